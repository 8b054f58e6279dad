/*
 * Binds a notification list item with a LinearLayout root, exposing the root as the content
 * container plus six children: description, image container, new badge, text container, user
 * avatar and user name. inflate creates the root detached, optionally adds it to parent, then
 * calls bind. bind takes the content container from the root by cast and finds the other six by
 * ID, returning a binding only when all of them are present.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public final class NotificationItemViewBinding implements ViewBinding {
  /**
   * Holds the same object as notificationItemContentContainer, since bind passes the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationItemContentContainer;

  @NonNull
  public final TextView notificationItemDescription;

  @NonNull
  public final FrameLayout notificationItemImageContainer;

  /**
   * Plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View notificationItemNewBadge;

  @NonNull
  public final LinearLayout notificationItemTextContainer;

  @NonNull
  public final AvatarView notificationItemUserAvatar;

  @NonNull
  public final TextView notificationItemUserName;

  /**
   * Private; bind is the only caller, and the first two arguments it passes are the same view.
   */
  private NotificationItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationItemContentContainer,
      @NonNull TextView notificationItemDescription,
      @NonNull FrameLayout notificationItemImageContainer,
      @NonNull View notificationItemNewBadge,
      @NonNull LinearLayout notificationItemTextContainer,
      @NonNull AvatarView notificationItemUserAvatar, @NonNull TextView notificationItemUserName) {
    this.rootView = rootView;
    this.notificationItemContentContainer = notificationItemContentContainer;
    this.notificationItemDescription = notificationItemDescription;
    this.notificationItemImageContainer = notificationItemImageContainer;
    this.notificationItemNewBadge = notificationItemNewBadge;
    this.notificationItemTextContainer = notificationItemTextContainer;
    this.notificationItemUserAvatar = notificationItemUserAvatar;
    this.notificationItemUserName = notificationItemUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root, which bind casts and searches.
    View root = inflater.inflate(R.layout.notification_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemViewBinding bind(@NonNull View rootView) {
    // id stays unassigned until the first lookup; the content container needs no ID, so every
    // break leaves id set by a real lookup.
    int id;
    missingId: {
      // The root view is the content container itself
      LinearLayout notificationItemContentContainer = (LinearLayout) rootView;

      // findChildViewById searches only the descendants of rootView, so the root is taken by the
      // cast above rather than by ID; that cast throws ClassCastException for a non-LinearLayout
      // root before any missing-view check runs.
      id = R.id.notification_item_description;
      TextView notificationItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemDescription == null) {
        break missingId;
      }

      id = R.id.notification_item_image_container;
      FrameLayout notificationItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemImageContainer == null) {
        break missingId;
      }

      id = R.id.notification_item_new_badge;
      View notificationItemNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemNewBadge == null) {
        break missingId;
      }

      // Looked up by ID even though the root is also a LinearLayout, so this container must be a
      // distinct descendant.
      id = R.id.notification_item_text_container;
      LinearLayout notificationItemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTextContainer == null) {
        break missingId;
      }

      id = R.id.notification_item_user_avatar;
      AvatarView notificationItemUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemUserAvatar == null) {
        break missingId;
      }

      id = R.id.notification_item_user_name;
      TextView notificationItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemUserName == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the binding root and once as the content
      // container.
      return new NotificationItemViewBinding((LinearLayout) rootView,
          notificationItemContentContainer, notificationItemDescription,
          notificationItemImageContainer, notificationItemNewBadge, notificationItemTextContainer,
          notificationItemUserAvatar, notificationItemUserName);
    }
    // Reports the first missing child in lookup order; for example, a layout without the avatar
    // gives a message ending in id/notification_item_user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
