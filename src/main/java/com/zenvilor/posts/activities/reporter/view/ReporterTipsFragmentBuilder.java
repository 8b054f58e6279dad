/*
 * Packs an ActivityStatus into a Bundle under the key activityStatus and attaches it to a new
 * ReporterTipsFragment. injectArguments reads it back into the fragment's field, so both sides
 * must keep the same key.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.os.Bundle;
import com.zenvilor.common.entities.ActivityStatus;

/**
 * Builds ReporterTipsFragment with its required arguments, as FragmentArgs generates it.
 */
public final class ReporterTipsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ReporterTipsFragmentBuilder(ActivityStatus activityStatus) {
    // A null status is still stored, so the key exists and the fragment's field ends up null.
    mArguments.putSerializable("activityStatus", activityStatus);
  }

  public static ReporterTipsFragment newReporterTipsFragment(ActivityStatus activityStatus) {
    return new ReporterTipsFragmentBuilder(activityStatus).build();
  }

  public Bundle buildBundle() {
    // Returns a copy; changing it leaves the builder's bundle alone.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ReporterTipsFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast when the fragment was made without this builder's bundle or the key is absent.
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    if (!args.containsKey("activityStatus"))
      throw new IllegalStateException("required argument activityStatus is not set");
    fragment.activityStatus = (ActivityStatus) args.getSerializable("activityStatus");
  }

  public ReporterTipsFragment build() {
    ReporterTipsFragment fragment = new ReporterTipsFragment();
    // Attaches the builder's own bundle, not a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
