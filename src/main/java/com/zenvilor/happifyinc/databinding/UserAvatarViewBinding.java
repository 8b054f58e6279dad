/*
 * Holds references to the avatar and notification count views of the user_avatar_view layout.
 * inflate adds the layout to a required parent and then binds the parent itself, so getRoot
 * returns the caller's container rather than a new view. bind finds both views by id and throws if
 * either is missing.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.common.widget.textview.SquareTextView;
import com.zenvilor.happifyinc.R;

public final class UserAvatarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareTextView userAvatarNotificationCount;

  @NonNull
  public final AvatarView userAvatarView;

  private UserAvatarViewBinding(@NonNull View rootView,
      @NonNull SquareTextView userAvatarNotificationCount, @NonNull AvatarView userAvatarView) {
    this.rootView = rootView;
    this.userAvatarNotificationCount = userAvatarNotificationCount;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This overload always inflates into parent and has no attach flag, so a null parent is
    // rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.user_avatar_view, parent);
    // Binding parent means the lookups run over everything under it, not only the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static UserAvatarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.user_avatar_notification_count;
      SquareTextView userAvatarNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarNotificationCount == null) {
        break missingId;
      }

      id = R.id.user_avatar_view;
      AvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new UserAvatarViewBinding(rootView, userAvatarNotificationCount, userAvatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
