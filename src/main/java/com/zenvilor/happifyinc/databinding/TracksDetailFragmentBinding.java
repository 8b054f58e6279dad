/*
 * Gives typed access to the views of the tracks_detail_fragment layout, so callers need no id
 * lookups of their own. A binding is created in three steps: inflate builds the tree from
 * R.layout.tracks_detail_fragment and passes its root to bind. bind then finds 54 child views by
 * id and hands them, with the root, to the private constructor, but only when all of them are
 * present. If any id is absent from the tree, or the root is not a FrameLayout, bind throws
 * instead of returning a partly filled binding. Every reference is final and set once, so one
 * binding describes exactly one inflated tree, and each inflate call yields a separate binding.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.common.widget.textview.A11YTextView;
import com.zenvilor.common.widget.textview.LeadingDrawableTextView;
import com.zenvilor.common.widget.textview.MultilineTightTextView;
import com.zenvilor.congrats.HYCongratsMedal;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.R;
import com.zenvilor.tracks.widget.CashRewardView;
import com.zenvilor.tracks.widget.DisciplinesPopup;
import com.zenvilor.tracks.widget.DisciplinesView;
import com.zenvilor.tracks.widget.TrackDetailAudioPlayer;
import com.zenvilor.tracks.widget.TrackStatusView;
import com.zenvilor.view.general.DelayedButton;

/**
 * Implementing ViewBinding lets generic fragment or adapter code call getRoot() without knowing
 * the concrete class. All public fields are final and non-null once construction succeeds.
 */
public final class TracksDetailFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(). It is a FrameLayout because bind casts the root to
   * that type before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.linearBenefits, the only id in bind that lacks the tracks_detail_ prefix.
   */
  @NonNull
  public final LinearLayout linearBenefits;

  /**
   * Declared as TrackDetailAudioPlayer. If the view under tracks_detail_audio_player is of another
   * class, bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TrackDetailAudioPlayer tracksDetailAudioPlayer;

  /**
   * First of three benefit text views. bind demands all three ids (tracks_detail_benefit1, 2 and
   * 3), whatever the caller later chooses to show.
   */
  @NonNull
  public final LeadingDrawableTextView tracksDetailBenefit1;

  @NonNull
  public final LeadingDrawableTextView tracksDetailBenefit2;

  @NonNull
  public final LeadingDrawableTextView tracksDetailBenefit3;

  /**
   * Plain TextView, unlike the three benefit rows, which are LeadingDrawableTextView.
   */
  @NonNull
  public final TextView tracksDetailBenefitHeading;

  @NonNull
  public final CashRewardView tracksDetailCashReward;

  @NonNull
  public final AvatarView tracksDetailCreatorAvatar;

  @NonNull
  public final ImageView tracksDetailCreatorAvatarBadge;

  @NonNull
  public final A11YTextView tracksDetailCreatorBio;

  /**
   * A ConstraintLayout Barrier is a helper that is never drawn itself. Holding it here lets code
   * change it, for example its referenced ids, at run time.
   */
  @NonNull
  public final Barrier tracksDetailCreatorBioBarrier;

  /**
   * The hide and show controls are two distinct views, tracks_detail_creator_bio_hide and
   * tracks_detail_creator_bio_show. The binding keeps both and sets no visibility on either.
   */
  @NonNull
  public final TextView tracksDetailCreatorBioHide;

  @NonNull
  public final TextView tracksDetailCreatorBioShow;

  @NonNull
  public final TextView tracksDetailCreatorDigitalCoach;

  @NonNull
  public final ImageView tracksDetailCreatorDigitalCoachHelp;

  @NonNull
  public final TextView tracksDetailCreatorName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tracksDetailCreatorOverlay;

  @NonNull
  public final TextView tracksDetailCreatorTitle;

  @NonNull
  public final A11YTextView tracksDetailDescription;

  @NonNull
  public final TextView tracksDetailDigitalCoachLabel;

  /**
   * The two discipline dividers and tracksDetailDivider are plain Views, found by three separate
   * ids.
   */
  @NonNull
  public final View tracksDetailDisciplinesDivider1;

  @NonNull
  public final View tracksDetailDisciplinesDivider2;

  @NonNull
  public final ImageView tracksDetailDisciplinesHelp;

  @NonNull
  public final MultilineTightTextView tracksDetailDisciplinesLabel;

  /**
   * Although named popup, it is found among the root's descendants like every other field, so it
   * lives inside this view tree.
   */
  @NonNull
  public final DisciplinesPopup tracksDetailDisciplinesPopup;

  @NonNull
  public final DisciplinesView tracksDetailDisciplinesView;

  @NonNull
  public final View tracksDetailDivider;

  /**
   * Guidelines are ConstraintLayout helpers that are never drawn. Moving one from code affects
   * only the views whose constraints reference it.
   */
  @NonNull
  public final Guideline tracksDetailEndGuideline;

  @NonNull
  public final ImageView tracksDetailGoldMedalImage;

  @NonNull
  public final TextView tracksDetailGoldMedalText;

  @NonNull
  public final ImageView tracksDetailImage;

  @NonNull
  public final Guideline tracksDetailInfoGuideline;

  @NonNull
  public final ImageView tracksDetailJoinedIcon;

  @NonNull
  public final TextView tracksDetailJoinedText;

  @NonNull
  public final Barrier tracksDetailMedalBarrier;

  /**
   * Despite the dialog name, bind finds this under the root like the rest, so it is a view in this
   * layout, not a separate window.
   */
  @NonNull
  public final HYCongratsMedal tracksDetailMedalDialog;

  @NonNull
  public final HYFloater tracksDetailMedalFloater;

  @NonNull
  public final TextView tracksDetailMedalHeading;

  /**
   * Typed as a Guideline, not a drawn divider, despite the separator name.
   */
  @NonNull
  public final Guideline tracksDetailMedalSeparator;

  @NonNull
  public final TextView tracksDetailName;

  /**
   * The premium and recommended labels are AppCompatTextView, while their sidebars are plain
   * Views.
   */
  @NonNull
  public final AppCompatTextView tracksDetailPremiumLabel;

  @NonNull
  public final View tracksDetailPremiumSidebar;

  @NonNull
  public final AppCompatTextView tracksDetailRecommendedLabel;

  @NonNull
  public final View tracksDetailRecommendedSidebar;

  @NonNull
  public final View tracksDetailScrim;

  /**
   * Both the scroll container and the ScrollView are descendants of the root. Lookup searches
   * whole subtrees, so the depth at which either sits does not matter to bind.
   */
  @NonNull
  public final ConstraintLayout tracksDetailScrollContainer;

  @NonNull
  public final ScrollView tracksDetailScrollview;

  /**
   * Three fields share the DelayedButton type: see-free, start and unlock. Each is found by its
   * own id.
   */
  @NonNull
  public final DelayedButton tracksDetailSeeFreeButton;

  @NonNull
  public final ImageView tracksDetailSilverMedalImage;

  @NonNull
  public final TextView tracksDetailSilverMedalText;

  @NonNull
  public final DelayedButton tracksDetailStartButton;

  @NonNull
  public final Guideline tracksDetailStartGuideline;

  @NonNull
  public final TrackStatusView tracksDetailStatus;

  @NonNull
  public final DelayedButton tracksDetailUnlockButton;

  /**
   * Called only from bind, after all 54 null checks have passed, so no argument here is ever null.
   * Many parameters share a type (TextView, View, ImageView, Guideline, DelayedButton), so
   * swapping two of them in the call still compiles but wires the wrong view to a field. The
   * argument order must match this list exactly.
   */
  private TracksDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearBenefits, @NonNull TrackDetailAudioPlayer tracksDetailAudioPlayer,
      @NonNull LeadingDrawableTextView tracksDetailBenefit1,
      @NonNull LeadingDrawableTextView tracksDetailBenefit2,
      @NonNull LeadingDrawableTextView tracksDetailBenefit3,
      @NonNull TextView tracksDetailBenefitHeading, @NonNull CashRewardView tracksDetailCashReward,
      @NonNull AvatarView tracksDetailCreatorAvatar,
      @NonNull ImageView tracksDetailCreatorAvatarBadge,
      @NonNull A11YTextView tracksDetailCreatorBio,
      @NonNull Barrier tracksDetailCreatorBioBarrier, @NonNull TextView tracksDetailCreatorBioHide,
      @NonNull TextView tracksDetailCreatorBioShow,
      @NonNull TextView tracksDetailCreatorDigitalCoach,
      @NonNull ImageView tracksDetailCreatorDigitalCoachHelp,
      @NonNull TextView tracksDetailCreatorName, @NonNull View tracksDetailCreatorOverlay,
      @NonNull TextView tracksDetailCreatorTitle, @NonNull A11YTextView tracksDetailDescription,
      @NonNull TextView tracksDetailDigitalCoachLabel,
      @NonNull View tracksDetailDisciplinesDivider1,
      @NonNull View tracksDetailDisciplinesDivider2,
      @NonNull ImageView tracksDetailDisciplinesHelp,
      @NonNull MultilineTightTextView tracksDetailDisciplinesLabel,
      @NonNull DisciplinesPopup tracksDetailDisciplinesPopup,
      @NonNull DisciplinesView tracksDetailDisciplinesView, @NonNull View tracksDetailDivider,
      @NonNull Guideline tracksDetailEndGuideline,
      @NonNull ImageView tracksDetailGoldMedalImage, @NonNull TextView tracksDetailGoldMedalText,
      @NonNull ImageView tracksDetailImage, @NonNull Guideline tracksDetailInfoGuideline,
      @NonNull ImageView tracksDetailJoinedIcon, @NonNull TextView tracksDetailJoinedText,
      @NonNull Barrier tracksDetailMedalBarrier,
      @NonNull HYCongratsMedal tracksDetailMedalDialog,
      @NonNull HYFloater tracksDetailMedalFloater, @NonNull TextView tracksDetailMedalHeading,
      @NonNull Guideline tracksDetailMedalSeparator, @NonNull TextView tracksDetailName,
      @NonNull AppCompatTextView tracksDetailPremiumLabel,
      @NonNull View tracksDetailPremiumSidebar,
      @NonNull AppCompatTextView tracksDetailRecommendedLabel,
      @NonNull View tracksDetailRecommendedSidebar, @NonNull View tracksDetailScrim,
      @NonNull ConstraintLayout tracksDetailScrollContainer,
      @NonNull ScrollView tracksDetailScrollview,
      @NonNull DelayedButton tracksDetailSeeFreeButton,
      @NonNull ImageView tracksDetailSilverMedalImage,
      @NonNull TextView tracksDetailSilverMedalText,
      @NonNull DelayedButton tracksDetailStartButton, @NonNull Guideline tracksDetailStartGuideline,
      @NonNull TrackStatusView tracksDetailStatus,
      @NonNull DelayedButton tracksDetailUnlockButton) {
    // Plain field copies. No view is modified, measured or given a listener here.
    this.rootView = rootView;
    this.linearBenefits = linearBenefits;
    this.tracksDetailAudioPlayer = tracksDetailAudioPlayer;
    this.tracksDetailBenefit1 = tracksDetailBenefit1;
    this.tracksDetailBenefit2 = tracksDetailBenefit2;
    this.tracksDetailBenefit3 = tracksDetailBenefit3;
    this.tracksDetailBenefitHeading = tracksDetailBenefitHeading;
    this.tracksDetailCashReward = tracksDetailCashReward;
    this.tracksDetailCreatorAvatar = tracksDetailCreatorAvatar;
    this.tracksDetailCreatorAvatarBadge = tracksDetailCreatorAvatarBadge;
    this.tracksDetailCreatorBio = tracksDetailCreatorBio;
    this.tracksDetailCreatorBioBarrier = tracksDetailCreatorBioBarrier;
    this.tracksDetailCreatorBioHide = tracksDetailCreatorBioHide;
    this.tracksDetailCreatorBioShow = tracksDetailCreatorBioShow;
    this.tracksDetailCreatorDigitalCoach = tracksDetailCreatorDigitalCoach;
    this.tracksDetailCreatorDigitalCoachHelp = tracksDetailCreatorDigitalCoachHelp;
    this.tracksDetailCreatorName = tracksDetailCreatorName;
    this.tracksDetailCreatorOverlay = tracksDetailCreatorOverlay;
    this.tracksDetailCreatorTitle = tracksDetailCreatorTitle;
    this.tracksDetailDescription = tracksDetailDescription;
    this.tracksDetailDigitalCoachLabel = tracksDetailDigitalCoachLabel;
    this.tracksDetailDisciplinesDivider1 = tracksDetailDisciplinesDivider1;
    this.tracksDetailDisciplinesDivider2 = tracksDetailDisciplinesDivider2;
    this.tracksDetailDisciplinesHelp = tracksDetailDisciplinesHelp;
    this.tracksDetailDisciplinesLabel = tracksDetailDisciplinesLabel;
    this.tracksDetailDisciplinesPopup = tracksDetailDisciplinesPopup;
    this.tracksDetailDisciplinesView = tracksDetailDisciplinesView;
    this.tracksDetailDivider = tracksDetailDivider;
    this.tracksDetailEndGuideline = tracksDetailEndGuideline;
    this.tracksDetailGoldMedalImage = tracksDetailGoldMedalImage;
    this.tracksDetailGoldMedalText = tracksDetailGoldMedalText;
    this.tracksDetailImage = tracksDetailImage;
    this.tracksDetailInfoGuideline = tracksDetailInfoGuideline;
    this.tracksDetailJoinedIcon = tracksDetailJoinedIcon;
    this.tracksDetailJoinedText = tracksDetailJoinedText;
    this.tracksDetailMedalBarrier = tracksDetailMedalBarrier;
    this.tracksDetailMedalDialog = tracksDetailMedalDialog;
    this.tracksDetailMedalFloater = tracksDetailMedalFloater;
    this.tracksDetailMedalHeading = tracksDetailMedalHeading;
    this.tracksDetailMedalSeparator = tracksDetailMedalSeparator;
    this.tracksDetailName = tracksDetailName;
    this.tracksDetailPremiumLabel = tracksDetailPremiumLabel;
    this.tracksDetailPremiumSidebar = tracksDetailPremiumSidebar;
    this.tracksDetailRecommendedLabel = tracksDetailRecommendedLabel;
    this.tracksDetailRecommendedSidebar = tracksDetailRecommendedSidebar;
    this.tracksDetailScrim = tracksDetailScrim;
    this.tracksDetailScrollContainer = tracksDetailScrollContainer;
    this.tracksDetailScrollview = tracksDetailScrollview;
    this.tracksDetailSeeFreeButton = tracksDetailSeeFreeButton;
    this.tracksDetailSilverMedalImage = tracksDetailSilverMedalImage;
    this.tracksDetailSilverMedalText = tracksDetailSilverMedalText;
    this.tracksDetailStartButton = tracksDetailStartButton;
    this.tracksDetailStartGuideline = tracksDetailStartGuideline;
    this.tracksDetailStatus = tracksDetailStatus;
    this.tracksDetailUnlockButton = tracksDetailUnlockButton;
  }

  /**
   * The covariant return narrows ViewBinding's View to FrameLayout. Every call returns the same
   * instance that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to produce LayoutParams from. The
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static TracksDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With null and true, the addView call
   * throws NullPointerException.
   */
  @NonNull
  public static TracksDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, even when attaching, so the inflater uses parent only to build
    // LayoutParams. Attachment is done separately below, which keeps the returned root equal to
    // the inflated layout root and not to parent.
    View root = inflater.inflate(R.layout.tracks_detail_fragment, parent, false);
    // Attaching happens before bind. If bind then throws, the root has already been added to
    // parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. The tree must be rooted in a
   * FrameLayout and contain all 54 ids below that root. Lookups run in a fixed order and stop at
   * the first miss, so later views are never searched once one is missing.
   */
  @NonNull
  public static TracksDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each failed check leaves this labelled block through break, skipping the return. Control
    // then falls through to the code after the block while id still holds the id that was just
    // tried.
    missingId: {
      // Example: if only tracks_detail_benefit2 is absent, the first three lookups succeed, id
      // becomes R.id.tracks_detail_benefit2, the null check breaks out, and the exception names
      // that id. When several ids are missing, only the earliest in this order is reported.
      id = R.id.linearBenefits;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view of the wrong class throws ClassCastException here rather than taking the missing-id
      // path.
      LinearLayout linearBenefits = ViewBindings.findChildViewById(rootView, id);
      if (linearBenefits == null) {
        break missingId;
      }

      id = R.id.tracks_detail_audio_player;
      TrackDetailAudioPlayer tracksDetailAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailAudioPlayer == null) {
        break missingId;
      }

      id = R.id.tracks_detail_benefit1;
      LeadingDrawableTextView tracksDetailBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailBenefit1 == null) {
        break missingId;
      }

      id = R.id.tracks_detail_benefit2;
      LeadingDrawableTextView tracksDetailBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailBenefit2 == null) {
        break missingId;
      }

      id = R.id.tracks_detail_benefit3;
      LeadingDrawableTextView tracksDetailBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailBenefit3 == null) {
        break missingId;
      }

      id = R.id.tracks_detail_benefit_heading;
      TextView tracksDetailBenefitHeading = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailBenefitHeading == null) {
        break missingId;
      }

      id = R.id.tracks_detail_cash_reward;
      CashRewardView tracksDetailCashReward = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCashReward == null) {
        break missingId;
      }

      id = R.id.tracks_detail_creator_avatar;
      AvatarView tracksDetailCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.tracks_detail_creator_avatar_badge;
      ImageView tracksDetailCreatorAvatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCreatorAvatarBadge == null) {
        break missingId;
      }

      id = R.id.tracks_detail_creator_bio;
      A11YTextView tracksDetailCreatorBio = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCreatorBio == null) {
        break missingId;
      }

      id = R.id.tracks_detail_creator_bio_barrier;
      Barrier tracksDetailCreatorBioBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCreatorBioBarrier == null) {
        break missingId;
      }

      id = R.id.tracks_detail_creator_bio_hide;
      TextView tracksDetailCreatorBioHide = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCreatorBioHide == null) {
        break missingId;
      }

      id = R.id.tracks_detail_creator_bio_show;
      TextView tracksDetailCreatorBioShow = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCreatorBioShow == null) {
        break missingId;
      }

      id = R.id.tracks_detail_creator_digital_coach;
      TextView tracksDetailCreatorDigitalCoach = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCreatorDigitalCoach == null) {
        break missingId;
      }

      id = R.id.tracks_detail_creator_digital_coach_help;
      ImageView tracksDetailCreatorDigitalCoachHelp = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCreatorDigitalCoachHelp == null) {
        break missingId;
      }

      id = R.id.tracks_detail_creator_name;
      TextView tracksDetailCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCreatorName == null) {
        break missingId;
      }

      // Only a non-null result is checked, so any View subclass under this id satisfies the plain
      // View declaration.
      id = R.id.tracks_detail_creator_overlay;
      View tracksDetailCreatorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCreatorOverlay == null) {
        break missingId;
      }

      id = R.id.tracks_detail_creator_title;
      TextView tracksDetailCreatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailCreatorTitle == null) {
        break missingId;
      }

      id = R.id.tracks_detail_description;
      A11YTextView tracksDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDescription == null) {
        break missingId;
      }

      id = R.id.tracks_detail_digital_coach_label;
      TextView tracksDetailDigitalCoachLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDigitalCoachLabel == null) {
        break missingId;
      }

      id = R.id.tracks_detail_disciplines_divider1;
      View tracksDetailDisciplinesDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplinesDivider1 == null) {
        break missingId;
      }

      id = R.id.tracks_detail_disciplines_divider2;
      View tracksDetailDisciplinesDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplinesDivider2 == null) {
        break missingId;
      }

      id = R.id.tracks_detail_disciplines_help;
      ImageView tracksDetailDisciplinesHelp = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplinesHelp == null) {
        break missingId;
      }

      id = R.id.tracks_detail_disciplines_label;
      MultilineTightTextView tracksDetailDisciplinesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplinesLabel == null) {
        break missingId;
      }

      // Found like an ordinary child. Its presence in the tree is required, not optional.
      id = R.id.tracks_detail_disciplines_popup;
      DisciplinesPopup tracksDetailDisciplinesPopup = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplinesPopup == null) {
        break missingId;
      }

      id = R.id.tracks_detail_disciplines_view;
      DisciplinesView tracksDetailDisciplinesView = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplinesView == null) {
        break missingId;
      }

      id = R.id.tracks_detail_divider;
      View tracksDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDivider == null) {
        break missingId;
      }

      // Guideline is itself a View subclass, so it is found by id in the same way as drawn views.
      id = R.id.tracks_detail_end_guideline;
      Guideline tracksDetailEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailEndGuideline == null) {
        break missingId;
      }

      id = R.id.tracks_detail_gold_medal_image;
      ImageView tracksDetailGoldMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailGoldMedalImage == null) {
        break missingId;
      }

      id = R.id.tracks_detail_gold_medal_text;
      TextView tracksDetailGoldMedalText = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailGoldMedalText == null) {
        break missingId;
      }

      id = R.id.tracks_detail_image;
      ImageView tracksDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailImage == null) {
        break missingId;
      }

      id = R.id.tracks_detail_info_guideline;
      Guideline tracksDetailInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailInfoGuideline == null) {
        break missingId;
      }

      id = R.id.tracks_detail_joined_icon;
      ImageView tracksDetailJoinedIcon = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailJoinedIcon == null) {
        break missingId;
      }

      id = R.id.tracks_detail_joined_text;
      TextView tracksDetailJoinedText = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailJoinedText == null) {
        break missingId;
      }

      // Barrier is also a View subclass, so a missing barrier id fails exactly like a missing text
      // view.
      id = R.id.tracks_detail_medal_barrier;
      Barrier tracksDetailMedalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailMedalBarrier == null) {
        break missingId;
      }

      id = R.id.tracks_detail_medal_dialog;
      HYCongratsMedal tracksDetailMedalDialog = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailMedalDialog == null) {
        break missingId;
      }

      id = R.id.tracks_detail_medal_floater;
      HYFloater tracksDetailMedalFloater = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailMedalFloater == null) {
        break missingId;
      }

      id = R.id.tracks_detail_medal_heading;
      TextView tracksDetailMedalHeading = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailMedalHeading == null) {
        break missingId;
      }

      id = R.id.tracks_detail_medal_separator;
      Guideline tracksDetailMedalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailMedalSeparator == null) {
        break missingId;
      }

      id = R.id.tracks_detail_name;
      TextView tracksDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailName == null) {
        break missingId;
      }

      id = R.id.tracks_detail_premium_label;
      AppCompatTextView tracksDetailPremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailPremiumLabel == null) {
        break missingId;
      }

      id = R.id.tracks_detail_premium_sidebar;
      View tracksDetailPremiumSidebar = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailPremiumSidebar == null) {
        break missingId;
      }

      id = R.id.tracks_detail_recommended_label;
      AppCompatTextView tracksDetailRecommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailRecommendedLabel == null) {
        break missingId;
      }

      id = R.id.tracks_detail_recommended_sidebar;
      View tracksDetailRecommendedSidebar = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailRecommendedSidebar == null) {
        break missingId;
      }

      id = R.id.tracks_detail_scrim;
      View tracksDetailScrim = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailScrim == null) {
        break missingId;
      }

      // The container and the ScrollView are looked up independently by id, and bind does not
      // check that one encloses the other.
      id = R.id.tracks_detail_scroll_container;
      ConstraintLayout tracksDetailScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailScrollContainer == null) {
        break missingId;
      }

      id = R.id.tracks_detail_scrollview;
      ScrollView tracksDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailScrollview == null) {
        break missingId;
      }

      id = R.id.tracks_detail_see_free_button;
      DelayedButton tracksDetailSeeFreeButton = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailSeeFreeButton == null) {
        break missingId;
      }

      id = R.id.tracks_detail_silver_medal_image;
      ImageView tracksDetailSilverMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailSilverMedalImage == null) {
        break missingId;
      }

      id = R.id.tracks_detail_silver_medal_text;
      TextView tracksDetailSilverMedalText = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailSilverMedalText == null) {
        break missingId;
      }

      id = R.id.tracks_detail_start_button;
      DelayedButton tracksDetailStartButton = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailStartButton == null) {
        break missingId;
      }

      id = R.id.tracks_detail_start_guideline;
      Guideline tracksDetailStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailStartGuideline == null) {
        break missingId;
      }

      id = R.id.tracks_detail_status;
      TrackStatusView tracksDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailStatus == null) {
        break missingId;
      }

      // Last of the 54 checks. Reaching the return below proves every earlier lookup was non-null.
      id = R.id.tracks_detail_unlock_button;
      DelayedButton tracksDetailUnlockButton = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailUnlockButton == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root itself. It runs after all children are
      // found, so a non-FrameLayout root with every id present throws ClassCastException here.
      return new TracksDetailFragmentBinding((FrameLayout) rootView, linearBenefits,
          tracksDetailAudioPlayer, tracksDetailBenefit1, tracksDetailBenefit2, tracksDetailBenefit3,
          tracksDetailBenefitHeading, tracksDetailCashReward, tracksDetailCreatorAvatar,
          tracksDetailCreatorAvatarBadge, tracksDetailCreatorBio, tracksDetailCreatorBioBarrier,
          tracksDetailCreatorBioHide, tracksDetailCreatorBioShow, tracksDetailCreatorDigitalCoach,
          tracksDetailCreatorDigitalCoachHelp, tracksDetailCreatorName, tracksDetailCreatorOverlay,
          tracksDetailCreatorTitle, tracksDetailDescription, tracksDetailDigitalCoachLabel,
          tracksDetailDisciplinesDivider1, tracksDetailDisciplinesDivider2,
          tracksDetailDisciplinesHelp, tracksDetailDisciplinesLabel, tracksDetailDisciplinesPopup,
          tracksDetailDisciplinesView, tracksDetailDivider, tracksDetailEndGuideline,
          tracksDetailGoldMedalImage, tracksDetailGoldMedalText, tracksDetailImage,
          tracksDetailInfoGuideline, tracksDetailJoinedIcon, tracksDetailJoinedText,
          tracksDetailMedalBarrier, tracksDetailMedalDialog, tracksDetailMedalFloater,
          tracksDetailMedalHeading, tracksDetailMedalSeparator, tracksDetailName,
          tracksDetailPremiumLabel, tracksDetailPremiumSidebar, tracksDetailRecommendedLabel,
          tracksDetailRecommendedSidebar, tracksDetailScrim, tracksDetailScrollContainer,
          tracksDetailScrollview, tracksDetailSeeFreeButton, tracksDetailSilverMedalImage,
          tracksDetailSilverMedalText, tracksDetailStartButton, tracksDetailStartGuideline,
          tracksDetailStatus, tracksDetailUnlockButton);
    }
    // Reached only through break, with id set to the failed lookup. getResourceName gives the id's
    // full name in package:type/entry form, e.g. ending in id/tracks_detail_scrim when the scrim
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an unset field.
    // The message joins the fixed prefix with the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
