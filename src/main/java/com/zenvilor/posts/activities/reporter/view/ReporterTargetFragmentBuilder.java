/*
 * Builds a ReporterTargetFragment with an ActivityStatus stored under "activityStatus", and
 * restores it into the fragment's field later. The key string is shared by the builder and
 * injectArguments, and a fragment without it makes injectArguments throw.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.os.Bundle;
import com.zenvilor.common.entities.ActivityStatus;

/**
 * Builds ReporterTargetFragment with its required arguments, as FragmentArgs generates it.
 */
public final class ReporterTargetFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ReporterTargetFragmentBuilder(ActivityStatus activityStatus) {
    mArguments.putSerializable("activityStatus", activityStatus);
  }

  public static ReporterTargetFragment newReporterTargetFragment(ActivityStatus activityStatus) {
    return new ReporterTargetFragmentBuilder(activityStatus).build();
  }

  public Bundle buildBundle() {
    // Copies the bundle; build, by contrast, sets the builder's own instance on the fragment.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ReporterTargetFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    // Only presence is checked, so a stored null gets through and leaves activityStatus null.
    if (!args.containsKey("activityStatus"))
      throw new IllegalStateException("required argument activityStatus is not set");
    fragment.activityStatus = (ActivityStatus) args.getSerializable("activityStatus");
  }

  public ReporterTargetFragment build() {
    ReporterTargetFragment fragment = new ReporterTargetFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
