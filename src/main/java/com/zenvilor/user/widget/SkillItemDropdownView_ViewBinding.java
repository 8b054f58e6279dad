/*
 * Assigns the dropdown row's name text and icon fields from its layout by resource id, and
 * unbind() clears them again. A second unbind() throws.
 */
package com.zenvilor.user.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class SkillItemDropdownView_ViewBinding implements Unbinder {
  private SkillItemDropdownView target;

  @UiThread
  public SkillItemDropdownView_ViewBinding(SkillItemDropdownView target) {
    // Searches the target's own children, where the layout was inflated.
    this(target, target);
  }

  @UiThread
  public SkillItemDropdownView_ViewBinding(SkillItemDropdownView target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.user_posts_skill_dropdown_item_text, "field 'nameTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.user_posts_skill_dropdown_item_icon, "field 'iconImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillItemDropdownView target = this.target;
    // Clearing target first makes any later unbind() call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.iconImageView = null;
  }
}
