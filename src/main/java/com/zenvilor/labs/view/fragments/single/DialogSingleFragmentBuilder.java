/*
 * Stores a DialogSingle under the key data in an argument Bundle and builds DialogSingleFragment
 * instances with it. injectArguments reverses this by reading the same key into the fragment's
 * data field. It needs a fragment whose arguments were set, as build does.
 */
package com.zenvilor.labs.view.fragments.single;

import android.os.Bundle;

public final class DialogSingleFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public DialogSingleFragmentBuilder(DialogSingle data) {
    mArguments.putSerializable("data", data);
  }

  public static DialogSingleFragment newDialogSingleFragment(DialogSingle data) {
    return new DialogSingleFragmentBuilder(data).build();
  }

  /**
   * Return a {@link android.os.Bundle} built from the configured arguments.
   */
  public Bundle buildBundle() {
    // A shallow copy, so callers may add entries without affecting fragments built later.
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments into the specified fragment.
   */
  public static final void injectArguments(DialogSingleFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // Reached when the fragment was created without setArguments, for example by calling its
      // constructor directly instead of build.
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    // The cast assumes the value was stored by this builder as a DialogSingle.
    fragment.data = (DialogSingle) args.getSerializable("data");
  }

  /**
   * Create the corresponding {@link DialogSingleFragment}.
   */
  public DialogSingleFragment build() {
    // Calling build again passes the same bundle to each new fragment.
    DialogSingleFragment fragment = new DialogSingleFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
