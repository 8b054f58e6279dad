/*
 * Binds five child views of a NotificationItemView to its fields by resource id and sets those
 * fields back to null on unbind. The one-argument constructor searches inside the item view
 * itself, while the two-argument form searches a given source view. Each lookup is required, so a
 * missing id or a view of the wrong type fails construction instead of leaving a field null.
 * unbind may run once; a second call throws IllegalStateException because target has already been
 * cleared.
 */
package com.zenvilor.notification.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public class NotificationItemView_ViewBinding implements Unbinder {
  private NotificationItemView target;

  public NotificationItemView_ViewBinding(NotificationItemView target) {
    this(target, target);
  }

  public NotificationItemView_ViewBinding(NotificationItemView target, View source) {
    this.target = target;

    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.notification_item_content_container, "field 'contentContainer'", ViewGroup.class);
    target.newBadge = Utils.findRequiredView(source, R.id.notification_item_new_badge, "field 'newBadge'");
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.notification_item_user_avatar, "field 'avatarView'", AvatarView.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.notification_item_user_name, "field 'usernameTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.notification_item_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call stops at the guard above.
    this.target = null;

    target.contentContainer = null;
    target.newBadge = null;
    target.avatarView = null;
    target.usernameTextView = null;
    target.descriptionTextView = null;
  }
}
