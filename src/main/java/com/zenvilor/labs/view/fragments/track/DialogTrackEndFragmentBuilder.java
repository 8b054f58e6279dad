/*
 * Puts a DialogTrack into a DialogTrackEndFragment's arguments under "data" and reads it back into
 * the fragment's data field. The intro builder in this package takes the same DialogTrack type, so
 * one value can serve both screens.
 */
package com.zenvilor.labs.view.fragments.track;

import android.os.Bundle;

public final class DialogTrackEndFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public DialogTrackEndFragmentBuilder(DialogTrack data) {
    mArguments.putSerializable("data", data);
  }

  public static DialogTrackEndFragment newDialogTrackEndFragment(DialogTrack data) {
    return new DialogTrackEndFragmentBuilder(data).build();
  }

  /**
   * Return a {@link android.os.Bundle} built from the configured arguments.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments into the specified fragment.
   */
  public static final void injectArguments(DialogTrackEndFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // Reached when the fragment's arguments were never set, by build or otherwise.
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    fragment.data = (DialogTrack) args.getSerializable("data");
  }

  /**
   * Create the corresponding {@link DialogTrackEndFragment}.
   */
  public DialogTrackEndFragment build() {
    DialogTrackEndFragment fragment = new DialogTrackEndFragment();
    // No copy is made here, unlike buildBundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
