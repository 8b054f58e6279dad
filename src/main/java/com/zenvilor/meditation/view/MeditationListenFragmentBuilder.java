/*
 * Keeps a TipItem under the "tipItem" key in a fragment argument bundle and reads it back into
 * MeditationListenFragment.tipItem. build hands the builder's own bundle to the fragment, while
 * buildBundle returns a copy. injectArguments must run before the fragment uses tipItem.
 */
package com.zenvilor.meditation.view;

import android.os.Bundle;

import com.zenvilor.meditation.widget.TipItem;

public final class MeditationListenFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public MeditationListenFragmentBuilder(TipItem tipItem) {
    mArguments.putParcelable("tipItem", tipItem);
  }

  public static MeditationListenFragment newMeditationListenFragment(TipItem tipItem) {
    return new MeditationListenFragmentBuilder(tipItem).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException when the arguments are missing or lack the key. A key present
   * with a null value still passes.
   */
  public static final void injectArguments(MeditationListenFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("tipItem")) {
      throw new IllegalStateException("required argument tipItem is not set");
    }
    fragment.tipItem = (TipItem) args.getParcelable("tipItem");
  }

  public MeditationListenFragment build() {
    MeditationListenFragment fragment = new MeditationListenFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
