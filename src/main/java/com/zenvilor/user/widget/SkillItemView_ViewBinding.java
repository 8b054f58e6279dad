/*
 * Assigns the selected-skill view's all label, name, icon and arrow fields from its layout by
 * resource id, and unbind() sets them back to null.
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

public class SkillItemView_ViewBinding implements Unbinder {
  private SkillItemView target;

  @UiThread
  public SkillItemView_ViewBinding(SkillItemView target) {
    this(target, target);
  }

  @UiThread
  public SkillItemView_ViewBinding(SkillItemView target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent under the target or belongs to another view type.
    target.allTextView = Utils.findRequiredViewAsType(source, R.id.user_posts_skill_item_all, "field 'allTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.user_posts_skill_item_name, "field 'nameTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.users_posts_skill_item_icon, "field 'iconImageView'", ImageView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.users_posts_skill_item_arrow, "field 'arrowImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillItemView target = this.target;
    // Clearing target first makes a second unbind() throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTextView = null;
    target.nameTextView = null;
    target.iconImageView = null;
    target.arrowImageView = null;
  }
}
