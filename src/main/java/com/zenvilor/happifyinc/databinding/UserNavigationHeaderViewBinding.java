/*
 * Holds references to the eight views of the user_navigation_header_view layout, among them an
 * AvatarView, an EmergencyButton, a username TextView and a content ConstraintLayout. inflate
 * places the layout inside a parent the caller must supply and then binds that parent, so getRoot
 * returns the caller's container. userNavigationHeaderContent is a separate view found by id
 * beneath it. bind looks up each id in alphabetical order of the id names and calls the private
 * constructor only once all eight are found; the first absent id makes it throw.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.common.widget.EmergencyButton;
import com.zenvilor.common.widget.textview.SquareTextView;
import com.zenvilor.happifyinc.R;

public final class UserNavigationHeaderViewBinding implements ViewBinding {
  /**
   * A plain View because the root is whichever view bind was called on; after inflate, that is the
   * caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView navigationHeaderAvatar;

  @NonNull
  public final ImageView navigationHeaderBackground;

  @NonNull
  public final ImageView navigationHeaderClose;

  @NonNull
  public final ImageView navigationHeaderDropdownIcon;

  @NonNull
  public final EmergencyButton navigationHeaderEmergency;

  @NonNull
  public final SquareTextView navigationHeaderNotificationCount;

  @NonNull
  public final TextView navigationHeaderUsername;

  /**
   * Distinct from rootView: a ConstraintLayout found under its own id, not the container returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout userNavigationHeaderContent;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private UserNavigationHeaderViewBinding(@NonNull View rootView,
      @NonNull AvatarView navigationHeaderAvatar, @NonNull ImageView navigationHeaderBackground,
      @NonNull ImageView navigationHeaderClose, @NonNull ImageView navigationHeaderDropdownIcon,
      @NonNull EmergencyButton navigationHeaderEmergency,
      @NonNull SquareTextView navigationHeaderNotificationCount,
      @NonNull TextView navigationHeaderUsername,
      @NonNull ConstraintLayout userNavigationHeaderContent) {
    this.rootView = rootView;
    this.navigationHeaderAvatar = navigationHeaderAvatar;
    this.navigationHeaderBackground = navigationHeaderBackground;
    this.navigationHeaderClose = navigationHeaderClose;
    this.navigationHeaderDropdownIcon = navigationHeaderDropdownIcon;
    this.navigationHeaderEmergency = navigationHeaderEmergency;
    this.navigationHeaderNotificationCount = navigationHeaderNotificationCount;
    this.navigationHeaderUsername = navigationHeaderUsername;
    this.userNavigationHeaderContent = userNavigationHeaderContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNavigationHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be placed into a parent, so null is refused here, before inflating, with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is dropped
    // because parent itself is bound next.
    inflater.inflate(R.layout.user_navigation_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserNavigationHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, it names the view that was missing when the
    // block is left early; the remaining ids are skipped.
    missingId: {
      id = R.id.navigation_header_avatar;
      AvatarView navigationHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.navigation_header_background;
      ImageView navigationHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderBackground == null) {
        break missingId;
      }

      id = R.id.navigation_header_close;
      ImageView navigationHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderClose == null) {
        break missingId;
      }

      id = R.id.navigation_header_dropdown_icon;
      ImageView navigationHeaderDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderDropdownIcon == null) {
        break missingId;
      }

      id = R.id.navigation_header_emergency;
      // Like the other lookups, the result is cast to the declared type at this assignment, so a
      // view of another type under this id gives a ClassCastException.
      EmergencyButton navigationHeaderEmergency = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderEmergency == null) {
        break missingId;
      }

      id = R.id.navigation_header_notification_count;
      SquareTextView navigationHeaderNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderNotificationCount == null) {
        break missingId;
      }

      id = R.id.navigation_header_username;
      TextView navigationHeaderUsername = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderUsername == null) {
        break missingId;
      }

      id = R.id.user_navigation_header_content;
      ConstraintLayout userNavigationHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (userNavigationHeaderContent == null) {
        break missingId;
      }

      return new UserNavigationHeaderViewBinding(rootView, navigationHeaderAvatar,
          navigationHeaderBackground, navigationHeaderClose, navigationHeaderDropdownIcon,
          navigationHeaderEmergency, navigationHeaderNotificationCount, navigationHeaderUsername,
          userNavigationHeaderContent);
    }
    // Example: with avatar, background and close found but navigation_header_dropdown_icon absent,
    // id still holds R.id.navigation_header_dropdown_icon, and the message ends in
    // id/navigation_header_dropdown_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
