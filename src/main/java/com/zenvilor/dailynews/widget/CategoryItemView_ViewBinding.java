/*
 * Assigns the name and arrow fields of a CategoryItemView by view id and type, and clears them on
 * unbind. The one-argument constructor searches inside the target itself.
 */
package com.zenvilor.dailynews.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class CategoryItemView_ViewBinding implements Unbinder {
  private CategoryItemView target;

  @UiThread
  public CategoryItemView_ViewBinding(CategoryItemView target) {
    this(target, target);
  }

  @UiThread
  public CategoryItemView_ViewBinding(CategoryItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the
    // requested type.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.daily_news_category_item_name, "field 'nameTextView'", TextView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.daily_news_category_item_arrow, "field 'arrowImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryItemView target = this.target;
    // The target is nulled before the fields, so a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.arrowImageView = null;
  }
}
