/*
 * Wires a result fragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields, and attaches debounced listeners that forward taps on
 * the continue, unlock and see-stats buttons to the fragment's handlers. It also keeps those three
 * button views here so unbind can detach their listeners later. Construction must come first.
 * Unbind then nulls every field and listener, and a second unbind throws because target is already
 * cleared.
 */
package com.zenvilor.happinessassessment.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphGroup;
import com.zenvilor.happinessassessment.widget.TemperatureGraphTitle;

public final class HappinessAssessmentResultFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private HappinessAssessmentResultFragment target;

  /**
   * These button views are kept only so unbind can remove the listeners set on them, since each
   * listener captures the fragment.
   */
  private View continueButtonView;
  private View unlockButtonView;
  private View seeStatsButtonView;

  /**
   * Source is the root the layout was inflated into. Every id below must resolve inside it, or the
   * lookup throws IllegalStateException naming the quoted field. A missing id therefore fails here
   * rather than later as a null field.
   */
  public HappinessAssessmentResultFragment_ViewBinding(final HappinessAssessmentResultFragment target, View source) {
    this.target = target;

    View view;
    // The last argument fixes the expected class, so a view of another type under this id also
    // fails here with the same description in the message.
    target.heading1 = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_heading1, "field 'heading1'", TextView.class);
    target.heading2 = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_heading2, "field 'heading2'", TextView.class);
    target.scoreValue = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_score_value, "field 'scoreValue'", TextView.class);
    target.scoreLabel = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_score_label, "field 'scoreLabel'", TextView.class);
    target.smileImage = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_smile_image, "field 'smileImage'", ImageView.class);
    target.smileBackground = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_smile_back, "field 'smileBackground'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.scoreContentDescription = Utils.findRequiredView(source, R.id.happiness_assessment_result_score_a11y_overlay, "field 'scoreContentDescription'");
    target.previousScore = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_previous_score, "field 'previousScore'", TextView.class);
    target.availabilityMessage = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_availability, "field 'availabilityMessage'", TextView.class);
    target.resultGraphDescription = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_graph_description, "field 'resultGraphDescription'", TextView.class);
    target.resultGraphTitle = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_graph_title, "field 'resultGraphTitle'", TemperatureGraphTitle.class);
    target.resultGraph = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_graph, "field 'resultGraph'", TemperatureGraphGroup.class);
    target.resultGraphSpace = Utils.findRequiredView(source, R.id.happiness_assessment_result_graph_space, "field 'resultGraphSpace'");
    target.positiveScoreValue = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_positive_score_value, "field 'positiveScoreValue'", TextView.class);
    target.positiveScoreLabel = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_positive_score_label, "field 'positiveScoreLabel'", TextView.class);
    target.positiveScoreIcon = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_positive_score_icon_locked, "field 'positiveScoreIcon'", ImageView.class);
    target.positiveScoreContentDescription = Utils.findRequiredView(source, R.id.happiness_assessment_result_positive_score_a11y_overlay, "field 'positiveScoreContentDescription'");
    target.satisfactionScoreValue = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_satisfaction_score_value, "field 'satisfactionScoreValue'", TextView.class);
    target.satisfactionScoreLabel = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_satisfaction_score_label, "field 'satisfactionScoreLabel'", TextView.class);
    target.satisfactionScoreIcon = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_satisfaction_score_icon_locked, "field 'satisfactionScoreIcon'", ImageView.class);
    target.satisfactionScoreContentDescription = Utils.findRequiredView(source, R.id.happiness_assessment_result_satisfaction_score_a11y_overlay, "field 'satisfactionScoreContentDescription'");
    target.lockedScoreContentDescription = Utils.findRequiredView(source, R.id.happiness_assessment_result_locked_score_a11y_overlay, "field 'lockedScoreContentDescription'");
    target.linearStats = Utils.findRequiredView(source, R.id.linearStats, "field 'linearStats'");
    target.header = Utils.findRequiredViewAsType(source, R.id.moreStatsTextView, "field 'header'", TextView.class);
    target.blurbMessage = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_blurb, "field 'blurbMessage'", TextView.class);
    target.descriptionMessage = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_description, "field 'descriptionMessage'", TextView.class);
    target.earnedCashMessage = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_earned_cash, "field 'earnedCashMessage'", TextView.class);
    target.guestInfoViewGroup = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_result_guest_info, "field 'guestInfoViewGroup'", ViewGroup.class);
    // Looked up once as a plain View so the same instance can be cast for the field, kept for
    // unbind and given the listener. The description names both the field and the method because
    // either one needs the view.
    view = Utils.findRequiredView(source, R.id.happiness_assessment_result_continue, "field 'continueButton' and method 'onContinueClick'");
    target.continueButton = Utils.castView(view, R.id.happiness_assessment_result_continue, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The debouncing listener collapses a burst of quick taps into one doClick, so a fast double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter rather than this.target. That captured
        // reference is why unbind must detach the listener.
        target.onContinueClick();
      }
    });
    // Same pattern as the continue button: one lookup serves the cast field, the stored view and
    // the listener.
    view = Utils.findRequiredView(source, R.id.happiness_assessment_result_unlock, "field 'unlockButton' and method 'onUnlockClick'");
    target.unlockButton = Utils.castView(view, R.id.happiness_assessment_result_unlock, "field 'unlockButton'", Button.class);
    unlockButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlockClick();
      }
    });
    // Same single-lookup pattern, this time forwarding to onSeeStatsClick.
    view = Utils.findRequiredView(source, R.id.happiness_assessment_result_see_stats, "field 'seeStatsButton' and method 'onSeeStatsClick'");
    target.seeStatsButton = Utils.castView(view, R.id.happiness_assessment_result_see_stats, "field 'seeStatsButton'", Button.class);
    seeStatsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeStatsClick();
      }
    });
    // Bound after the buttons. The order of lookups does not matter, since each one reads the same
    // source independently.
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_buttons_container, "field 'buttonsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // fragment.
    HappinessAssessmentResultFragment target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the views unreachable through the fragment once its view hierarchy
    // is gone. Fragment code must not touch these fields after unbind.
    target.heading1 = null;
    target.heading2 = null;
    target.scoreValue = null;
    target.scoreLabel = null;
    target.smileImage = null;
    target.smileBackground = null;
    target.scoreContentDescription = null;
    target.previousScore = null;
    target.availabilityMessage = null;
    target.resultGraphDescription = null;
    target.resultGraphTitle = null;
    target.resultGraph = null;
    target.resultGraphSpace = null;
    target.positiveScoreValue = null;
    target.positiveScoreLabel = null;
    target.positiveScoreIcon = null;
    target.positiveScoreContentDescription = null;
    target.satisfactionScoreValue = null;
    target.satisfactionScoreLabel = null;
    target.satisfactionScoreIcon = null;
    target.satisfactionScoreContentDescription = null;
    target.lockedScoreContentDescription = null;
    target.linearStats = null;
    target.header = null;
    target.blurbMessage = null;
    target.descriptionMessage = null;
    target.earnedCashMessage = null;
    target.guestInfoViewGroup = null;
    target.continueButton = null;
    target.unlockButton = null;
    target.seeStatsButton = null;
    target.buttonsContainer = null;

    // Listeners are removed after the fields. Each stored view is non-null here because the
    // constructor either assigned all three or threw before returning.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    unlockButtonView.setOnClickListener(null);
    unlockButtonView = null;
    seeStatsButtonView.setOnClickListener(null);
    seeStatsButtonView = null;
  }
}
