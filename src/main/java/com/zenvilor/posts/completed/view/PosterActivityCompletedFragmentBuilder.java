/*
 * Packs the arguments of a PosterActivityCompletedFragment into a Bundle and later unpacks them
 * again. The constructor stores six values under fixed keys, and build attaches that Bundle to a
 * new fragment. injectArguments reads every key back into the fragment's fields and throws if any
 * key is absent.
 */
package com.zenvilor.posts.completed.view;

import android.os.Bundle;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.labs.model.DialogStoredText;

import java.util.ArrayList;

public final class PosterActivityCompletedFragmentBuilder {
  /**
   * build hands this Bundle to the fragment itself, while buildBundle returns a copy.
   */
  private final Bundle mArguments = new Bundle();

  public PosterActivityCompletedFragmentBuilder(ActivityStatus activity, Boolean compassPreview,
      Integer zenvilorFace, String imageDescription, String imageUrl,
      ArrayList<DialogStoredText> savedPostData) {
    // A null value still stores its key, so a null image string or null saved texts pass the
    // checks in injectArguments and arrive as null.
    mArguments.putSerializable("activity", activity);
    // compassPreview and zenvilorFace are unboxed here, so passing null throws
    // NullPointerException.
    mArguments.putBoolean("compassPreview", compassPreview);
    mArguments.putInt("zenvilorFace", zenvilorFace);
    mArguments.putString("imageDescription", imageDescription);
    mArguments.putString("imageUrl", imageUrl);
    mArguments.putSerializable("savedPostData", savedPostData);
  }

  public static PosterActivityCompletedFragment newPosterActivityCompletedFragment(
      ActivityStatus activity, Boolean compassPreview, Integer zenvilorFace,
      String imageDescription, String imageUrl, ArrayList<DialogStoredText> savedPostData) {
    return new PosterActivityCompletedFragmentBuilder(activity, compassPreview, zenvilorFace, imageDescription, imageUrl, savedPostData).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PosterActivityCompletedFragment target) {
    // Every key is required, and a missing one throws an IllegalStateException naming it, so a
    // fragment not set up by this builder stops here instead of running with unset fields.
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("activity")) {
      throw new IllegalStateException("required argument activity is not set");
    }
    target.activity = (ActivityStatus) args.getSerializable("activity");
    if (!args.containsKey("compassPreview")) {
      throw new IllegalStateException("required argument compassPreview is not set");
    }
    // The primitive values are boxed into the fragment's Boolean and Integer fields, so those
    // fields are never null after injection.
    target.compassPreview = args.getBoolean("compassPreview");
    if (!args.containsKey("zenvilorFace")) {
      throw new IllegalStateException("required argument zenvilorFace is not set");
    }
    target.zenvilorFace = args.getInt("zenvilorFace");
    if (!args.containsKey("imageDescription")) {
      throw new IllegalStateException("required argument imageDescription is not set");
    }
    target.imageDescription = args.getString("imageDescription");
    if (!args.containsKey("imageUrl")) {
      throw new IllegalStateException("required argument imageUrl is not set");
    }
    target.imageUrl = args.getString("imageUrl");
    if (!args.containsKey("savedPostData")) {
      throw new IllegalStateException("required argument savedPostData is not set");
    }
    target.savedPostData = (ArrayList<DialogStoredText>) args.getSerializable("savedPostData");
  }

  public PosterActivityCompletedFragment build() {
    // Each call returns a new fragment, but all of them share this builder's Bundle.
    PosterActivityCompletedFragment fragment = new PosterActivityCompletedFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
