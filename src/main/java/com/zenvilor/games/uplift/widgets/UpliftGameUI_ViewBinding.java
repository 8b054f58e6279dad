/*
 * ButterKnife binding that looks up about forty child views of an UpliftGameUI by resource id and
 * stores each one in a matching field of the target. The constructor performs all lookups at once
 * and fails as soon as one id is missing or has the wrong type. unbind() clears every field it set
 * and can run only once per binding object.
 */
package com.zenvilor.games.uplift.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

public class UpliftGameUI_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which is how a second unbind() is detected.
   */
  private UpliftGameUI target;

  public UpliftGameUI_ViewBinding(UpliftGameUI target) {
    // Passing the target as its own source means UpliftGameUI is itself a View and the ids are
    // searched inside its own tree.
    this(target, target);
  }

  public UpliftGameUI_ViewBinding(UpliftGameUI target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent or the
    // found view is not the given class, so layout ids and field types must stay in step.
    target.congratsModal = Utils.findRequiredViewAsType(source, R.id.uplift_congrats_modal, "field 'congratsModal'", HYCongratsModalBig.class);
    target.floater = Utils.findRequiredViewAsType(source, R.id.uplift_floater, "field 'floater'", HYFloater.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.uplift_loader, "field 'loader'", HYSpinner.class);
    // The start dialog container and its title, description and button are each searched in the
    // whole source tree, not inside the container, so the first view carrying an id wins if an id
    // repeats.
    target.modalStartDialog = Utils.findRequiredViewAsType(source, R.id.uplift_start_dialog, "field 'modalStartDialog'", FrameLayout.class);
    target.modalStartDialogTitle = Utils.findRequiredViewAsType(source, R.id.uplift_start_title, "field 'modalStartDialogTitle'", TextView.class);
    target.modalStartDialogDescription = Utils.findRequiredViewAsType(source, R.id.uplift_start_descr, "field 'modalStartDialogDescription'", TextView.class);
    target.modalStartDialogButton = Utils.findRequiredViewAsType(source, R.id.uplift_start_button, "field 'modalStartDialogButton'", Button.class);
    target.modalPause = Utils.findRequiredViewAsType(source, R.id.uplift_pause, "field 'modalPause'", FrameLayout.class);
    target.modalPauseButton = Utils.findRequiredViewAsType(source, R.id.uplift_pause_button, "field 'modalPauseButton'", Button.class);
    // There are two header variants, statsNormal and statsOverflow, each with its own level name,
    // level number and round number; both sets are required, so both must exist in the layout.
    target.statsNormal = Utils.findRequiredViewAsType(source, R.id.uplift_top_normal, "field 'statsNormal'", RelativeLayout.class);
    target.headerLevelName = Utils.findRequiredViewAsType(source, R.id.uplift_level_name, "field 'headerLevelName'", TextView.class);
    target.headerLevelNumber = Utils.findRequiredViewAsType(source, R.id.uplift_level_number, "field 'headerLevelNumber'", TextView.class);
    target.headerRoundNumber = Utils.findRequiredViewAsType(source, R.id.uplift_round_number, "field 'headerRoundNumber'", TextView.class);
    target.statsOverflow = Utils.findRequiredViewAsType(source, R.id.uplift_top_overflow, "field 'statsOverflow'", RelativeLayout.class);
    target.headerLevelNameOverflow = Utils.findRequiredViewAsType(source, R.id.uplift_level_name_big, "field 'headerLevelNameOverflow'", TextView.class);
    target.headerLevelNumberOverflow = Utils.findRequiredViewAsType(source, R.id.uplift_level_number_big, "field 'headerLevelNumberOverflow'", TextView.class);
    target.headerRoundNumberOverflow = Utils.findRequiredViewAsType(source, R.id.uplift_round_number_big, "field 'headerRoundNumberOverflow'", TextView.class);
    target.footerScore = Utils.findRequiredViewAsType(source, R.id.uplift_score, "field 'footerScore'", TextView.class);
    target.footerHighScore = Utils.findRequiredViewAsType(source, R.id.uplift_high_score, "field 'footerHighScore'", TextView.class);
    // The countdown dial defined in TimerView; the id must point to that class or the cast check
    // fails.
    target.timer = Utils.findRequiredViewAsType(source, R.id.uplift_timer, "field 'timer'", TimerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.uplift_footer, "field 'footer'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.uplift_header, "field 'header'", RelativeLayout.class);
    target.hud = Utils.findRequiredViewAsType(source, R.id.uplift_hud, "field 'hud'", RelativeLayout.class);
    // The powerup dialog binds its icon, name, description and continue button, and also a premium
    // row with a purchase Button and a cancel control typed as a TextView.
    target.powerupDialog = Utils.findRequiredViewAsType(source, R.id.uplift_powerup_dialog, "field 'powerupDialog'", FrameLayout.class);
    target.powerupDialogIcon = Utils.findRequiredViewAsType(source, R.id.powerup_icon, "field 'powerupDialogIcon'", ImageView.class);
    target.powerupDialogName = Utils.findRequiredViewAsType(source, R.id.powerup_name, "field 'powerupDialogName'", TextView.class);
    target.powerupDialogDescr = Utils.findRequiredViewAsType(source, R.id.powerup_descr, "field 'powerupDialogDescr'", TextView.class);
    target.powerupDialogBtn = Utils.findRequiredViewAsType(source, R.id.powerup_continue, "field 'powerupDialogBtn'", Button.class);
    target.premiums = Utils.findRequiredViewAsType(source, R.id.premium_buttons, "field 'premiums'", LinearLayout.class);
    target.powerupPremiumBtn = Utils.findRequiredViewAsType(source, R.id.btn_premium, "field 'powerupPremiumBtn'", Button.class);
    target.powerupPremiumCancelBtn = Utils.findRequiredViewAsType(source, R.id.premium_cancel, "field 'powerupPremiumCancelBtn'", TextView.class);
    target.tooltip = Utils.findRequiredViewAsType(source, R.id.uplift_tooltip, "field 'tooltip'", LinearLayout.class);
    target.tooltipTitle = Utils.findRequiredViewAsType(source, R.id.uplift_tooltip_title, "field 'tooltipTitle'", TextView.class);
    target.tooltipText = Utils.findRequiredViewAsType(source, R.id.uplift_tooltip_text, "field 'tooltipText'", TextView.class);
    target.tooltipIcon = Utils.findRequiredViewAsType(source, R.id.uplift_tooltip_icon, "field 'tooltipIcon'", ImageView.class);
    target.tooltipTail = Utils.findRequiredViewAsType(source, R.id.uplift_tooltip_tail, "field 'tooltipTail'", ImageView.class);
    // Unlike the tooltip, the hint binds only a container, a title and a tail image, with no text
    // or icon field.
    target.hint = Utils.findRequiredViewAsType(source, R.id.uplift_hint, "field 'hint'", LinearLayout.class);
    target.hintTitle = Utils.findRequiredViewAsType(source, R.id.uplift_hint_title, "field 'hintTitle'", TextView.class);
    target.hintTail = Utils.findRequiredViewAsType(source, R.id.uplift_hint_tail, "field 'hintTail'", ImageView.class);
    target.toggleSound = Utils.findRequiredViewAsType(source, R.id.uplift_sound_toggle, "field 'toggleSound'", ImageButton.class);
    // The pause and exit controls are plain ImageViews, and this binding attaches no click
    // listeners to them or to any other view.
    target.pauseBtn = Utils.findRequiredViewAsType(source, R.id.uplift_pause_btn, "field 'pauseBtn'", ImageView.class);
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.uplift_exit_btn, "field 'exitBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpliftGameUI target = this.target;
    // A second unbind() throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own target first, so the guard above trips even if a later step fails.
    this.target = null;

    // Nulling the fields releases the view references held by the target; the views themselves are
    // not detached or changed.
    target.congratsModal = null;
    target.floater = null;
    target.loader = null;
    target.modalStartDialog = null;
    target.modalStartDialogTitle = null;
    target.modalStartDialogDescription = null;
    target.modalStartDialogButton = null;
    target.modalPause = null;
    target.modalPauseButton = null;
    target.statsNormal = null;
    target.headerLevelName = null;
    target.headerLevelNumber = null;
    target.headerRoundNumber = null;
    target.statsOverflow = null;
    target.headerLevelNameOverflow = null;
    target.headerLevelNumberOverflow = null;
    target.headerRoundNumberOverflow = null;
    target.footerScore = null;
    target.footerHighScore = null;
    // Clearing this field only drops the reference; ticks the TimerView already posted to its
    // Handler stay queued until they run out or its cancel() is called.
    target.timer = null;
    target.footer = null;
    target.header = null;
    target.hud = null;
    target.powerupDialog = null;
    target.powerupDialogIcon = null;
    target.powerupDialogName = null;
    target.powerupDialogDescr = null;
    target.powerupDialogBtn = null;
    target.premiums = null;
    target.powerupPremiumBtn = null;
    target.powerupPremiumCancelBtn = null;
    target.tooltip = null;
    target.tooltipTitle = null;
    target.tooltipText = null;
    target.tooltipIcon = null;
    target.tooltipTail = null;
    target.hint = null;
    target.hintTitle = null;
    target.hintTail = null;
    target.toggleSound = null;
    target.pauseBtn = null;
    target.exitBtn = null;
  }
}
