/*
 * Binds a HYCongratsMedal's view fields and click handlers to views found under a source view, and
 * clears them again on unbind. The constructor looks up each required view by id and casts it to
 * the field's type. For three of the buttons it also keeps the view and attaches a debouncing
 * listener that forwards to the target's handler. unbind may run once: it nulls target, so a
 * second call throws.
 */
package com.zenvilor.congrats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class HYCongratsMedal_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards is what marks the binding as cleared.
   */
  private HYCongratsMedal target;

  /**
   * Kept separately from the target's fields so unbind can still reach this view to remove its
   * listener after those fields are nulled.
   */
  private View continueButtonView;

  private View dismissButtonView;

  private View rewardsContinueButtonView;

  public HYCongratsMedal_ViewBinding(HYCongratsMedal target) {
    // The one-argument form searches for views under the target itself.
    this(target, target);
  }

  public HYCongratsMedal_ViewBinding(final HYCongratsMedal target, View source) {
    this.target = target;

    View view;
    target.ribbon = Utils.findRequiredViewAsType(source, R.id.congrats_medal_ribbon, "field 'ribbon'", HYCongratsRibbon.class);
    target.congratsMedalTop = Utils.findRequiredViewAsType(source, R.id.congrats_medal_top, "field 'congratsMedalTop'", HYCongratsMedalTop.class);
    target.congratsMedalBottom = Utils.findRequiredViewAsType(source, R.id.congrats_medal_bottom, "field 'congratsMedalBottom'", ViewGroup.class);
    target.medalText = Utils.findRequiredViewAsType(source, R.id.congrats_medal_text, "field 'medalText'", TextView.class);
    target.cashRewardMessage = Utils.findRequiredViewAsType(source, R.id.congrats_medal_cash_reward, "field 'cashRewardMessage'", TextView.class);
    // The message names both the field and the handler method, so a missing id reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.congrats_medal_continue_button, "field 'continueButton' and method 'onContinueClick'");
    target.continueButton = Utils.castView(view, R.id.congrats_medal_continue_button, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The debouncing listener collapses rapid repeated clicks, so one double tap does not run
    // onContinueClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.congrats_medal_dismiss_button, "field 'dismissButton' and method 'onDismissClick'");
    target.dismissButton = Utils.castView(view, R.id.congrats_medal_dismiss_button, "field 'dismissButton'", Button.class);
    dismissButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClick();
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.rewardsDivider = Utils.findRequiredView(source, R.id.congrats_medal_rewards_divider, "field 'rewardsDivider'");
    target.rewardsText = Utils.findRequiredViewAsType(source, R.id.congrats_medal_rewards_text, "field 'rewardsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.congrats_medal_enrolled_continue, "field 'rewardsContinue' and method 'onEnrolledContinueClick'");
    // Cast to TextView, which also accepts any Button, since Button extends TextView.
    target.rewardsContinue = Utils.castView(view, R.id.congrats_medal_enrolled_continue, "field 'rewardsContinue'", TextView.class);
    rewardsContinueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnrolledContinueClick();
      }
    });
    target.rewardsTextContainer = Utils.findRequiredViewAsType(source, R.id.congrats_medal_rewards_container, "field 'rewardsTextContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HYCongratsMedal target = this.target;
    // Guards against a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ribbon = null;
    target.congratsMedalTop = null;
    target.congratsMedalBottom = null;
    target.medalText = null;
    target.cashRewardMessage = null;
    target.continueButton = null;
    target.dismissButton = null;
    target.rewardsDivider = null;
    target.rewardsText = null;
    target.rewardsContinue = null;
    target.rewardsTextContainer = null;

    // The saved views are used here because the target's button fields were already set to null
    // above.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    dismissButtonView.setOnClickListener(null);
    dismissButtonView = null;
    rewardsContinueButtonView.setOnClickListener(null);
    rewardsContinueButtonView = null;
  }
}
