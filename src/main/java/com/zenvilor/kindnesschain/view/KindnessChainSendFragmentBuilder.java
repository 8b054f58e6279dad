/*
 * Passes the six choices of the earlier steps into KindnessChainSendFragment by way of an
 * arguments Bundle. Construction stores each under its key, and build() sets that bundle as the
 * new fragment's arguments. injectArguments copies every entry back into the fragment's fields,
 * which the fragment then uses to assemble its KindnessChainMessage. The keys in both halves must
 * stay identical. A mismatch only shows up as an IllegalStateException when the fragment is
 * injected.
 */
package com.zenvilor.kindnesschain.view;

import android.os.Bundle;
import java.util.ArrayList;

/** Builds KindnessChainSendFragment with its arguments, and copies them back into the fragment (FragmentArgs' shape). */
public final class KindnessChainSendFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KindnessChainSendFragmentBuilder(CharSequence complimentMessage, int complimentType, int designType, boolean noMessage, ArrayList<CharSequence> placeholders, boolean useCustomMessage) {
    // Storing null keeps the key present, so injection later assigns null rather than failing.
    mArguments.putCharSequence("complimentMessage", complimentMessage);
    mArguments.putInt("complimentType", complimentType);
    mArguments.putInt("designType", designType);
    mArguments.putBoolean("noMessage", noMessage);
    // A null list is also stored as a present key with a null value. The fragment then sends null
    // placeholders.
    mArguments.putCharSequenceArrayList("placeholders", placeholders);
    mArguments.putBoolean("useCustomMessage", useCustomMessage);
  }

  public static KindnessChainSendFragment newKindnessChainSendFragment(CharSequence complimentMessage, int complimentType, int designType, boolean noMessage, ArrayList<CharSequence> placeholders, boolean useCustomMessage) {
    return new KindnessChainSendFragmentBuilder(complimentMessage, complimentType, designType, noMessage, placeholders, useCustomMessage).build();
  }

  public Bundle buildBundle() {
    // Returns a separate Bundle, so edits to it leave mArguments as it was.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(final KindnessChainSendFragment mFragment) {
    Bundle mArguments = mFragment.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Presence is checked before each read because getInt and getBoolean would give 0 or false for
    // a missing key. Fields are assigned in order, so a missing later key throws with the earlier
    // fields already set.
    if (!mArguments.containsKey("complimentMessage")) {
      throw new IllegalStateException("required argument complimentMessage is not set");
    }
    mFragment.complimentMessage = mArguments.getCharSequence("complimentMessage");
    if (!mArguments.containsKey("complimentType")) {
      throw new IllegalStateException("required argument complimentType is not set");
    }
    mFragment.complimentType = mArguments.getInt("complimentType");
    if (!mArguments.containsKey("designType")) {
      throw new IllegalStateException("required argument designType is not set");
    }
    mFragment.designType = mArguments.getInt("designType");
    if (!mArguments.containsKey("noMessage")) {
      throw new IllegalStateException("required argument noMessage is not set");
    }
    mFragment.noMessage = mArguments.getBoolean("noMessage");
    if (!mArguments.containsKey("placeholders")) {
      throw new IllegalStateException("required argument placeholders is not set");
    }
    mFragment.placeholders = mArguments.getCharSequenceArrayList("placeholders");
    if (!mArguments.containsKey("useCustomMessage")) {
      throw new IllegalStateException("required argument useCustomMessage is not set");
    }
    mFragment.useCustomMessage = mArguments.getBoolean("useCustomMessage");
  }

  public KindnessChainSendFragment build() {
    KindnessChainSendFragment mFragment = new KindnessChainSendFragment();
    // Attaches the builder's own bundle, not a copy.
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
