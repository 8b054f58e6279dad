/*
 * Creates a ReporterSubmitCommunityFragment carrying one ActivityStatus argument and copies that
 * argument back into the fragment's field. The status is stored in a Bundle under the key
 * "activityStatus". build attaches the Bundle as the fragment's arguments, and injectArguments
 * reads it. injectArguments throws if the fragment has no arguments or lacks the key.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.os.Bundle;

import com.zenvilor.common.entities.ActivityStatus;

public final class ReporterSubmitCommunityFragmentBuilder {
  private final Bundle mArguments;

  public ReporterSubmitCommunityFragmentBuilder(ActivityStatus activityStatus) {
	  mArguments = new Bundle();

	  // The key string must match the one checked and read in injectArguments.
	  mArguments.putSerializable("activityStatus", activityStatus);
  }

  public static ReporterSubmitCommunityFragment newReporterSubmitCommunityFragment(
      ActivityStatus activityStatus) {
    return new ReporterSubmitCommunityFragmentBuilder(activityStatus).build();
  }

  public Bundle buildBundle() {
    // A copy is returned, so a caller changing it leaves the builder's own Bundle untouched.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ReporterSubmitCommunityFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    // This checks only that the key is present, so a null status stored by the builder still
    // passes and leaves the field null.
    if (!args.containsKey("activityStatus"))
      throw new IllegalStateException("required argument activityStatus is not set");

    fragment.activityStatus =
        (ActivityStatus) args.getSerializable("activityStatus");
  }

  public ReporterSubmitCommunityFragment build() {
    ReporterSubmitCommunityFragment fragment = new ReporterSubmitCommunityFragment();
    // The builder's own Bundle is attached, not a copy, so calling build twice makes both
    // fragments share one Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
