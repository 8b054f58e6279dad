/*
 * Collects the optional settings of a MessageDialogCloseIconFragment in a Bundle under fixed keys,
 * and build gives the fragment that Bundle as its arguments. injectArguments later reads the same
 * keys back through the fragment's setters. Any key that was never set is skipped, so the
 * fragment's own default holds for it. A value arrives only if the key strings in the setters and
 * in injectArguments match.
 */
package com.zenvilor.common.dialog;

import android.os.Bundle;

/**
 * Builds MessageDialogCloseIconFragment with its optional title, description, button text and
 * button margin, and later copies them back into the fragment (written by hand in the shape
 * FragmentArgs makes).
 */
public final class MessageDialogCloseIconFragmentBuilder {
  /**
   * build hands over this very Bundle, so calling a setter after build also changes the arguments
   * of the fragment already built.
   */
  private final Bundle mArguments = new Bundle();

  public MessageDialogCloseIconFragmentBuilder() {
  }

  public MessageDialogCloseIconFragmentBuilder title(CharSequence title) {
    mArguments.putCharSequence("title", title);
    return this;
  }

  public MessageDialogCloseIconFragmentBuilder description(CharSequence description) {
    mArguments.putCharSequence("description", description);
    return this;
  }

  public MessageDialogCloseIconFragmentBuilder positiveButtonText(String positiveButtonText) {
    mArguments.putString("positiveButtonText", positiveButtonText);
    return this;
  }

  public MessageDialogCloseIconFragmentBuilder buttonsMargin(boolean buttonsMargin) {
    mArguments.putBoolean("buttonsMargin", buttonsMargin);
    return this;
  }

  public Bundle buildBundle() {
    // A copy, so later setter calls leave the returned Bundle unchanged.
    return new Bundle(mArguments);
  }

  /**
   * Missing arguments are allowed and leave every value at the fragment's default, whereas
   * MessageDialogFragmentBuilder throws in that case.
   */
  public static final void injectArguments(final MessageDialogCloseIconFragment mFragment) {
    Bundle mArguments = mFragment.getArguments();
    if (mArguments == null) {
      return;
    }
    // The check is containsKey, not null, so a title explicitly set to null is still passed to
    // setTitle and replaces any default.
    if (mArguments.containsKey("title")) {
      mFragment.setTitle(mArguments.getCharSequence("title"));
    }
    if (mArguments.containsKey("description")) {
      mFragment.setDescription(mArguments.getCharSequence("description"));
    }
    if (mArguments.containsKey("positiveButtonText")) {
      mFragment.setPositiveButtonText(mArguments.getString("positiveButtonText"));
    }
    if (mArguments.containsKey("buttonsMargin")) {
      mFragment.setButtonsMargin(mArguments.getBoolean("buttonsMargin"));
    }
  }

  /**
   * The fragment keeps these arguments, so it can be recreated later with the same values.
   */
  public MessageDialogCloseIconFragment build() {
    MessageDialogCloseIconFragment mFragment = new MessageDialogCloseIconFragment();
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
