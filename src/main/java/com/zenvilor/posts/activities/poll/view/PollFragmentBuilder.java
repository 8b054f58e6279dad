/*
 * Stores the required status id under "statusId" in a Bundle and attaches it to a new
 * PollFragment. injectArguments restores it through setStatusId.
 */
package com.zenvilor.posts.activities.poll.view;

import android.os.Bundle;

/**
 * Builds PollFragment with its required arguments, as FragmentArgs generates it.
 */
public final class PollFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PollFragmentBuilder(int statusId) {
    mArguments.putInt("statusId", statusId);
  }

  public static PollFragment newPollFragment(int statusId) {
    return new PollFragmentBuilder(statusId).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PollFragment fragment) {
    Bundle args = fragment.getArguments();
    // injectArguments needs the arguments that build sets; a fragment created without this builder
    // throws here.
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    // containsKey is checked first because getInt returns 0 for a missing key, which would
    // otherwise pass silently as status id 0.
    if (!args.containsKey("statusId"))
      throw new IllegalStateException("required argument statusId is not set");
    fragment.setStatusId(args.getInt("statusId"));
  }

  public PollFragment build() {
    PollFragment fragment = new PollFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
