package com.zenvilor.community.posts.view;

import android.os.Bundle;

/**
 * Builds a CommunityPostsFragment with its required "postsPageType" argument, which
 * injectArguments later reads back.
 */
public final class CommunityPostsFragmentBuilder {
  private final Bundle mArguments;

  public CommunityPostsFragmentBuilder(int postsPageType) {
    mArguments = new Bundle();

    mArguments.putInt("postsPageType", postsPageType);
  }

  public static CommunityPostsFragment newCommunityPostsFragment(int postsPageType) {
    return new CommunityPostsFragmentBuilder(postsPageType).build();
  }

  /**
   * Get the mArguments Bundle. This is useful if you don't want to use the builder pattern
   * of the Builder class and instead call {@link CommunityPostsFragment#setArguments(android.os.Bundle)} yourself
   *
   * @return The builder's internal bundle that will be used as arguments for the fragment
   */
  public Bundle buildBundle() {
    // Returns a copy, so a caller editing it leaves the builder's own arguments unchanged.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(CommunityPostsFragment fragment) {
    Bundle args = fragment.getArguments();

    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // The key is checked with containsKey because getInt returns 0 for a missing key, which can't
    // be told apart from a page type of 0.
    if (!args.containsKey("postsPageType")) {
      throw new IllegalStateException("required argument postsPageType is not set");
    }

    fragment.setPostsPageType(args.getInt("postsPageType"));
  }

  public CommunityPostsFragment build() {
    CommunityPostsFragment fragment = new CommunityPostsFragment();
    // build() hands over the builder's bundle itself. Use buildBundle() for a separate copy.
    fragment.setArguments(mArguments);

    return fragment;
  }
}
