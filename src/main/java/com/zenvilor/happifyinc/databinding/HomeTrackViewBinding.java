/*
 * Binds the views of the home_track_view layout to typed, non-null fields so callers can reach
 * each one without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which hand the new root to bind, or passes an already inflated root straight to
 * bind. bind looks up each required ID in a fixed sequence and builds the object only when every
 * lookup succeeds. If any lookup fails it throws instead, so a caller never receives a partly
 * filled binding. After construction nothing is reassigned, and the fields and root stay the same
 * for the object's lifetime.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.home.widget.DescriptionView;
import com.zenvilor.home.widget.TrackProgressBar;
import com.zenvilor.view.general.DelayedButton;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * bind's check that all required views exist.
 */
public final class HomeTrackViewBinding implements ViewBinding {
  /**
   * Holds the exact view bind received, cast to ConstraintLayout; getRoot exposes it so
   * ViewBinding users get the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are read directly by callers; each one is final and assigned once, and bind
   * guarantees it is not null.
   */
  @NonNull
  public final RecyclerView homeTrackActivitiesRecyclerview;

  @NonNull
  public final AvatarView homeTrackAvatar;

  @NonNull
  public final View homeTrackCompletedDivider;

  @NonNull
  public final TextView homeTrackCompletedHeader;

  @NonNull
  public final TextView homeTrackCompletedMessage;

  @NonNull
  public final FrameLayout homeTrackContainer;

  @NonNull
  public final LinearLayout homeTrackExpiredContainer;

  @NonNull
  public final TextView homeTrackExpiredMessage1;

  @NonNull
  public final TextView homeTrackExpiredMessage2;

  @NonNull
  public final DelayedButton homeTrackExtendButton;

  @NonNull
  public final LinearLayout homeTrackFeaturedContainer;

  @NonNull
  public final TextView homeTrackFeaturedDescription;

  @NonNull
  public final TextView homeTrackFeaturedHeader;

  @NonNull
  public final ImageView homeTrackFeaturedImage;

  @NonNull
  public final TextView homeTrackFeaturedName;

  @NonNull
  public final DelayedButton homeTrackFeaturedStartButton;

  @NonNull
  public final TextView homeTrackHeader;

  @NonNull
  public final ImageView homeTrackImage;

  @NonNull
  public final LinearLayout homeTrackInterimContainer;

  @NonNull
  public final ImageView homeTrackInterimImage;

  @NonNull
  public final DelayedButton homeTrackInterimStartButton;

  @NonNull
  public final ImageView homeTrackMedalBackground;

  @NonNull
  public final Barrier homeTrackMedalBarrier;

  @NonNull
  public final Button homeTrackMedalClaimButton;

  /**
   * This nested ConstraintLayout's children, such as the medal icon and claim button, are still
   * found by the search from the root in bind, not by a search started here.
   */
  @NonNull
  public final ConstraintLayout homeTrackMedalContainer;

  @NonNull
  public final View homeTrackMedalDivider;

  @NonNull
  public final TextView homeTrackMedalHeader;

  @NonNull
  public final ImageView homeTrackMedalIcon;

  @NonNull
  public final TextView homeTrackMedalMessage;

  @NonNull
  public final TextView homeTrackName;

  @NonNull
  public final LinearLayout homeTrackNameContainer;

  @NonNull
  public final DescriptionView homeTrackPartDescription;

  @NonNull
  public final TextView homeTrackPartName;

  @NonNull
  public final TextView homeTrackPartRemainingTime;

  @NonNull
  public final TrackProgressBar homeTrackProgressBar;

  @NonNull
  public final LinearLayout homeTrackProgressContainer;

  @NonNull
  public final ImageView homeTrackScrim;

  /**
   * Parameters are positional and many share a type, such as TextView or ImageView, so swapping
   * two in the call from bind would still compile but bind the wrong views; keep this order
   * matched to that call.
   */
  private HomeTrackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeTrackActivitiesRecyclerview, @NonNull AvatarView homeTrackAvatar,
      @NonNull View homeTrackCompletedDivider, @NonNull TextView homeTrackCompletedHeader,
      @NonNull TextView homeTrackCompletedMessage, @NonNull FrameLayout homeTrackContainer,
      @NonNull LinearLayout homeTrackExpiredContainer, @NonNull TextView homeTrackExpiredMessage1,
      @NonNull TextView homeTrackExpiredMessage2, @NonNull DelayedButton homeTrackExtendButton,
      @NonNull LinearLayout homeTrackFeaturedContainer,
      @NonNull TextView homeTrackFeaturedDescription, @NonNull TextView homeTrackFeaturedHeader,
      @NonNull ImageView homeTrackFeaturedImage, @NonNull TextView homeTrackFeaturedName,
      @NonNull DelayedButton homeTrackFeaturedStartButton, @NonNull TextView homeTrackHeader,
      @NonNull ImageView homeTrackImage, @NonNull LinearLayout homeTrackInterimContainer,
      @NonNull ImageView homeTrackInterimImage,
      @NonNull DelayedButton homeTrackInterimStartButton,
      @NonNull ImageView homeTrackMedalBackground, @NonNull Barrier homeTrackMedalBarrier,
      @NonNull Button homeTrackMedalClaimButton,
      @NonNull ConstraintLayout homeTrackMedalContainer, @NonNull View homeTrackMedalDivider,
      @NonNull TextView homeTrackMedalHeader, @NonNull ImageView homeTrackMedalIcon,
      @NonNull TextView homeTrackMedalMessage, @NonNull TextView homeTrackName,
      @NonNull LinearLayout homeTrackNameContainer,
      @NonNull DescriptionView homeTrackPartDescription, @NonNull TextView homeTrackPartName,
      @NonNull TextView homeTrackPartRemainingTime, @NonNull TrackProgressBar homeTrackProgressBar,
      @NonNull LinearLayout homeTrackProgressContainer, @NonNull ImageView homeTrackScrim) {
    this.rootView = rootView;
    this.homeTrackActivitiesRecyclerview = homeTrackActivitiesRecyclerview;
    this.homeTrackAvatar = homeTrackAvatar;
    this.homeTrackCompletedDivider = homeTrackCompletedDivider;
    this.homeTrackCompletedHeader = homeTrackCompletedHeader;
    this.homeTrackCompletedMessage = homeTrackCompletedMessage;
    this.homeTrackContainer = homeTrackContainer;
    this.homeTrackExpiredContainer = homeTrackExpiredContainer;
    this.homeTrackExpiredMessage1 = homeTrackExpiredMessage1;
    this.homeTrackExpiredMessage2 = homeTrackExpiredMessage2;
    this.homeTrackExtendButton = homeTrackExtendButton;
    this.homeTrackFeaturedContainer = homeTrackFeaturedContainer;
    this.homeTrackFeaturedDescription = homeTrackFeaturedDescription;
    this.homeTrackFeaturedHeader = homeTrackFeaturedHeader;
    this.homeTrackFeaturedImage = homeTrackFeaturedImage;
    this.homeTrackFeaturedName = homeTrackFeaturedName;
    this.homeTrackFeaturedStartButton = homeTrackFeaturedStartButton;
    this.homeTrackHeader = homeTrackHeader;
    this.homeTrackImage = homeTrackImage;
    this.homeTrackInterimContainer = homeTrackInterimContainer;
    this.homeTrackInterimImage = homeTrackInterimImage;
    this.homeTrackInterimStartButton = homeTrackInterimStartButton;
    this.homeTrackMedalBackground = homeTrackMedalBackground;
    this.homeTrackMedalBarrier = homeTrackMedalBarrier;
    this.homeTrackMedalClaimButton = homeTrackMedalClaimButton;
    this.homeTrackMedalContainer = homeTrackMedalContainer;
    this.homeTrackMedalDivider = homeTrackMedalDivider;
    this.homeTrackMedalHeader = homeTrackMedalHeader;
    this.homeTrackMedalIcon = homeTrackMedalIcon;
    this.homeTrackMedalMessage = homeTrackMedalMessage;
    this.homeTrackName = homeTrackName;
    this.homeTrackNameContainer = homeTrackNameContainer;
    this.homeTrackPartDescription = homeTrackPartDescription;
    this.homeTrackPartName = homeTrackPartName;
    this.homeTrackPartRemainingTime = homeTrackPartRemainingTime;
    this.homeTrackProgressBar = homeTrackProgressBar;
    this.homeTrackProgressContainer = homeTrackProgressContainer;
    this.homeTrackScrim = homeTrackScrim;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, which narrows the View return type
   * of the interface method, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root is inflated without a parent to generate layout params
   * from and is not attached anywhere.
   */
  @NonNull
  public static HomeTrackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params for the root from the layout's
   * attributes, while attachment is left to the code below.
   */
  @NonNull
  public static HomeTrackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater returns the parent rather than the layout
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.home_track_view, parent, false);
    // A true attachToParent needs a non-null parent; with null here, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, on the layout root itself, so the fields point at the
    // views now in the parent's hierarchy.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every ID below, which holds for a
   * view inflated from home_track_view.
   */
  @NonNull
  public static HomeTrackViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and can name it in the error.
    int id;
    // Any break here skips the return and lands on the error path after the block; the block
    // itself can only end by returning or breaking.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so if both the avatar and
      // the scrim are absent, the error names only the avatar.
      id = R.id.home_track_activities_recyclerview;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; a view found with the ID but of another class fails at this assignment with
      // ClassCastException rather than taking the missing-ID path.
      RecyclerView homeTrackActivitiesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackActivitiesRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_track_avatar;
      AvatarView homeTrackAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackAvatar == null) {
        break missingId;
      }

      id = R.id.home_track_completed_divider;
      View homeTrackCompletedDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackCompletedDivider == null) {
        break missingId;
      }

      id = R.id.home_track_completed_header;
      TextView homeTrackCompletedHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackCompletedHeader == null) {
        break missingId;
      }

      id = R.id.home_track_completed_message;
      TextView homeTrackCompletedMessage = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackCompletedMessage == null) {
        break missingId;
      }

      id = R.id.home_track_container;
      FrameLayout homeTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackContainer == null) {
        break missingId;
      }

      id = R.id.home_track_expired_container;
      LinearLayout homeTrackExpiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackExpiredContainer == null) {
        break missingId;
      }

      id = R.id.home_track_expired_message1;
      TextView homeTrackExpiredMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackExpiredMessage1 == null) {
        break missingId;
      }

      id = R.id.home_track_expired_message2;
      TextView homeTrackExpiredMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackExpiredMessage2 == null) {
        break missingId;
      }

      id = R.id.home_track_extend_button;
      DelayedButton homeTrackExtendButton = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackExtendButton == null) {
        break missingId;
      }

      id = R.id.home_track_featured_container;
      LinearLayout homeTrackFeaturedContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackFeaturedContainer == null) {
        break missingId;
      }

      id = R.id.home_track_featured_description;
      TextView homeTrackFeaturedDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackFeaturedDescription == null) {
        break missingId;
      }

      id = R.id.home_track_featured_header;
      TextView homeTrackFeaturedHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackFeaturedHeader == null) {
        break missingId;
      }

      id = R.id.home_track_featured_image;
      ImageView homeTrackFeaturedImage = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackFeaturedImage == null) {
        break missingId;
      }

      id = R.id.home_track_featured_name;
      TextView homeTrackFeaturedName = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackFeaturedName == null) {
        break missingId;
      }

      id = R.id.home_track_featured_start_button;
      DelayedButton homeTrackFeaturedStartButton = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackFeaturedStartButton == null) {
        break missingId;
      }

      id = R.id.home_track_header;
      TextView homeTrackHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackHeader == null) {
        break missingId;
      }

      id = R.id.home_track_image;
      ImageView homeTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackImage == null) {
        break missingId;
      }

      id = R.id.home_track_interim_container;
      LinearLayout homeTrackInterimContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackInterimContainer == null) {
        break missingId;
      }

      id = R.id.home_track_interim_image;
      ImageView homeTrackInterimImage = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackInterimImage == null) {
        break missingId;
      }

      id = R.id.home_track_interim_start_button;
      DelayedButton homeTrackInterimStartButton = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackInterimStartButton == null) {
        break missingId;
      }

      id = R.id.home_track_medal_background;
      ImageView homeTrackMedalBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackMedalBackground == null) {
        break missingId;
      }

      // A Barrier is a ConstraintLayout helper, but it carries an ID in this layout like any other
      // view, so a missing barrier aborts binding just as a missing text view would.
      id = R.id.home_track_medal_barrier;
      Barrier homeTrackMedalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackMedalBarrier == null) {
        break missingId;
      }

      id = R.id.home_track_medal_claim_button;
      Button homeTrackMedalClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackMedalClaimButton == null) {
        break missingId;
      }

      id = R.id.home_track_medal_container;
      ConstraintLayout homeTrackMedalContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackMedalContainer == null) {
        break missingId;
      }

      id = R.id.home_track_medal_divider;
      View homeTrackMedalDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackMedalDivider == null) {
        break missingId;
      }

      id = R.id.home_track_medal_header;
      TextView homeTrackMedalHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackMedalHeader == null) {
        break missingId;
      }

      id = R.id.home_track_medal_icon;
      ImageView homeTrackMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackMedalIcon == null) {
        break missingId;
      }

      id = R.id.home_track_medal_message;
      TextView homeTrackMedalMessage = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackMedalMessage == null) {
        break missingId;
      }

      id = R.id.home_track_name;
      TextView homeTrackName = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackName == null) {
        break missingId;
      }

      id = R.id.home_track_name_container;
      LinearLayout homeTrackNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackNameContainer == null) {
        break missingId;
      }

      id = R.id.home_track_part_description;
      DescriptionView homeTrackPartDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackPartDescription == null) {
        break missingId;
      }

      id = R.id.home_track_part_name;
      TextView homeTrackPartName = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackPartName == null) {
        break missingId;
      }

      id = R.id.home_track_part_remaining_time;
      TextView homeTrackPartRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackPartRemainingTime == null) {
        break missingId;
      }

      id = R.id.home_track_progress_bar;
      TrackProgressBar homeTrackProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackProgressBar == null) {
        break missingId;
      }

      id = R.id.home_track_progress_container;
      LinearLayout homeTrackProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackProgressContainer == null) {
        break missingId;
      }

      id = R.id.home_track_scrim;
      ImageView homeTrackScrim = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackScrim == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after every child is found, so a root of another
      // type throws ClassCastException even when all IDs are present.
      return new HomeTrackViewBinding((ConstraintLayout) rootView, homeTrackActivitiesRecyclerview,
          homeTrackAvatar, homeTrackCompletedDivider, homeTrackCompletedHeader,
          homeTrackCompletedMessage, homeTrackContainer, homeTrackExpiredContainer,
          homeTrackExpiredMessage1, homeTrackExpiredMessage2, homeTrackExtendButton,
          homeTrackFeaturedContainer, homeTrackFeaturedDescription, homeTrackFeaturedHeader,
          homeTrackFeaturedImage, homeTrackFeaturedName, homeTrackFeaturedStartButton,
          homeTrackHeader, homeTrackImage, homeTrackInterimContainer, homeTrackInterimImage,
          homeTrackInterimStartButton, homeTrackMedalBackground, homeTrackMedalBarrier,
          homeTrackMedalClaimButton, homeTrackMedalContainer, homeTrackMedalDivider,
          homeTrackMedalHeader, homeTrackMedalIcon, homeTrackMedalMessage, homeTrackName,
          homeTrackNameContainer, homeTrackPartDescription, homeTrackPartName,
          homeTrackPartRemainingTime, homeTrackProgressBar, homeTrackProgressContainer,
          homeTrackScrim);
    }
    // getResourceName turns the numeric ID into a readable form such as
    // package:id/home_track_scrim, which makes the message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the NonNull contract on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
