/*
 * Connects a StatsActionsDetailDialog to its layout. The constructor finds nine required views
 * under source, type-checks the eight it stores in the dialog's fields, and attaches debounced
 * listeners. Taps on the avatar or username call onAvatarClick, and taps on the close button call
 * onButtonClick. unbind undoes this exactly once, nulling the fields and detaching the three
 * listeners; a second call throws.
 */
package com.zenvilor.stats.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public class StatsActionsDetailDialog_ViewBinding implements Unbinder {
  private StatsActionsDetailDialog target;

  private View view7f0a096a;

  private View view7f0a0972;

  private View view7f0a096e;

  public StatsActionsDetailDialog_ViewBinding(StatsActionsDetailDialog target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so that view is looked up once
    // and then cast for the field.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.stats_actions_detail_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.stats_actions_detail_image, "field 'image'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.stats_actions_detail_description, "field 'description'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.stats_actions_detail_date, "field 'date'", TextView.class);
    target.likes = Utils.findRequiredViewAsType(source, R.id.stats_actions_detail_likes, "field 'likes'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.stats_actions_detail_comments, "field 'comments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stats_actions_detail_avatar, "field 'avatar' and method 'onAvatarClick'");
    // castView checks that the found view is an AvatarView, while the untyped reference is kept
    // for attaching the listener.
    target.avatar = Utils.castView(view, R.id.stats_actions_detail_avatar, "field 'avatar'", AvatarView.class);
    view7f0a096a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    // The username view gets its own listener that also calls onAvatarClick, matching the dialog's
    // @OnClick on both ids.
    view = Utils.findRequiredView(source, R.id.stats_actions_detail_username, "field 'username' and method 'onAvatarClick'");
    target.username = Utils.castView(view, R.id.stats_actions_detail_username, "field 'username'", TextView.class);
    view7f0a0972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    // The close button is bound only for its click and the dialog has no field for it. It is
    // stored only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.stats_actions_detail_dialog_close_button, "method 'onButtonClick'");
    view7f0a096e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    StatsActionsDetailDialog target = this.target;
    // target also serves as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.description = null;
    target.date = null;
    target.likes = null;
    target.comments = null;
    target.avatar = null;
    target.username = null;

    // Each listener captures target, so detaching them drops the views' references to the dialog.
    view7f0a096a.setOnClickListener(null);
    view7f0a096a = null;
    view7f0a0972.setOnClickListener(null);
    view7f0a0972 = null;
    view7f0a096e.setOnClickListener(null);
    view7f0a096e = null;
  }
}
