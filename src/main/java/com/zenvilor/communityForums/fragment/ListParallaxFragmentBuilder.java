/*
 * Packs ListParallaxFragment's arguments into a Bundle and reads them back into the fragment. The
 * constructor fills the bundle, build attaches it to a new fragment, and injectArguments later
 * copies the values into the fragment's fields.
 */
package com.zenvilor.communityForums.fragment;

import android.os.Bundle;

/**
 * Builds a ListParallaxFragment with its required arguments: the header height it is shown under,
 * the forum's id and which discussions it lists; injectArguments reads them back.
 */
public final class ListParallaxFragmentBuilder {
  private final Bundle mArguments;

  public ListParallaxFragmentBuilder(int collapsingHeight, String forumID,
      ListParallaxFragment.TypeDiscussions typeDiscussions) {
    mArguments = new Bundle();

    mArguments.putInt("collapsingHeight", collapsingHeight);
    mArguments.putString("forumID", forumID);
    mArguments.putSerializable("typeDiscussions", typeDiscussions);
  }

  public static final void injectArguments(ListParallaxFragment fragment) {
    Bundle args = fragment.getArguments();

    // A fragment created without build has no arguments, so it fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Only forumID is checked. If collapsingHeight is missing, getInt yields 0; if typeDiscussions
    // is missing, the cast value is null.
    if (!args.containsKey("forumID")) {
      throw new IllegalStateException("required argument forumID is not set");
    }

    fragment.collapsingHeight = args.getInt("collapsingHeight");
    fragment.forumID = args.getString("forumID");
    fragment.typeDiscussions = (ListParallaxFragment.TypeDiscussions) args.getSerializable("typeDiscussions");
  }

  public ListParallaxFragment build() {
    ListParallaxFragment fragment = new ListParallaxFragment();
    fragment.setArguments(mArguments);

    return fragment;
  }
}
