/*
 * Stores the ActivityStatus under the "activity" key of a Bundle and builds the fragment with that
 * Bundle as its arguments; the fragment later calls injectArguments to copy the value back into
 * its activity field, which only works after setArguments has run.
 */
package com.zenvilor.posts.completed.view;

import android.os.Bundle;
import com.zenvilor.common.entities.ActivityStatus;

/**
 * Builds PosterPollCompletedFragment with its required arguments, as FragmentArgs generates it.
 */
public final class PosterPollCompletedFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PosterPollCompletedFragmentBuilder(ActivityStatus activity) {
    mArguments.putSerializable("activity", activity);
  }

  public static PosterPollCompletedFragment newPosterPollCompletedFragment(ActivityStatus activity) {
    return new PosterPollCompletedFragmentBuilder(activity).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to the result never reach the builder's own Bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PosterPollCompletedFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment made without setArguments, for example through its bare constructor, fails here.
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    if (!args.containsKey("activity"))
      throw new IllegalStateException("required argument activity is not set");
    fragment.activity = (ActivityStatus) args.getSerializable("activity");
  }

  public PosterPollCompletedFragment build() {
    PosterPollCompletedFragment fragment = new PosterPollCompletedFragment();
    // The builder's own Bundle is passed, not a copy, so two builds from one builder share the
    // same arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
