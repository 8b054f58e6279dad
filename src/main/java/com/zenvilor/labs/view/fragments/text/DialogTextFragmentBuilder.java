/*
 * Stores a DialogText under "data" in the arguments of a new DialogTextFragment and later copies
 * it back into the fragment's data field. A fragment whose arguments lack that key fails in
 * injectArguments instead of running with no data.
 */
package com.zenvilor.labs.view.fragments.text;

import android.os.Bundle;

public final class DialogTextFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public DialogTextFragmentBuilder(DialogText data) {
    mArguments.putSerializable("data", data);
  }

  public static DialogTextFragment newDialogTextFragment(DialogText data) {
    return new DialogTextFragmentBuilder(data).build();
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
  public static final void injectArguments(DialogTextFragment fragment) {
    Bundle args = fragment.getArguments();
    // Stops at once when the fragment was created without arguments.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    // Any other type stored under "data" makes this cast throw ClassCastException.
    fragment.data = (DialogText) args.getSerializable("data");
  }

  /**
   * Create the corresponding {@link DialogTextFragment}.
   */
  public DialogTextFragment build() {
    DialogTextFragment fragment = new DialogTextFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
