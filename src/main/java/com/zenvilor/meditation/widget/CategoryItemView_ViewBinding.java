/*
 * Connects CategoryItemView's annotated fields to the views and dimension they name. The
 * constructor looks up each view by id under the source view, checks its type, and reads the
 * padding in pixels. unbind clears the view fields again. A required view that cannot be found or
 * has the wrong type raises an error naming the field, so a layout without one of these ids fails
 * at bind time.
 */
package com.zenvilor.meditation.widget;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class CategoryItemView_ViewBinding implements Unbinder {
  private CategoryItemView target;

  public CategoryItemView_ViewBinding(CategoryItemView target) {
    // The view itself serves as the search root for its own children.
    this(target, target);
  }

  public CategoryItemView_ViewBinding(CategoryItemView target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.meditation_category_item_name_textview, "field 'nameTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.meditation_category_item_icon_imageview, "field 'iconImageView'", ImageView.class);
    target.nameContainer = Utils.findRequiredViewAsType(source, R.id.meditation_category_item_name_container, "field 'nameContainer'", ViewGroup.class);
    target.tipsRecyclerView = Utils.findRequiredViewAsType(source, R.id.meditation_category_item_tips_recyclerview, "field 'tipsRecyclerView'", RecyclerView.class);
    Resources res = source.getContext().getResources();
    // Reads the dimension as a whole number of pixels.
    target.padding = res.getDimensionPixelSize(R.dimen.meditation_category_item_padding);
  }

  @Override
  public void unbind() {
    CategoryItemView target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // padding is a primitive and keeps its value after unbinding.
    target.nameTextView = null;
    target.iconImageView = null;
    target.nameContainer = null;
    target.tipsRecyclerView = null;
  }
}
