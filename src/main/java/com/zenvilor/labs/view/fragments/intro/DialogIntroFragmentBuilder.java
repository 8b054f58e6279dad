/*
 * Moves a DialogIntro into a DialogIntroFragment. The constructor stores it under "data", build
 * attaches that Bundle as the fragment's arguments, and injectArguments casts it back into
 * fragment.data. injectArguments needs the arguments already set, so it must run after build or
 * setArguments.
 */
package com.zenvilor.labs.view.fragments.intro;

import android.os.Bundle;

public final class DialogIntroFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public DialogIntroFragmentBuilder(DialogIntro data) {
    mArguments.putSerializable("data", data);
  }

  public static DialogIntroFragment newDialogIntroFragment(DialogIntro data) {
    return new DialogIntroFragmentBuilder(data).build();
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
  public static final void injectArguments(DialogIntroFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    // A value under "data" that is not a DialogIntro makes this cast throw ClassCastException.
    fragment.data = (DialogIntro) args.getSerializable("data");
  }

  /**
   * Create the corresponding {@link DialogIntroFragment}.
   */
  public DialogIntroFragment build() {
    DialogIntroFragment fragment = new DialogIntroFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
