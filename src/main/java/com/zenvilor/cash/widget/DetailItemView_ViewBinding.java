/*
 * Binds a DetailItemView's image and its part and track TextViews, searched under the item view
 * itself, and clears all three on unbind().
 */
package com.zenvilor.cash.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class DetailItemView_ViewBinding implements Unbinder {
  private DetailItemView target;

  public DetailItemView_ViewBinding(DetailItemView target) {
    // The item view is its own search root, so its layout must define all three ids.
    this(target, target);
  }

  public DetailItemView_ViewBinding(DetailItemView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.cash_reward_detail_item_image, "field 'image'", ImageView.class);
    target.part = Utils.findRequiredViewAsType(source, R.id.cash_reward_detail_item_part, "field 'part'", TextView.class);
    // A missing id or a view of the wrong type makes this constructor throw, rather than leaving
    // the field null.
    target.track = Utils.findRequiredViewAsType(source, R.id.cash_reward_detail_item_track, "field 'track'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind() throws.
    this.target = null;

    target.image = null;
    target.part = null;
    target.track = null;
  }
}
