/*
 * Gives typed access to the stats_actions_detail_dialog layout. Its FrameLayout root holds an
 * avatar, an image, a close DelayedButton and six TextViews for title, description, username,
 * date, likes and comments. The static inflate methods create the view tree and pass its root to
 * bind, which fetches the nine children by id in alphabetical order and builds the binding only
 * when all are present. The fields are public and final, so the set of views is fixed once the
 * binding is built.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

public final class StatsActionsDetailDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView statsActionsDetailAvatar;

  @NonNull
  public final TextView statsActionsDetailComments;

  @NonNull
  public final TextView statsActionsDetailDate;

  @NonNull
  public final TextView statsActionsDetailDescription;

  @NonNull
  public final DelayedButton statsActionsDetailDialogCloseButton;

  @NonNull
  public final ImageView statsActionsDetailImage;

  @NonNull
  public final TextView statsActionsDetailLikes;

  @NonNull
  public final TextView statsActionsDetailTitle;

  @NonNull
  public final TextView statsActionsDetailUsername;

  private StatsActionsDetailDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView statsActionsDetailAvatar, @NonNull TextView statsActionsDetailComments,
      @NonNull TextView statsActionsDetailDate, @NonNull TextView statsActionsDetailDescription,
      @NonNull DelayedButton statsActionsDetailDialogCloseButton,
      @NonNull ImageView statsActionsDetailImage, @NonNull TextView statsActionsDetailLikes,
      @NonNull TextView statsActionsDetailTitle, @NonNull TextView statsActionsDetailUsername) {
    this.rootView = rootView;
    this.statsActionsDetailAvatar = statsActionsDetailAvatar;
    this.statsActionsDetailComments = statsActionsDetailComments;
    this.statsActionsDetailDate = statsActionsDetailDate;
    this.statsActionsDetailDescription = statsActionsDetailDescription;
    this.statsActionsDetailDialogCloseButton = statsActionsDetailDialogCloseButton;
    this.statsActionsDetailImage = statsActionsDetailImage;
    this.statsActionsDetailLikes = statsActionsDetailLikes;
    this.statsActionsDetailTitle = statsActionsDetailTitle;
    this.statsActionsDetailUsername = statsActionsDetailUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsActionsDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsActionsDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its return value is the dialog's own FrameLayout.
    // Attaching, when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.stats_actions_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsActionsDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are ordered by id name. id is assigned before each search so that the failure path
    // below can report which view was missing.
    missingId: {
      id = R.id.stats_actions_detail_avatar;
      AvatarView statsActionsDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsDetailAvatar == null) {
        break missingId;
      }

      id = R.id.stats_actions_detail_comments;
      TextView statsActionsDetailComments = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsDetailComments == null) {
        break missingId;
      }

      id = R.id.stats_actions_detail_date;
      TextView statsActionsDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsDetailDate == null) {
        break missingId;
      }

      id = R.id.stats_actions_detail_description;
      TextView statsActionsDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsDetailDescription == null) {
        break missingId;
      }

      id = R.id.stats_actions_detail_dialog_close_button;
      // The close button is a DelayedButton. A plain view under this id would make the assignment
      // throw ClassCastException rather than take the missing-view path.
      DelayedButton statsActionsDetailDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsDetailDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.stats_actions_detail_image;
      ImageView statsActionsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsDetailImage == null) {
        break missingId;
      }

      id = R.id.stats_actions_detail_likes;
      TextView statsActionsDetailLikes = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsDetailLikes == null) {
        break missingId;
      }

      id = R.id.stats_actions_detail_title;
      TextView statsActionsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsDetailTitle == null) {
        break missingId;
      }

      id = R.id.stats_actions_detail_username;
      TextView statsActionsDetailUsername = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsDetailUsername == null) {
        break missingId;
      }

      // All nine lookups have passed at this point. Casting the root to FrameLayout fails with
      // ClassCastException if bind was given another root type.
      return new StatsActionsDetailDialogBinding((FrameLayout) rootView, statsActionsDetailAvatar,
          statsActionsDetailComments, statsActionsDetailDate, statsActionsDetailDescription,
          statsActionsDetailDialogCloseButton, statsActionsDetailImage, statsActionsDetailLikes,
          statsActionsDetailTitle, statsActionsDetailUsername);
    }
    // Example: in a tree that has the avatar, comments and date views but lacks the description,
    // the fourth lookup breaks out and id holds R.id.stats_actions_detail_description. The
    // NullPointerException message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
