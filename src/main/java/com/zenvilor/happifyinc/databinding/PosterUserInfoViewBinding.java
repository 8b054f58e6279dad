/*
 * Binds the user info layout, whose root is a LinearLayout, to typed references for four required
 * descendants: an AvatarView, a nested LinearLayout, a TextView and an ImageView. Either inflate
 * overload inflates the layout and hands the root to bind, which may also be called directly on an
 * existing tree. bind checks the four ids in a fixed order and only returns once all are found, so
 * every public field is non-null. getRoot returns the same root view that bind received.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public final class PosterUserInfoViewBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to LinearLayout; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView posterUserInfoAvatar;

  @NonNull
  public final LinearLayout posterUserInfoContainer;

  @NonNull
  public final TextView posterUserInfoName;

  @NonNull
  public final ImageView posterUserInfoSmile;

  private PosterUserInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView posterUserInfoAvatar, @NonNull LinearLayout posterUserInfoContainer,
      @NonNull TextView posterUserInfoName, @NonNull ImageView posterUserInfoSmile) {
    this.rootView = rootView;
    this.posterUserInfoAvatar = posterUserInfoAvatar;
    this.posterUserInfoContainer = posterUserInfoContainer;
    this.posterUserInfoName = posterUserInfoName;
    this.posterUserInfoSmile = posterUserInfoSmile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterUserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is passed only so the root receives layout params
    // made for it.
    View root = inflater.inflate(R.layout.poster_user_info_view, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterUserInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw, skipping the return, with
    // id holding the id that failed.
    missingId: {
      // Order decides which view is reported: if the avatar and container are found but
      // poster_user_info_name is not, id is that name's id at the break and the smile view is
      // never looked up.
      id = R.id.poster_user_info_avatar;
      AvatarView posterUserInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (posterUserInfoAvatar == null) {
        break missingId;
      }

      id = R.id.poster_user_info_container;
      LinearLayout posterUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (posterUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.poster_user_info_name;
      TextView posterUserInfoName = ViewBindings.findChildViewById(rootView, id);
      if (posterUserInfoName == null) {
        break missingId;
      }

      id = R.id.poster_user_info_smile;
      ImageView posterUserInfoSmile = ViewBindings.findChildViewById(rootView, id);
      if (posterUserInfoSmile == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all four lookups passed.
      return new PosterUserInfoViewBinding((LinearLayout) rootView, posterUserInfoAvatar,
          posterUserInfoContainer, posterUserInfoName, posterUserInfoSmile);
    }
    // The name comes from the view's own Resources, so it reads like
    // "com.zenvilor.happifyinc:id/poster_user_info_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
