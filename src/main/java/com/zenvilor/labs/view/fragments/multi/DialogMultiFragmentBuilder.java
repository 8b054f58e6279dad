/*
 * Packs a DialogMulti into an argument Bundle under the key data and creates DialogMultiFragment
 * instances that carry it. The static injectArguments later reads that key back into the
 * fragment's data field. Both sides depend only on the literal key, so changing it in one place
 * alone breaks injection.
 */
package com.zenvilor.labs.view.fragments.multi;

import android.os.Bundle;

public final class DialogMultiFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public DialogMultiFragmentBuilder(DialogMulti data) {
    mArguments.putSerializable("data", data);
  }

  public static DialogMultiFragment newDialogMultiFragment(DialogMulti data) {
    return new DialogMultiFragmentBuilder(data).build();
  }

  /**
   * Return a {@link android.os.Bundle} built from the configured arguments.
   */
  public Bundle buildBundle() {
    // Uses the Bundle copy constructor, so adding keys to the returned bundle does not change the
    // builder's own arguments.
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments into the specified fragment.
   */
  public static final void injectArguments(DialogMultiFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Passing null to the constructor still stores the key, so this check passes and data ends up
    // null.
    if (!args.containsKey("data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    fragment.data = (DialogMulti) args.getSerializable("data");
  }

  /**
   * Create the corresponding {@link DialogMultiFragment}.
   */
  public DialogMultiFragment build() {
    DialogMultiFragment fragment = new DialogMultiFragment();
    // The builder's own bundle is handed to the fragment, not the copy buildBundle makes.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
