/*
 * Finds the smiley row's mask, message text, smiley icon and avatar by id in the row layout and
 * assigns them to the row's fields; unbind sets the same four back to null. All lookups happen in
 * the constructor, so the fields are filled before the row's own code can use them.
 */
package com.zenvilor.posts.activities.compass.adapter.smiley;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.CompassMaskViewGroup;

/**
 * Binds the views and clicks of SmileyItemView, in the shape ButterKnife generates.
 */
public class SmileyItemView_ViewBinding implements Unbinder {
  private SmileyItemView target;

  @UiThread
  public SmileyItemView_ViewBinding(final SmileyItemView target, View source) {
    this.target = target;

    target.mask = Utils.findRequiredViewAsType(source, R.id.compass_smiley_message_container, "field 'mask'", CompassMaskViewGroup.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.compass_smiley_message, "field 'message'", TextView.class);
    target.smiley = Utils.findRequiredViewAsType(source, R.id.compass_message_smileys_icon, "field 'smiley'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.compass_smiley_avatar, "field 'avatar'", AvatarView.class);
  }

  @Override
  public void unbind() {
    SmileyItemView target = this.target;
    // A null target marks a finished unbind, so a second call fails loudly rather than silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mask = null;
    target.message = null;
    target.smiley = null;
    target.avatar = null;
  }
}
