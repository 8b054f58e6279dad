/*
 * Binds the comment-item layout to typed fields, so callers reach its avatar, divider, text and
 * username views without repeated lookups. Either inflate overload creates the LinearLayout root
 * and hands it to bind. bind finds all four children by id and builds the object through the
 * private constructor. bind can also be called directly on a view that already exists, and the
 * final fields keep each binding tied to the one view tree it was built from.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public final class PosterCommentItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView posterCommentItemAvatar;

  @NonNull
  public final View posterCommentItemDivider;

  @NonNull
  public final TextView posterCommentItemText;

  @NonNull
  public final TextView posterCommentItemUsername;

  private PosterCommentItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView posterCommentItemAvatar, @NonNull View posterCommentItemDivider,
      @NonNull TextView posterCommentItemText, @NonNull TextView posterCommentItemUsername) {
    this.rootView = rootView;
    this.posterCommentItemAvatar = posterCommentItemAvatar;
    this.posterCommentItemDivider = posterCommentItemDivider;
    this.posterCommentItemText = posterCommentItemText;
    this.posterCommentItemUsername = posterCommentItemUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout attributes shape the root, but false stops the inflater from
    // attaching; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.poster_comment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterCommentItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding that lookup's id; for example, if the avatar
    // is found but the divider is not, the message names the divider id.
    missingId: {
      id = R.id.poster_comment_item_avatar;
      AvatarView posterCommentItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (posterCommentItemAvatar == null) {
        break missingId;
      }

      id = R.id.poster_comment_item_divider;
      View posterCommentItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (posterCommentItemDivider == null) {
        break missingId;
      }

      id = R.id.poster_comment_item_text;
      TextView posterCommentItemText = ViewBindings.findChildViewById(rootView, id);
      if (posterCommentItemText == null) {
        break missingId;
      }

      id = R.id.poster_comment_item_username;
      TextView posterCommentItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (posterCommentItemUsername == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching the rootView
      // field and getRoot's type.
      return new PosterCommentItemViewBinding((LinearLayout) rootView, posterCommentItemAvatar,
          posterCommentItemDivider, posterCommentItemText, posterCommentItemUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
