/*
 * Passes a DialogTrack to a DialogTrackIntroFragment under the arguments key "data". build
 * attaches this builder's Bundle directly, buildBundle returns a copy for callers that attach it
 * themselves, and injectArguments reads the value back into the fragment's data field.
 */
package com.zenvilor.labs.view.fragments.track;

import android.os.Bundle;

public final class DialogTrackIntroFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public DialogTrackIntroFragmentBuilder(DialogTrack data) {
    mArguments.putSerializable("data", data);
  }

  public static DialogTrackIntroFragment newDialogTrackIntroFragment(DialogTrack data) {
    return new DialogTrackIntroFragmentBuilder(data).build();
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
  public static final void injectArguments(DialogTrackIntroFragment fragment) {
    // Both checks run before the cast, so a missing Bundle or key shows up as an
    // IllegalStateException rather than a null data.
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    fragment.data = (DialogTrack) args.getSerializable("data");
  }

  /**
   * Create the corresponding {@link DialogTrackIntroFragment}.
   */
  public DialogTrackIntroFragment build() {
    DialogTrackIntroFragment fragment = new DialogTrackIntroFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
