/*
 * Binds the frm_uplift_select_level layout. It looks up the same two ids, and types them the same
 * way, as the big-layout binding above, so code can treat the two layouts alike. bind resolves the
 * main list and the HYSpinner loader once into final fields. It rejects a layout that lacks either
 * view with an error naming the absent id.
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

public final class FrmUpliftSelectLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout hyupliftselectlevelMainList;

  @NonNull
  public final HYSpinner upliftSelectSceneLoader;

  private FrmUpliftSelectLevelBinding(@NonNull FrameLayout rootView,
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
  public static FrmUpliftSelectLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrmUpliftSelectLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added to parent only on request. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frm_uplift_select_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrmUpliftSelectLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.hyupliftselectlevel_MainList;
      // The lookup order is list then loader, and that order decides which id the error reports
      // when both are absent.
      LinearLayout hyupliftselectlevelMainList = rootView.findViewById(id);
      if (hyupliftselectlevelMainList == null) {
        break missingId;
      }

      id = R.id.uplift_select_scene_loader;
      HYSpinner upliftSelectSceneLoader = rootView.findViewById(id);
      if (upliftSelectSceneLoader == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; getRoot exposes it with that type.
      return new FrmUpliftSelectLevelBinding((FrameLayout) rootView, hyupliftselectlevelMainList,
          upliftSelectSceneLoader);
    }
    // getResourceName turns the int id left by the break into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
