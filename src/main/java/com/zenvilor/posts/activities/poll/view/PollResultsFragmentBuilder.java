/*
 * Puts an ActivityStatus into an argument Bundle under "activityModel", attaches that Bundle to a
 * new PollResultsFragment, and later copies the value back onto the fragment's field. The fragment
 * gets its value through injectArguments, which throws IllegalStateException when no Bundle was
 * set or the key is absent. A fragment made without this builder therefore fails at that call.
 */
package com.zenvilor.posts.activities.poll.view;

import android.os.Bundle;
import com.zenvilor.common.entities.ActivityStatus;

/**
 * Builds PollResultsFragment with its required arguments, as FragmentArgs generates it.
 */
public final class PollResultsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PollResultsFragmentBuilder(ActivityStatus activityModel) {
    mArguments.putSerializable("activityModel", activityModel);
  }

  public static PollResultsFragment newPollResultsFragment(ActivityStatus activityModel) {
    return new PollResultsFragmentBuilder(activityModel).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so puts or removes on the result do not reach mArguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PollResultsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    if (!args.containsKey("activityModel"))
      throw new IllegalStateException("required argument activityModel is not set");
    fragment.activityModel = (ActivityStatus) args.getSerializable("activityModel");
  }

  public PollResultsFragment build() {
    PollResultsFragment fragment = new PollResultsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
