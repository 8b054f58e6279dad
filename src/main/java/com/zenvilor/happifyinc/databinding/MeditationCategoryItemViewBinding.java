/*
 * Holds typed references to the four views of the meditation category item so callers need no
 * lookups of their own. Unlike the other inflate methods in this package, inflate adds the
 * layout's views straight into the given parent and then binds on that parent, so the parent
 * becomes the binding's root. bind looks each view up in a fixed order and either returns a fully
 * populated binding or throws, so no instance exists with a missing view.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class MeditationCategoryItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView meditationCategoryItemIconImageview;

  @NonNull
  public final LinearLayout meditationCategoryItemNameContainer;

  @NonNull
  public final TextView meditationCategoryItemNameTextview;

  @NonNull
  public final RecyclerView meditationCategoryItemTipsRecyclerview;

  /**
   * Private, so bind is the only place instances are made, and it calls this only after every
   * lookup has succeeded.
   */
  private MeditationCategoryItemViewBinding(@NonNull View rootView,
      @NonNull ImageView meditationCategoryItemIconImageview,
      @NonNull LinearLayout meditationCategoryItemNameContainer,
      @NonNull TextView meditationCategoryItemNameTextview,
      @NonNull RecyclerView meditationCategoryItemTipsRecyclerview) {
    this.rootView = rootView;
    this.meditationCategoryItemIconImageview = meditationCategoryItemIconImageview;
    this.meditationCategoryItemNameContainer = meditationCategoryItemNameContainer;
    this.meditationCategoryItemNameTextview = meditationCategoryItemNameTextview;
    this.meditationCategoryItemTipsRecyclerview = meditationCategoryItemTipsRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeditationCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because this overload always attaches to parent and then binds on
    // it, so a null parent could not work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the inflated views to parent; the
    // returned view is not kept because the lookups in bind run on parent.
    inflater.inflate(R.layout.meditation_category_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MeditationCategoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, when a view is missing and break leaves the
    // block, id still holds the ID that failed.
    missingId: {
      id = R.id.meditation_category_item_icon_imageview;
      ImageView meditationCategoryItemIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (meditationCategoryItemIconImageview == null) {
        break missingId;
      }

      id = R.id.meditation_category_item_name_container;
      LinearLayout meditationCategoryItemNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (meditationCategoryItemNameContainer == null) {
        break missingId;
      }

      id = R.id.meditation_category_item_name_textview;
      TextView meditationCategoryItemNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (meditationCategoryItemNameTextview == null) {
        break missingId;
      }

      id = R.id.meditation_category_item_tips_recyclerview;
      RecyclerView meditationCategoryItemTipsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (meditationCategoryItemTipsRecyclerview == null) {
        break missingId;
      }

      return new MeditationCategoryItemViewBinding(rootView, meditationCategoryItemIconImageview,
          meditationCategoryItemNameContainer, meditationCategoryItemNameTextview,
          meditationCategoryItemTipsRecyclerview);
    }
    // Reached only through break, so the first missing ID in lookup order is reported; for
    // example, a missing tips RecyclerView gives a message ending in
    // id/meditation_category_item_tips_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
