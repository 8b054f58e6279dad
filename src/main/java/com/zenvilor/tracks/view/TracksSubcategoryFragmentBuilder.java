/*
 * Packs a category id and name into a Bundle and attaches it to a new TracksSubcategoryFragment.
 * injectArguments later reads both values back from the fragment's arguments and passes them to
 * its setters.
 */
package com.zenvilor.tracks.view;

import android.os.Bundle;

public final class TracksSubcategoryFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TracksSubcategoryFragmentBuilder(String categoryId, String categoryName) {
    this.mArguments.putString("categoryId", categoryId);
    this.mArguments.putString("categoryName", categoryName);
  }

  public static TracksSubcategoryFragment newTracksSubcategoryFragment(String categoryId,
      String categoryName) {
    return new TracksSubcategoryFragmentBuilder(categoryId,categoryName).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so callers that change the returned Bundle do not change the builder's
    // arguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(TracksSubcategoryFragment instance) {
    Bundle args = instance.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    } else {
      // containsKey checks only that the key is present. A null name stored by the constructor's
      // putString still passes, and setCategoryName receives null.
      if (!args.containsKey("categoryName")) {
        throw new IllegalStateException("required argument categoryName is not set");
      } else {
        instance.setCategoryName(args.getString("categoryName"));
      }

      if (!args.containsKey("categoryId")) {
        throw new IllegalStateException("required argument categoryId is not set");
      } else {
        instance.setCategoryId(args.getString("categoryId"));
      }
    }
  }

  public TracksSubcategoryFragment build() {
    TracksSubcategoryFragment fragment = new TracksSubcategoryFragment();
    // Unlike buildBundle, this passes the builder's own Bundle rather than a copy, so calling
    // build twice gives both fragments the same Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
