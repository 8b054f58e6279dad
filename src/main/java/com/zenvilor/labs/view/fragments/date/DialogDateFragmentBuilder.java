/*
 * Carries a DialogDate to a DialogDateFragment through the fragment's arguments Bundle, under the
 * key "data". build or buildBundle hands that Bundle on, and injectArguments later reads the value
 * back into the fragment's data field, so both sides must use the same key.
 */
package com.zenvilor.labs.view.fragments.date;

import android.os.Bundle;

public final class DialogDateFragmentBuilder {
  /**
   * Holds the single "data" entry that the constructor sets.
   */
  private final Bundle mArguments = new Bundle();

  public DialogDateFragmentBuilder(DialogDate data) {
    mArguments.putSerializable("data", data);
  }

  public static DialogDateFragment newDialogDateFragment(DialogDate data) {
    return new DialogDateFragmentBuilder(data).build();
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
  public static final void injectArguments(DialogDateFragment fragment) {
    Bundle args = fragment.getArguments();
    // Thrown when neither build nor setArguments supplied a Bundle.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    // A key that is present with a null value passes the check above and leaves data null.
    fragment.data = (DialogDate) args.getSerializable("data");
  }

  /**
   * Create the corresponding {@link DialogDateFragment}.
   */
  public DialogDateFragment build() {
    DialogDateFragment fragment = new DialogDateFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
