/*
 * Puts the required ActivityStatus under the key "activityModel" in a Bundle and sets that Bundle
 * as a new PollAnswersFragment's arguments. injectArguments later reads the value back into the
 * fragment's activityModel field.
 */
package com.zenvilor.posts.activities.poll.view;

import android.os.Bundle;
import com.zenvilor.common.entities.ActivityStatus;

/**
 * Builds PollAnswersFragment with its required arguments, as FragmentArgs generates it.
 */
public final class PollAnswersFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PollAnswersFragmentBuilder(ActivityStatus activityModel) {
    mArguments.putSerializable("activityModel", activityModel);
  }

  public static PollAnswersFragment newPollAnswersFragment(ActivityStatus activityModel) {
    return new PollAnswersFragmentBuilder(activityModel).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to the returned Bundle do not reach this builder.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PollAnswersFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    // A missing key throws even when arguments exist, but a stored null passes the check and
    // becomes a null activityModel.
    if (!args.containsKey("activityModel"))
      throw new IllegalStateException("required argument activityModel is not set");
    fragment.activityModel = (ActivityStatus) args.getSerializable("activityModel");
  }

  public PollAnswersFragment build() {
    PollAnswersFragment fragment = new PollAnswersFragment();
    // The builder's own Bundle is handed over, not a copy, so calling build twice gives both
    // fragments the same arguments Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
