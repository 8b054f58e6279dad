/*
 * Fills the four bound fields of a StrengthItemView from a root view and clears them on unbind.
 * The source constructor throws if an id is missing or its view has the wrong type, so the item
 * layout must keep all four ids.
 */
package com.zenvilor.home.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class StrengthItemView_ViewBinding implements Unbinder {
  private StrengthItemView target;

  /**
   * Searches inside the target view, which is the case when the item inflates its own layout.
   */
  public StrengthItemView_ViewBinding(StrengthItemView target) {
    this(target, target);
  }

  public StrengthItemView_ViewBinding(StrengthItemView target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.home_strength_item_icon, "field 'iconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.home_strength_item_name, "field 'nameTextView'", TextView.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.home_strength_item_number, "field 'numberTextView'", TextView.class);
    target.strengthContainer = Utils.findRequiredViewAsType(source, R.id.home_strength_container, "field 'strengthContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    StrengthItemView target = this.target;
    // Rejects a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.nameTextView = null;
    target.numberTextView = null;
    target.strengthContainer = null;
  }
}
