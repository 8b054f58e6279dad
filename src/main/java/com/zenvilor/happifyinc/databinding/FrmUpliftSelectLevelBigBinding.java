/*
 * Wraps the frm_uplift_select_level_big layout, giving callers its outer FrameLayout, its main
 * LinearLayout list and its HYSpinner loader as typed final fields. Both inflate overloads end in
 * bind. bind looks up each child by id once and stores it, so later reads need no findViewById. If
 * a child is absent, bind throws, naming that child's resource id.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

public final class FrmUpliftSelectLevelBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout hyupliftselectlevelMainList;

  @NonNull
  public final HYSpinner upliftSelectSceneLoader;

  private FrmUpliftSelectLevelBigBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout hyupliftselectlevelMainList,
      @NonNull HYSpinner upliftSelectSceneLoader) {
    this.rootView = rootView;
    this.hyupliftselectlevelMainList = hyupliftselectlevelMainList;
    this.upliftSelectSceneLoader = upliftSelectSceneLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrmUpliftSelectLevelBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrmUpliftSelectLevelBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters, and the attach is
    // done by hand below. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frm_uplift_select_level_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrmUpliftSelectLevelBigBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.hyupliftselectlevel_MainList;
      // findViewById casts its result to the variable's type, so a view with this id but another
      // class throws ClassCastException instead of breaking out.
      LinearLayout hyupliftselectlevelMainList = rootView.findViewById(id);
      if (hyupliftselectlevelMainList == null) {
        break missingId;
      }

      id = R.id.uplift_select_scene_loader;
      HYSpinner upliftSelectSceneLoader = rootView.findViewById(id);
      if (upliftSelectSceneLoader == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new FrmUpliftSelectLevelBigBinding((FrameLayout) rootView, hyupliftselectlevelMainList,
          upliftSelectSceneLoader);
    }
    // Reached only by a break, so id holds the first missing id in lookup order; a missing list
    // stops the search before the loader is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
