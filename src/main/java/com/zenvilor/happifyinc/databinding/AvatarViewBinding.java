/*
 * Holds typed references to the four ImageViews of the avatar_view layout, found by id under a
 * given root. inflate adds the layout's views straight into the caller's parent and then binds
 * that parent, so the parent becomes the root that getRoot returns. bind checks the four ids in a
 * fixed order. It either builds the holder with all of them or throws for the first one it cannot
 * find.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class AvatarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView allAvatarAvatar;

  @NonNull
  public final ImageView allAvatarBorder;

  @NonNull
  public final ImageView allAvatarRibbon;

  @NonNull
  public final ImageView allAvatarRibbonText;

  private AvatarViewBinding(@NonNull View rootView, @NonNull ImageView allAvatarAvatar,
      @NonNull ImageView allAvatarBorder, @NonNull ImageView allAvatarRibbon,
      @NonNull ImageView allAvatarRibbonText) {
    this.rootView = rootView;
    this.allAvatarAvatar = allAvatarAvatar;
    this.allAvatarBorder = allAvatarBorder;
    this.allAvatarRibbon = allAvatarRibbon;
    this.allAvatarRibbonText = allAvatarRibbonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here with the message "parent", because bind uses the parent itself
    // as the root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
      // Calling with only a parent attaches the inflated views to it, and the inflater's return
      // value is ignored because the lookups run on the parent.
      inflater.inflate(R.layout.avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AvatarViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break skips the constructor and falls through to the throw below. For example, if
    // all_avatar_avatar is found but all_avatar_border is not, id still holds all_avatar_border
    // when the message is built.
    missingId: {
      id = R.id.all_avatar_avatar;
      ImageView allAvatarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (allAvatarAvatar == null) {
        break missingId;
      }

      id = R.id.all_avatar_border;
      ImageView allAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (allAvatarBorder == null) {
        break missingId;
      }

      id = R.id.all_avatar_ribbon;
      ImageView allAvatarRibbon = ViewBindings.findChildViewById(rootView, id);
      if (allAvatarRibbon == null) {
        break missingId;
      }

      id = R.id.all_avatar_ribbon_text;
      ImageView allAvatarRibbonText = ViewBindings.findChildViewById(rootView, id);
      if (allAvatarRibbonText == null) {
        break missingId;
      }

      return new AvatarViewBinding(rootView, allAvatarAvatar, allAvatarBorder, allAvatarRibbon,
          allAvatarRibbonText);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
