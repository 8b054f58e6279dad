/*
 * Wires the track detail screen's views into a TracksDetailFragment using Butter Knife. The
 * constructor looks up each view by id in the inflated source layout, assigns it to the matching
 * fragment field, and attaches debounced click listeners that forward to six handler methods on
 * the fragment. The six clickable views are also kept in this binding's own fields, because
 * unbind() still needs them to detach the listeners after the fragment's fields have been set to
 * null. The expected sequence is one constructor call after inflation and one unbind() at view
 * teardown; a second unbind() throws.
 */
package com.zenvilor.tracks.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.common.widget.textview.LeadingDrawableTextView;
import com.zenvilor.congrats.HYCongratsMedal;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.R;
import com.zenvilor.tracks.widget.CashRewardView;
import com.zenvilor.tracks.widget.DisciplinesPopup;
import com.zenvilor.tracks.widget.DisciplinesView;
import com.zenvilor.tracks.widget.TrackDetailAudioPlayer;
import com.zenvilor.tracks.widget.TrackStatusView;

public final class TracksDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() runs; null afterwards, and that null is what unbind() checks
   * to reject a second call.
   */
  private TracksDetailFragment target;

  /**
   * The six View fields below belong to this binding, not the fragment, so unbind() can still
   * reach the views to remove their listeners once the fragment's fields are cleared.
   */
  private View creatorBioHideView;

  private View creatorBioShowView;

  private View helpButtonView;

  private View startButtonView;

  private View unlockButtonView;

  private View seeFreeButtonView;

  /**
   * Precondition: source must contain every id used here; findRequiredView throws
   * IllegalStateException on the first one that is missing, and the quoted field description
   * exists only to name the culprit in that message. Target is final because the anonymous
   * listeners capture it.
   */
  public TracksDetailFragment_ViewBinding(final TracksDetailFragment target, View source) {
    this.target = target;

    View view;
    // The untyped lookup leaves the field as a plain View, so any widget class under that id is
    // accepted.
    target.scrimView = Utils.findRequiredView(source, R.id.tracks_detail_scrim, "field 'scrimView'");
    target.trackName = Utils.findRequiredViewAsType(source, R.id.tracks_detail_name, "field 'trackName'", TextView.class);
    target.trackImage = Utils.findRequiredViewAsType(source, R.id.tracks_detail_image, "field 'trackImage'", ImageView.class);
    target.trackStatusView = Utils.findRequiredViewAsType(source, R.id.tracks_detail_status, "field 'trackStatusView'", TrackStatusView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.tracks_detail_creator_name, "field 'creatorName'", TextView.class);
    target.creatorTitle = Utils.findRequiredViewAsType(source, R.id.tracks_detail_creator_title, "field 'creatorTitle'", TextView.class);
    target.creatorAvatar = Utils.findRequiredViewAsType(source, R.id.tracks_detail_creator_avatar, "field 'creatorAvatar'", AvatarView.class);
    target.creatorAvatarBadge = Utils.findRequiredViewAsType(source, R.id.tracks_detail_creator_avatar_badge, "field 'creatorAvatarBadge'", ImageView.class);
    target.creatorA11YOverlay = Utils.findRequiredView(source, R.id.tracks_detail_creator_overlay, "field 'creatorA11YOverlay'");
    target.creatorDigitalCoachLabel = Utils.findRequiredViewAsType(source, R.id.tracks_detail_creator_digital_coach, "field 'creatorDigitalCoachLabel'", TextView.class);
    target.creatorBio = Utils.findRequiredViewAsType(source, R.id.tracks_detail_creator_bio, "field 'creatorBio'", TextView.class);
    // Clickable views are found once as a plain View and then cast, so the same instance both
    // fills the typed field and gets the listener; castView throws if the layout puts a
    // non-TextView under this id.
    view = Utils.findRequiredView(source, R.id.tracks_detail_creator_bio_hide, "field 'creatorBioHide' and method 'onBioHideClick'");
    target.creatorBioHide = Utils.castView(view, R.id.tracks_detail_creator_bio_hide, "field 'creatorBioHide'", TextView.class);
    creatorBioHideView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // processed, so a double tap calls onBioHideClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on; the fragment's handler takes no arguments and works
        // from its own fields.
        target.onBioHideClick();
      }
    });
    // Show and hide are bound independently; nothing here keeps them mutually exclusive, which is
    // left to the fragment's handlers.
    view = Utils.findRequiredView(source, R.id.tracks_detail_creator_bio_show, "field 'creatorBioShow' and method 'onBioShowClick'");
    target.creatorBioShow = Utils.castView(view, R.id.tracks_detail_creator_bio_show, "field 'creatorBioShow'", TextView.class);
    creatorBioShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBioShowClick();
      }
    });
    target.premiumLabel = Utils.findRequiredViewAsType(source, R.id.tracks_detail_premium_label, "field 'premiumLabel'", TextView.class);
    target.premiumSidebar = Utils.findRequiredView(source, R.id.tracks_detail_premium_sidebar, "field 'premiumSidebar'");
    target.recommendedLabel = Utils.findRequiredViewAsType(source, R.id.tracks_detail_recommended_label, "field 'recommendedLabel'", TextView.class);
    target.recommendedSidebar = Utils.findRequiredView(source, R.id.tracks_detail_recommended_sidebar, "field 'recommendedSidebar'");
    target.digitalCoachLabel = Utils.findRequiredViewAsType(source, R.id.tracks_detail_digital_coach_label, "field 'digitalCoachLabel'", TextView.class);
    // The help control is an ImageView yet still gets a click listener, since any View can be
    // clickable.
    view = Utils.findRequiredView(source, R.id.tracks_detail_creator_digital_coach_help, "field 'helpButton' and method 'onHelpButtonClick'");
    target.helpButton = Utils.castView(view, R.id.tracks_detail_creator_digital_coach_help, "field 'helpButton'", ImageView.class);
    helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHelpButtonClick();
      }
    });
    target.joinedCount = Utils.findRequiredViewAsType(source, R.id.tracks_detail_joined_text, "field 'joinedCount'", TextView.class);
    target.joinedIcon = Utils.findRequiredViewAsType(source, R.id.tracks_detail_joined_icon, "field 'joinedIcon'", ImageView.class);
    target.linearBenefits = Utils.findRequiredViewAsType(source, R.id.linearBenefits, "field 'linearBenefits'", LinearLayout.class);
    target.benefit1 = Utils.findRequiredViewAsType(source, R.id.tracks_detail_benefit1, "field 'benefit1'", LeadingDrawableTextView.class);
    target.benefit2 = Utils.findRequiredViewAsType(source, R.id.tracks_detail_benefit2, "field 'benefit2'", LeadingDrawableTextView.class);
    target.benefit3 = Utils.findRequiredViewAsType(source, R.id.tracks_detail_benefit3, "field 'benefit3'", LeadingDrawableTextView.class);
    target.benefitHeading = Utils.findRequiredViewAsType(source, R.id.tracks_detail_benefit_heading, "field 'benefitHeading'", TextView.class);
    target.audioPlayerView = Utils.findRequiredViewAsType(source, R.id.tracks_detail_audio_player, "field 'audioPlayerView'", TrackDetailAudioPlayer.class);
    target.medalHeading = Utils.findRequiredViewAsType(source, R.id.tracks_detail_medal_heading, "field 'medalHeading'", TextView.class);
    target.goldMedalText = Utils.findRequiredViewAsType(source, R.id.tracks_detail_gold_medal_text, "field 'goldMedalText'", TextView.class);
    target.silverMedalText = Utils.findRequiredViewAsType(source, R.id.tracks_detail_silver_medal_text, "field 'silverMedalText'", TextView.class);
    target.silverMedalImage = Utils.findRequiredViewAsType(source, R.id.tracks_detail_silver_medal_image, "field 'silverMedalImage'", ImageView.class);
    target.goldMedalImage = Utils.findRequiredViewAsType(source, R.id.tracks_detail_gold_medal_image, "field 'goldMedalImage'", ImageView.class);
    target.cashRewardView = Utils.findRequiredViewAsType(source, R.id.tracks_detail_cash_reward, "field 'cashRewardView'", CashRewardView.class);
    // This help view is bound without a listener, unlike the digital coach help above; no click
    // handling for it is set up here.
    target.disciplinesHelp = Utils.findRequiredView(source, R.id.tracks_detail_disciplines_help, "field 'disciplinesHelp'");
    target.disciplinesLabel = Utils.findRequiredViewAsType(source, R.id.tracks_detail_disciplines_label, "field 'disciplinesLabel'", TextView.class);
    target.disciplinesView = Utils.findRequiredViewAsType(source, R.id.tracks_detail_disciplines_view, "field 'disciplinesView'", DisciplinesView.class);
    target.disciplinesPopup = Utils.findRequiredViewAsType(source, R.id.tracks_detail_disciplines_popup, "field 'disciplinesPopup'", DisciplinesPopup.class);
    target.disciplinesDivider1 = Utils.findRequiredView(source, R.id.tracks_detail_disciplines_divider1, "field 'disciplinesDivider1'");
    target.disciplinesDivider2 = Utils.findRequiredView(source, R.id.tracks_detail_disciplines_divider2, "field 'disciplinesDivider2'");
    target.trackDescription = Utils.findRequiredViewAsType(source, R.id.tracks_detail_description, "field 'trackDescription'", TextView.class);
    // Each of the start, unlock and see-free buttons gets its own listener and its own binding
    // field, and each one must be cleared separately in unbind().
    view = Utils.findRequiredView(source, R.id.tracks_detail_start_button, "field 'startButton' and method 'onStartButtonClick'");
    target.startButton = Utils.castView(view, R.id.tracks_detail_start_button, "field 'startButton'", Button.class);
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStartButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tracks_detail_unlock_button, "field 'unlockButton' and method 'onUnlockButtonClick'");
    target.unlockButton = Utils.castView(view, R.id.tracks_detail_unlock_button, "field 'unlockButton'", Button.class);
    unlockButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUnlockButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tracks_detail_see_free_button, "field 'seeFreeButton' and method 'onSeeFreeButtonClick'");
    target.seeFreeButton = Utils.castView(view, R.id.tracks_detail_see_free_button, "field 'seeFreeButton'", Button.class);
    seeFreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSeeFreeButtonClick();
      }
    });
    // The last lookups run only if every earlier one succeeded; a missing id earlier aborts the
    // constructor and leaves the fragment partly bound.
    target.medalFloater = Utils.findRequiredViewAsType(source, R.id.tracks_detail_medal_floater, "field 'medalFloater'", HYFloater.class);
    target.medalDialog = Utils.findRequiredViewAsType(source, R.id.tracks_detail_medal_dialog, "field 'medalDialog'", HYCongratsMedal.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.tracks_detail_scrollview, "field 'scrollView'", ScrollView.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.tracks_detail_scroll_container, "field 'scrollContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be nulled straight away while the remaining lines still
    // reach the fragment.
    TracksDetailFragment target = this.target;
    // A second call finds null here and throws, so unbind() must be called exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later line failed, a retry would be rejected
    // rather than run over half-cleared state.
    this.target = null;

    // Setting every view field to null drops the fragment's hold on the view hierarchy; the
    // fragment must not use these fields again until a new binding is made.
    target.scrimView = null;
    target.trackName = null;
    target.trackImage = null;
    target.trackStatusView = null;
    target.creatorName = null;
    target.creatorTitle = null;
    target.creatorAvatar = null;
    target.creatorAvatarBadge = null;
    target.creatorA11YOverlay = null;
    target.creatorDigitalCoachLabel = null;
    target.creatorBio = null;
    target.creatorBioHide = null;
    target.creatorBioShow = null;
    target.premiumLabel = null;
    target.premiumSidebar = null;
    target.recommendedLabel = null;
    target.recommendedSidebar = null;
    target.digitalCoachLabel = null;
    target.helpButton = null;
    target.joinedCount = null;
    target.joinedIcon = null;
    target.linearBenefits = null;
    target.benefit1 = null;
    target.benefit2 = null;
    target.benefit3 = null;
    target.benefitHeading = null;
    target.audioPlayerView = null;
    target.medalHeading = null;
    target.goldMedalText = null;
    target.silverMedalText = null;
    target.silverMedalImage = null;
    target.goldMedalImage = null;
    target.cashRewardView = null;
    target.disciplinesHelp = null;
    target.disciplinesLabel = null;
    target.disciplinesView = null;
    target.disciplinesPopup = null;
    target.disciplinesDivider1 = null;
    target.disciplinesDivider2 = null;
    target.trackDescription = null;
    target.startButton = null;
    target.unlockButton = null;
    target.seeFreeButton = null;
    target.medalFloater = null;
    target.medalDialog = null;
    target.scrollView = null;
    target.scrollContainer = null;

    // Listeners are detached after the fields are nulled; left in place, a later click would call
    // the fragment's handlers while its fields are null, and each listener would keep the fragment
    // reachable through the captured target.
    creatorBioHideView.setOnClickListener(null);
    creatorBioHideView = null;
    creatorBioShowView.setOnClickListener(null);
    creatorBioShowView = null;
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    unlockButtonView.setOnClickListener(null);
    unlockButtonView = null;
    seeFreeButtonView.setOnClickListener(null);
    seeFreeButtonView = null;
  }
}
