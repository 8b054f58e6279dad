/*
 * Wires the summary preview's eight views from the layout into fields of the summary row: photo,
 * avatar, name, description, container, smiley, username and plan text. unbind clears the same
 * eight. Here the avatar is a plain ImageView, unlike the AvatarView bound in the photo and smiley
 * rows.
 */
package com.zenvilor.posts.activities.compass.adapter.summary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/**
 * Binds the views and clicks of SummaryItemView, in the shape ButterKnife generates.
 */
public class SummaryItemView_ViewBinding implements Unbinder {
  private SummaryItemView target;

  @UiThread
  public SummaryItemView_ViewBinding(final SummaryItemView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has the wrong view type, so every one
    // of these ids must stay in the summary layout.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.compass_summary_photo, "field 'imageView'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.compass_summary_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.compass_summary_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.compass_summary_description, "field 'description'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.compass_summary_container, "field 'container'", ViewGroup.class);
    target.smiley = Utils.findRequiredViewAsType(source, R.id.compass_summary_smiley, "field 'smiley'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.compass_summary_username, "field 'username'", TextView.class);
    target.plan = Utils.findRequiredViewAsType(source, R.id.compass_summary_plan, "field 'plan'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.imageView = null;
    target.avatar = null;
    target.name = null;
    target.description = null;
    target.container = null;
    target.smiley = null;
    target.username = null;
    target.plan = null;
  }
}
