/*
 * Passes a DialogTerms from the model package to a DialogTermsFragment through its arguments
 * Bundle, under the key "data". The constructor stores it, and build or buildBundle hands the
 * Bundle on. injectArguments reads it back into the fragment's data field, throwing
 * IllegalStateException when the Bundle or the key is absent.
 */
package com.zenvilor.labs.view.fragments.terms;

import android.os.Bundle;
import com.zenvilor.labs.model.DialogTerms;

public final class DialogTermsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public DialogTermsFragmentBuilder(DialogTerms data) {
    mArguments.putSerializable("data", data);
  }

  public static DialogTermsFragment newDialogTermsFragment(DialogTerms data) {
    return new DialogTermsFragmentBuilder(data).build();
  }

  /**
   * Return a {@link android.os.Bundle} built from the configured arguments.
   */
  public Bundle buildBundle() {
    // A new Bundle with the same entries, for callers that set the arguments themselves.
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments into the specified fragment.
   */
  public static final void injectArguments(DialogTermsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    fragment.data = (DialogTerms) args.getSerializable("data");
  }

  /**
   * Create the corresponding {@link DialogTermsFragment}.
   */
  public DialogTermsFragment build() {
    DialogTermsFragment fragment = new DialogTermsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
