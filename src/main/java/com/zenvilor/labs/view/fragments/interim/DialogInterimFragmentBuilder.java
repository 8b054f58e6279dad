/*
 * Packs a DialogInterim into the arguments Bundle of a new DialogInterimFragment and later unpacks
 * it into the fragment's data field. The value travels under the key "data", which injectArguments
 * requires, so a fragment made without this builder fails there with an IllegalStateException.
 */
package com.zenvilor.labs.view.fragments.interim;

import android.os.Bundle;

public final class DialogInterimFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public DialogInterimFragmentBuilder(DialogInterim data) {
    mArguments.putSerializable("data", data);
  }

  public static DialogInterimFragment newDialogInterimFragment(DialogInterim data) {
    return new DialogInterimFragmentBuilder(data).build();
  }

  /**
   * Return a {@link android.os.Bundle} built from the configured arguments.
   */
  public Bundle buildBundle() {
    // The copy holds the same entries, so changes to it leave this builder's Bundle as it was.
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments into the specified fragment.
   */
  public static final void injectArguments(DialogInterimFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    fragment.data = (DialogInterim) args.getSerializable("data");
  }

  /**
   * Create the corresponding {@link DialogInterimFragment}.
   */
  public DialogInterimFragment build() {
    DialogInterimFragment fragment = new DialogInterimFragment();
    // The builder's own Bundle is handed over, not a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
