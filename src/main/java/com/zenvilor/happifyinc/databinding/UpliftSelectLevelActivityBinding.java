/*
 * Holds references into the uplift_select_level_activity layout: a FrameLayout root, a toolbar
 * subtree, a RecyclerView and a ProgressIndicator. inflate builds the tree and passes its root to
 * bind, which checks appbar, the list and the loader in that order. The toolbar is not stored as a
 * view; it is handed to AllToolbarBinding.bind and kept as that nested binding. A missing id ends
 * bind with an exception.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class UpliftSelectLevelActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AllToolbarBinding appbar;

  @NonNull
  public final RecyclerView upliftSelectLevelList;

  @NonNull
  public final ProgressIndicator upliftSelectLevelLoader;

  private UpliftSelectLevelActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AllToolbarBinding appbar, @NonNull RecyclerView upliftSelectLevelList,
      @NonNull ProgressIndicator upliftSelectLevelLoader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.upliftSelectLevelList = upliftSelectLevelList;
    this.upliftSelectLevelLoader = upliftSelectLevelLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpliftSelectLevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpliftSelectLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true, parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.uplift_select_level_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpliftSelectLevelActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the list and loader are checked, so if either is missing, this
      // binding is built and then discarded when the exception is thrown.
      AllToolbarBinding binding_appbar = AllToolbarBinding.bind(appbar);

      id = R.id.uplift_select_level_list;
      RecyclerView upliftSelectLevelList = ViewBindings.findChildViewById(rootView, id);
      if (upliftSelectLevelList == null) {
        break missingId;
      }

      id = R.id.uplift_select_level_loader;
      ProgressIndicator upliftSelectLevelLoader = ViewBindings.findChildViewById(rootView, id);
      if (upliftSelectLevelLoader == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type gives a ClassCastException.
      return new UpliftSelectLevelActivityBinding((FrameLayout) rootView, binding_appbar,
          upliftSelectLevelList, upliftSelectLevelLoader);
    }
    // Only the first missing id in the order appbar, list, loader is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
