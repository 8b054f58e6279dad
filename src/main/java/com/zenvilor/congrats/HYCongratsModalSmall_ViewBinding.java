/*
 * Looks up the four views of HYCongratsModalSmall by id in the source view and stores them in its
 * fields, throwing if any is missing or has the wrong type. unbind clears the same fields and may
 * run only once. No click listeners are attached here, because the modal sets its own.
 */
package com.zenvilor.congrats;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class HYCongratsModalSmall_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a null value marks bindings that are already cleared.
   */
  private HYCongratsModalSmall target;

  /**
   * Searches the target's own view tree for the ids.
   */
  public HYCongratsModalSmall_ViewBinding(HYCongratsModalSmall target) {
    this(target, target);
  }

  public HYCongratsModalSmall_ViewBinding(HYCongratsModalSmall target, View source) {
    this.target = target;

    target.ribbon = Utils.findRequiredViewAsType(source, R.id.congrats_skill_ribbon, "field 'ribbon'", HYCongratsRibbon.class);
    target.congratsSkillTop = Utils.findRequiredViewAsType(source, R.id.congrats_skill_top, "field 'congratsSkillTop'", HYCongratsSkillTop.class);
    target.cashRewardMessage = Utils.findRequiredViewAsType(source, R.id.congrats_skill_cash_reward, "field 'cashRewardMessage'", TextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.congrats_skill_continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    HYCongratsModalSmall target = this.target;
    // A second unbind reaches this check with a null target and throws, rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ribbon = null;
    target.congratsSkillTop = null;
    target.cashRewardMessage = null;
    target.continueButton = null;
  }
}
