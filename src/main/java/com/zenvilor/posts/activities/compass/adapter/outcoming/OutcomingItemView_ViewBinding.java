/*
 * Connects an OutcomingItemView's message text, avatar and message container to the layout, and
 * clears all three on unbind; the container is stored in the mask field.
 */
package com.zenvilor.posts.activities.compass.adapter.outcoming;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.CompassMaskViewGroup;

/**
 * Binds the views and clicks of OutcomingItemView, in the shape ButterKnife generates.
 */
public class OutcomingItemView_ViewBinding implements Unbinder {
  private OutcomingItemView target;

  @UiThread
  public OutcomingItemView_ViewBinding(final OutcomingItemView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds another view type, so all three ids must be
    // in the row's layout.
    target.textView = Utils.findRequiredViewAsType(source, R.id.compass_outcoming_message, "field 'textView'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.compass_outcoming_avatar, "field 'avatar'", AvatarView.class);
    target.mask = Utils.findRequiredViewAsType(source, R.id.compass_outcoming_message_container, "field 'mask'", CompassMaskViewGroup.class);
  }

  @Override
  public void unbind() {
    OutcomingItemView target = this.target;
    // Unbinding twice throws, since target is set to null first; the view fields are then set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.avatar = null;
    target.mask = null;
  }
}
