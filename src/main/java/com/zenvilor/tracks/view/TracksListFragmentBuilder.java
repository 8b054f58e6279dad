/*
 * Collects the optional category and subcategory id and name strings into a Bundle and then either
 * returns a copy of it or creates a TracksListFragment carrying it. On the other side,
 * injectArguments reads the same four keys back from the fragment's arguments and passes each one
 * that is present to its setter. Because null values are never stored, a key that was not set
 * stays absent and the fragment keeps whatever default its field already has.
 */
package com.zenvilor.tracks.view;

import android.os.Bundle;

public final class TracksListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Null is ignored rather than stored; repeat calls overwrite, so categoryId("7") then
   * categoryId(null) leaves "7".
   */
  public TracksListFragmentBuilder categoryId(String categoryId) {
    if (categoryId != null) {
      mArguments.putString("categoryId", categoryId);
    }
    return this;
  }

  public TracksListFragmentBuilder categoryName(String categoryName) {
    if (categoryName != null) {
      mArguments.putString("categoryName", categoryName);
    }
    return this;
  }

  public TracksListFragmentBuilder subcategoryId(String subcategoryId) {
    if (subcategoryId != null) {
      mArguments.putString("subcategoryId", subcategoryId);
    }
    return this;
  }

  public TracksListFragmentBuilder subcategoryName(String subcategoryName) {
    if (subcategoryName != null) {
      mArguments.putString("subcategoryName", subcategoryName);
    }
    return this;
  }

  /**
   * Returns a copy, so later builder calls do not change a Bundle that was already handed out.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(TracksListFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment built without arguments fails fast here instead of running with every field
    // unset.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("subcategoryName")) {
      // Only keys present in the Bundle reach a setter; an empty Bundle passes the null check and
      // sets nothing.
      fragment.setSubcategoryName(args.getString("subcategoryName"));
    }
    if (args != null && args.containsKey("subcategoryId")) {
      fragment.setSubcategoryId(args.getString("subcategoryId"));
    }
    if (args != null && args.containsKey("categoryName")) {
      fragment.setCategoryName(args.getString("categoryName"));
    }
    if (args != null && args.containsKey("categoryId")) {
      fragment.setCategoryId(args.getString("categoryId"));
    }
  }

  public TracksListFragment build() {
    TracksListFragment fragment = new TracksListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
