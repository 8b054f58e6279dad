/*
 * Creates a ReporterImageFragment whose arguments hold an ActivityStatus under "activityStatus",
 * and lets the fragment copy that value into its field later. Both sides depend on the same key,
 * and if it is missing, injectArguments fails at once.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.os.Bundle;
import com.zenvilor.common.entities.ActivityStatus;

/**
 * Builds ReporterImageFragment with its required arguments, as FragmentArgs generates it.
 */
public final class ReporterImageFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ReporterImageFragmentBuilder(ActivityStatus activityStatus) {
    mArguments.putSerializable("activityStatus", activityStatus);
  }

  public static ReporterImageFragment newReporterImageFragment(ActivityStatus activityStatus) {
    return new ReporterImageFragmentBuilder(activityStatus).build();
  }

  public Bundle buildBundle() {
    // A copy, while build attaches the builder's own Bundle to the fragment.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ReporterImageFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    // A null value stored under the key still passes, so activityStatus can end up null.
    if (!args.containsKey("activityStatus"))
      throw new IllegalStateException("required argument activityStatus is not set");
    fragment.activityStatus = (ActivityStatus) args.getSerializable("activityStatus");
  }

  public ReporterImageFragment build() {
    ReporterImageFragment fragment = new ReporterImageFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
