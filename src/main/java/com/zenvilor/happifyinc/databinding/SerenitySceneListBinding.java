/*
 * Inflates or wraps the serenity_scene_list layout and exposes its FrameLayout root and the scene
 * RecyclerView. Each inflate path ends in bind, which checks the one required child by id before
 * building the binding.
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
import com.zenvilor.happifyinc.R;

/**
 * Binds serenity_scene_list: the list of scenes.
 */
public final class SerenitySceneListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView serenitySceneList;

  private SerenitySceneListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView serenitySceneList) {
    this.rootView = rootView;
    this.serenitySceneList = serenitySceneList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerenitySceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerenitySceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets layout params come from it; when attachToParent is
    // true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.serenity_scene_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerenitySceneListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.serenity_scene_list;
      RecyclerView serenitySceneList = rootView.findViewById(id);
      if (serenitySceneList == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is some
      // other view type.
      return new SerenitySceneListBinding((FrameLayout) rootView, serenitySceneList);
    }
    // id is still the id of the view that was not found, so the message names that resource, e.g.
    // serenity_scene_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
