/*
 * Wires the views of an HYCongratsModalBig to its fields and click handlers, and undoes that
 * wiring in unbind. The constructor looks up each view by id in the source view and casts it to
 * the field's type, stopping with an exception that names the field if a view is missing. Two
 * buttons also get debounced click listeners that call back into the target. The binding keeps the
 * target and both clickable views so that unbind can clear the fields and detach the listeners.
 * unbind may run only once.
 */
package com.zenvilor.congrats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.SkillProgressBar;
import com.zenvilor.happifyinc.R;

public class HYCongratsModalBig_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, and a null value here is how a second unbind call is detected.
   */
  private HYCongratsModalBig target;

  /**
   * Kept only so unbind can remove this view's click listener, because the target's own
   * continueButton field is cleared before that happens.
   */
  private View continueButtonView;

  private View rewardsContinueButtonView;

  /**
   * Uses the target itself as the root that every id is searched in.
   */
  public HYCongratsModalBig_ViewBinding(HYCongratsModalBig target) {
    this(target, target);
  }

  public HYCongratsModalBig_ViewBinding(HYCongratsModalBig target, View source) {
    this.target = target;

    // Reused for both buttons: each is found first as a plain View so it can be cast into its
    // field and also kept for removing its listener.
    View view;
    target.ribbon = Utils.findRequiredViewAsType(source, R.id.congrats_skill_ribbon, "field 'ribbon'", HYCongratsRibbon.class);
    target.congratsSkillTop = Utils.findRequiredViewAsType(source, R.id.congrats_skill_top, "field 'congratsSkillTop'", HYCongratsSkillTop.class);
    target.bottomPanel = Utils.findRequiredViewAsType(source, R.id.congrats_skill_bottom, "field 'bottomPanel'", LinearLayout.class);
    target.skillText = Utils.findRequiredViewAsType(source, R.id.congrats_skill_text, "field 'skillText'", TextView.class);
    target.cashRewardMessage = Utils.findRequiredViewAsType(source, R.id.congrats_skill_cash_reward, "field 'cashRewardMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.congrats_skill_progressbar, "field 'progressBar'", SkillProgressBar.class);
    target.benefitsView = Utils.findRequiredView(source, R.id.congrats_skill_benefits, "field 'benefitsView'");
    target.benefit1 = Utils.findRequiredViewAsType(source, R.id.congrats_skill_benefit_1, "field 'benefit1'", TextView.class);
    target.benefit2 = Utils.findRequiredViewAsType(source, R.id.congrats_skill_benefit_2, "field 'benefit2'", TextView.class);
    target.benefit3 = Utils.findRequiredViewAsType(source, R.id.congrats_skill_benefit_3, "field 'benefit3'", TextView.class);
    target.benefitsLabel = Utils.findRequiredViewAsType(source, R.id.congrats_skill_benefits_label, "field 'benefitsLabel'", TextView.class);
    target.benefitsContainer = Utils.findRequiredViewAsType(source, R.id.congrats_skill_benefits_container, "field 'benefitsContainer'", LinearLayout.class);
    // The description names both the field and the handler method, so a lookup failure reports
    // every use of this id.
    view = Utils.findRequiredView(source, R.id.congrats_skill_continue_button, "field 'continueButton' and method 'onContinueClick'");
    target.continueButton = Utils.castView(view, R.id.congrats_skill_continue_button, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one double tap does
    // not run onContinueClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
    target.rewardsText = Utils.findRequiredViewAsType(source, R.id.congrats_skill_rewards_text, "field 'rewardsText'", TextView.class);
    target.rewardsDivider = Utils.findRequiredView(source, R.id.congrats_skill_rewards_divider, "field 'rewardsDivider'");
    target.rewardsContainer = Utils.findRequiredViewAsType(source, R.id.congrats_skill_rewards_container, "field 'rewardsContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.congrats_skill_enrolled_continue, "field 'rewardsContinueButton' and method 'onEnrolledContinueClick'");
    target.rewardsContinueButton = Utils.castView(view, R.id.congrats_skill_enrolled_continue, "field 'rewardsContinueButton'", Button.class);
    rewardsContinueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnrolledContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before the views, so any later unbind call throws instead of clearing
    // the fields again.
    HYCongratsModalBig target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ribbon = null;
    target.congratsSkillTop = null;
    target.bottomPanel = null;
    target.skillText = null;
    target.cashRewardMessage = null;
    target.progressBar = null;
    target.benefitsView = null;
    target.benefit1 = null;
    target.benefit2 = null;
    target.benefit3 = null;
    target.benefitsLabel = null;
    target.benefitsContainer = null;
    target.continueButton = null;
    target.rewardsText = null;
    target.rewardsDivider = null;
    target.rewardsContainer = null;
    target.rewardsContinueButton = null;

    // Detaching the listeners stops the button views from keeping the anonymous listeners alive,
    // and those listeners still reference the target.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    rewardsContinueButtonView.setOnClickListener(null);
    rewardsContinueButtonView = null;
  }
}
