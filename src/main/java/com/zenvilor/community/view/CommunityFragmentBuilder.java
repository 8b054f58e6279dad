/*
 * Passes the current page to a CommunityFragment through its arguments. build stores the builder's
 * bundle as the fragment's arguments. The fragment later calls injectArguments to read the page
 * back into setCurrentPage.
 */
package com.zenvilor.community.view;

import android.os.Bundle;

/**
 * Builds a CommunityFragment with its required "currentPage" argument (COMMUNITY_POSTS or
 * COMMUNITY_FORUMS), which injectArguments later reads back.
 */
public final class CommunityFragmentBuilder {
  private final Bundle mArguments;

  public CommunityFragmentBuilder(int currentPage) {
    mArguments = new Bundle();

    mArguments.putInt("currentPage", currentPage);
  }

  public static CommunityFragment newCommunityFragment(int currentPage) {
    return new CommunityFragmentBuilder(currentPage).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so a caller's changes do not reach the arguments a later build hands to a
    // fragment.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(CommunityFragment fragment) {
    Bundle args = fragment.getArguments();

    // Fails at once when the fragment was made without this builder or when the key is missing.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("currentPage")) {
      throw new IllegalStateException("required argument currentPage is not set");
    }

    fragment.setCurrentPage(args.getInt("currentPage"));
  }

  public CommunityFragment build() {
    CommunityFragment fragment = new CommunityFragment();
    fragment.setArguments(mArguments);

    return fragment;
  }
}
