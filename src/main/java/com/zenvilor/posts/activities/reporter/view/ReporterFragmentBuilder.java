/*
 * Builds a ReporterFragment that carries an ActivityStatus under the key "activityStatus", and
 * reads that value back into the fragment's field. The builder and injectArguments have to use the
 * same key string; if they do not match, injectArguments throws.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.os.Bundle;
import com.zenvilor.common.entities.ActivityStatus;

/**
 * Builds ReporterFragment with its required arguments, as FragmentArgs generates it.
 */
public final class ReporterFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ReporterFragmentBuilder(ActivityStatus activityStatus) {
    mArguments.putSerializable("activityStatus", activityStatus);
  }

  public static ReporterFragment newReporterFragment(ActivityStatus activityStatus) {
    return new ReporterFragmentBuilder(activityStatus).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, whereas build gives the fragment the builder's own Bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ReporterFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    // The key is required, but a key whose value is null still passes and leaves activityStatus
    // null.
    if (!args.containsKey("activityStatus"))
      throw new IllegalStateException("required argument activityStatus is not set");
    fragment.activityStatus = (ActivityStatus) args.getSerializable("activityStatus");
  }

  public ReporterFragment build() {
    ReporterFragment fragment = new ReporterFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
