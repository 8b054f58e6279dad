/*
 * Wraps a DialogTime in the arguments Bundle of a new DialogTimeFragment and, through
 * injectArguments, sets it back as that fragment's data. Both directions use the key "data";
 * renaming it on one side alone makes injectArguments throw.
 */
package com.zenvilor.labs.view.fragments.time;

import android.os.Bundle;

public final class DialogTimeFragmentBuilder {
  /**
   * Filled once by the constructor and reused by every build call.
   */
  private final Bundle mArguments = new Bundle();

  public DialogTimeFragmentBuilder(DialogTime data) {
    mArguments.putSerializable("data", data);
  }

  public static DialogTimeFragment newDialogTimeFragment(DialogTime data) {
    return new DialogTimeFragmentBuilder(data).build();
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
  public static final void injectArguments(DialogTimeFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    // A null stored under the key ends up as a null data.
    fragment.data = (DialogTime) args.getSerializable("data");
  }

  /**
   * Create the corresponding {@link DialogTimeFragment}.
   */
  public DialogTimeFragment build() {
    DialogTimeFragment fragment = new DialogTimeFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
