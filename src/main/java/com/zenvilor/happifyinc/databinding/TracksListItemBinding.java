/*
 * Holds typed references to the views of one tracks_list_item card: the track name, image, creator
 * details, three benefit lines, labels, status view, two guidelines and two buttons. Either
 * inflate overload creates the layout and passes the root to bind. bind checks nineteen children
 * by id in a fixed order and throws on the first one that is missing. The card field is not looked
 * up at all: it is the root view itself, so it holds the same CardView that getRoot returns.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.common.widget.button.CenteredTextButton;
import com.zenvilor.common.widget.textview.LeadingDrawableTextView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.tracks.widget.TrackStatusView;

public final class TracksListItemBinding implements ViewBinding {
  /**
   * The card at the top of the layout; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Parent of the benefit lines. Its id does not follow the tracks_list_item_ prefix that the
   * other ids use, so bind refers to it as R.id.linearBenefits, and a rename in the layout has to
   * be matched there.
   */
  @NonNull
  public final LinearLayout linearBenefits;

  /**
   * The three benefit text views are separate numbered fields rather than a list; bind requires
   * all three ids to exist in the layout before it returns a binding.
   */
  @NonNull
  public final LeadingDrawableTextView tracksListItemBenefit1Text;

  @NonNull
  public final LeadingDrawableTextView tracksListItemBenefit2Text;

  @NonNull
  public final LeadingDrawableTextView tracksListItemBenefit3Text;

  /**
   * The same object as rootView, assigned in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView tracksListItemCard;

  @NonNull
  public final AvatarView tracksListItemCreatorAvatar;

  @NonNull
  public final ImageView tracksListItemCreatorAvatarBadge;

  @NonNull
  public final TextView tracksListItemCreatorDigitalCoach;

  @NonNull
  public final TextView tracksListItemCreatorName;

  @NonNull
  public final TextView tracksListItemCreatorTitle;

  @NonNull
  public final TextView tracksListItemDigitalCoachLabel;

  @NonNull
  public final ImageView tracksListItemImage;

  @NonNull
  public final CenteredTextButton tracksListItemLearnMoreButton;

  /**
   * Guideline is an invisible ConstraintLayout helper, so this field and tracksListItemRightGuide
   * reference position anchors rather than visible content.
   */
  @NonNull
  public final Guideline tracksListItemLeftGuide;

  @NonNull
  public final TextView tracksListItemName;

  @NonNull
  public final AppCompatTextView tracksListItemPremiumLabel;

  @NonNull
  public final AppCompatTextView tracksListItemRecommendedLabel;

  @NonNull
  public final Guideline tracksListItemRightGuide;

  @NonNull
  public final Button tracksListItemStartTrackButton;

  @NonNull
  public final TrackStatusView tracksListItemStatus;

  /**
   * Private, so instances come only from bind. By then each looked-up argument has passed its null
   * check, and the card argument is the same object as rootView.
   */
  private TracksListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout linearBenefits,
      @NonNull LeadingDrawableTextView tracksListItemBenefit1Text,
      @NonNull LeadingDrawableTextView tracksListItemBenefit2Text,
      @NonNull LeadingDrawableTextView tracksListItemBenefit3Text,
      @NonNull CardView tracksListItemCard, @NonNull AvatarView tracksListItemCreatorAvatar,
      @NonNull ImageView tracksListItemCreatorAvatarBadge,
      @NonNull TextView tracksListItemCreatorDigitalCoach, @NonNull TextView tracksListItemCreatorName,
      @NonNull TextView tracksListItemCreatorTitle,
      @NonNull TextView tracksListItemDigitalCoachLabel, @NonNull ImageView tracksListItemImage,
      @NonNull CenteredTextButton tracksListItemLearnMoreButton,
      @NonNull Guideline tracksListItemLeftGuide, @NonNull TextView tracksListItemName,
      @NonNull AppCompatTextView tracksListItemPremiumLabel,
      @NonNull AppCompatTextView tracksListItemRecommendedLabel,
      @NonNull Guideline tracksListItemRightGuide,
      @NonNull Button tracksListItemStartTrackButton,
      @NonNull TrackStatusView tracksListItemStatus) {
    this.rootView = rootView;
    this.linearBenefits = linearBenefits;
    this.tracksListItemBenefit1Text = tracksListItemBenefit1Text;
    this.tracksListItemBenefit2Text = tracksListItemBenefit2Text;
    this.tracksListItemBenefit3Text = tracksListItemBenefit3Text;
    this.tracksListItemCard = tracksListItemCard;
    this.tracksListItemCreatorAvatar = tracksListItemCreatorAvatar;
    this.tracksListItemCreatorAvatarBadge = tracksListItemCreatorAvatarBadge;
    this.tracksListItemCreatorDigitalCoach = tracksListItemCreatorDigitalCoach;
    this.tracksListItemCreatorName = tracksListItemCreatorName;
    this.tracksListItemCreatorTitle = tracksListItemCreatorTitle;
    this.tracksListItemDigitalCoachLabel = tracksListItemDigitalCoachLabel;
    this.tracksListItemImage = tracksListItemImage;
    this.tracksListItemLearnMoreButton = tracksListItemLearnMoreButton;
    this.tracksListItemLeftGuide = tracksListItemLeftGuide;
    this.tracksListItemName = tracksListItemName;
    this.tracksListItemPremiumLabel = tracksListItemPremiumLabel;
    this.tracksListItemRecommendedLabel = tracksListItemRecommendedLabel;
    this.tracksListItemRightGuide = tracksListItemRightGuide;
    this.tracksListItemStartTrackButton = tracksListItemStartTrackButton;
    this.tracksListItemStatus = tracksListItemStatus;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, so callers can use card methods
   * without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card itself; the parent is passed only so that the
    // card's layout params come from it.
    View root = inflater.inflate(R.layout.tracks_list_item, parent, false);
    // Attaching happens by hand after inflation; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all nineteen ids are found below rootView and the root is a
   * CardView; otherwise it throws.
   */
  @NonNull
  public static TracksListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a null check breaks out of this block, id still
    // names the failing view. For example, a layout without the learn-more button leaves id equal
    // to R.id.tracks_list_item_learn_more_button, after the first eleven lookups have succeeded.
    missingId: {
      id = R.id.linearBenefits;
      // findChildViewById searches only below rootView and returns null when nothing matches. The
      // result is cast to the declared type on assignment, so a view of another class throws
      // ClassCastException instead of taking the missing-id path.
      LinearLayout linearBenefits = ViewBindings.findChildViewById(rootView, id);
      if (linearBenefits == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_benefit1_text;
      LeadingDrawableTextView tracksListItemBenefit1Text = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemBenefit1Text == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_benefit2_text;
      LeadingDrawableTextView tracksListItemBenefit2Text = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemBenefit2Text == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_benefit3_text;
      LeadingDrawableTextView tracksListItemBenefit3Text = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemBenefit3Text == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast instead of looked up, because findChildViewById
      // never checks rootView. The cast comes before the remaining lookups, so a root that is not
      // a CardView throws ClassCastException even if every child exists.
      CardView tracksListItemCard = (CardView) rootView;

      id = R.id.tracks_list_item_creator_avatar;
      AvatarView tracksListItemCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_creator_avatar_badge;
      ImageView tracksListItemCreatorAvatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemCreatorAvatarBadge == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_creator_digital_coach;
      TextView tracksListItemCreatorDigitalCoach = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemCreatorDigitalCoach == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_creator_name;
      TextView tracksListItemCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemCreatorName == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_creator_title;
      TextView tracksListItemCreatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemCreatorTitle == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_digital_coach_label;
      TextView tracksListItemDigitalCoachLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemDigitalCoachLabel == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_image;
      ImageView tracksListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemImage == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_learn_more_button;
      CenteredTextButton tracksListItemLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_left_guide;
      Guideline tracksListItemLeftGuide = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemLeftGuide == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_name;
      TextView tracksListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemName == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_premium_label;
      AppCompatTextView tracksListItemPremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemPremiumLabel == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_recommended_label;
      AppCompatTextView tracksListItemRecommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemRecommendedLabel == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_right_guide;
      Guideline tracksListItemRightGuide = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemRightGuide == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_start_track_button;
      Button tracksListItemStartTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemStartTrackButton == null) {
        break missingId;
      }

      id = R.id.tracks_list_item_status;
      TrackStatusView tracksListItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tracksListItemStatus == null) {
        break missingId;
      }

      // The same cast already succeeded above, so it cannot fail here, and the one CardView fills
      // both rootView and tracksListItemCard.
      return new TracksListItemBinding((CardView) rootView, linearBenefits,
          tracksListItemBenefit1Text, tracksListItemBenefit2Text, tracksListItemBenefit3Text,
          tracksListItemCard, tracksListItemCreatorAvatar, tracksListItemCreatorAvatarBadge,
          tracksListItemCreatorDigitalCoach, tracksListItemCreatorName, tracksListItemCreatorTitle,
          tracksListItemDigitalCoachLabel, tracksListItemImage, tracksListItemLearnMoreButton,
          tracksListItemLeftGuide, tracksListItemName, tracksListItemPremiumLabel,
          tracksListItemRecommendedLabel, tracksListItemRightGuide, tracksListItemStartTrackButton,
          tracksListItemStatus);
    }
    // Reached only through a break; getResourceName converts the failing id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
