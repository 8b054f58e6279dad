/*
 * Builds a MessageDialogFragment whose arguments always hold a message, put there by the
 * constructor, plus an optional title and optional button texts. newMessageDialogFragment is a
 * shortcut for a dialog with only a message. injectArguments copies the Bundle straight into the
 * fragment's fields. It fails fast when the Bundle or the message is absent, as happens when the
 * fragment was created without this builder.
 */
package com.zenvilor.common.dialog;

import android.os.Bundle;

/**
 * Builds MessageDialogFragment with its required "message" and optional title and button texts,
 * and later copies them back into the fragment (written by hand in the shape FragmentArgs makes).
 */
public final class MessageDialogFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * The message is the only required value, so it is the constructor's argument; a null is stored
   * as given and still passes the containsKey check.
   */
  public MessageDialogFragmentBuilder(CharSequence message) {
    mArguments.putCharSequence("message", message);
  }

  public static MessageDialogFragment newMessageDialogFragment(CharSequence message) {
    return new MessageDialogFragmentBuilder(message).build();
  }

  public MessageDialogFragmentBuilder title(CharSequence title) {
    mArguments.putCharSequence("title", title);
    return this;
  }

  public MessageDialogFragmentBuilder positiveText(CharSequence positiveText) {
    mArguments.putCharSequence("positiveText", positiveText);
    return this;
  }

  public MessageDialogFragmentBuilder negativeText(CharSequence negativeText) {
    mArguments.putCharSequence("negativeText", negativeText);
    return this;
  }

  /**
   * A copy, so later setter calls do not change the returned Bundle.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException when there are no arguments or no message; optional keys that are
   * absent leave the fields as the fragment initialised them.
   */
  public static final void injectArguments(final MessageDialogFragment mFragment) {
    Bundle mArguments = mFragment.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!mArguments.containsKey("message")) {
      throw new IllegalStateException("required argument message is not set");
    }
    // Assigned directly to the fields, so they must be visible from this package; a message stored
    // as null arrives here as null.
    mFragment.message = mArguments.getCharSequence("message");
    if (mArguments.containsKey("title")) {
      mFragment.title = mArguments.getCharSequence("title");
    }
    if (mArguments.containsKey("positiveText")) {
      mFragment.positiveText = mArguments.getCharSequence("positiveText");
    }
    if (mArguments.containsKey("negativeText")) {
      mFragment.negativeText = mArguments.getCharSequence("negativeText");
    }
  }

  /**
   * The fragment receives the builder's own Bundle, not a copy, so later setter calls change its
   * arguments.
   */
  public MessageDialogFragment build() {
    MessageDialogFragment mFragment = new MessageDialogFragment();
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
