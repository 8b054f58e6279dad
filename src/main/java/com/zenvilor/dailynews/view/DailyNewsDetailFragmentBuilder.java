/*
 * Carries a news id to a DailyNewsDetailFragment in its arguments bundle under the key "newsId".
 * The constructor stores the id, and build() attaches the bundle to a new fragment.
 * injectArguments later reads the id back into the fragment's newsId field.
 */
package com.zenvilor.dailynews.view;

import android.os.Bundle;

public final class DailyNewsDetailFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public DailyNewsDetailFragmentBuilder(int newsId) {
    mArguments.putInt("newsId", newsId);
  }

  public static DailyNewsDetailFragment newDailyNewsDetailFragment(int newsId) {
    return new DailyNewsDetailFragmentBuilder(newsId).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to the returned bundle do not reach fragments built later.
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException when the arguments are absent or lack newsId. A fragment made
   * without this builder therefore fails at once instead of silently reading 0.
   */
  public static final void injectArguments(final DailyNewsDetailFragment mFragment) {
    Bundle mArguments = mFragment.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!mArguments.containsKey("newsId")) {
      throw new IllegalStateException("required argument newsId is not set");
    }
    mFragment.newsId = mArguments.getInt("newsId");
  }

  public DailyNewsDetailFragment build() {
    DailyNewsDetailFragment mFragment = new DailyNewsDetailFragment();
    // Attaches the builder's own bundle, not a copy as buildBundle makes. Fragments built by the
    // same builder therefore share one arguments bundle.
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
