/*
 * Binds the views inside an NkModalsView to its fields and clears them again. The constructor
 * looks up each id under the source view and stores it in the matching target field. unbind nulls
 * every one of those fields and can run only once.
 */
package com.zenvilor.games.nk.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

/**
 * Each binding keeps the target until unbind, and that is the only step that lets it go.
 */
public class NkModalsView_ViewBinding implements Unbinder {
  private NkModalsView target;

  @UiThread
  public NkModalsView_ViewBinding(NkModalsView target) {
    // The target itself is the view searched, so every bound id must be a descendant of the
    // NkModalsView.
    this(target, target);
  }

  @UiThread
  public NkModalsView_ViewBinding(NkModalsView target, View source) {
    // Kept so unbind knows which object to clear and can tell whether it has already run.
    this.target = target;

    // Each lookup needs the id to be present and the view to have the given class. If not, it
    // throws, and the quoted field name is used in the error message. The banner must be an
    // NkStarsBanner.
    target.nkBanner = Utils.findRequiredViewAsType(source, R.id.nk_banner, "field 'nkBanner'", NkStarsBanner.class);
    target.nkExitButton = Utils.findRequiredViewAsType(source, R.id.nk_exit_button, "field 'nkExitButton'", ImageView.class);
    target.nkSoundButton = Utils.findRequiredViewAsType(source, R.id.nk_sound_button, "field 'nkSoundButton'", ImageView.class);
    target.nkModalsPanel = Utils.findRequiredViewAsType(source, R.id.modals_all, "field 'nkModalsPanel'", RelativeLayout.class);
    target.nkBallsPanel = Utils.findRequiredViewAsType(source, R.id.nk_balls_panel, "field 'nkBallsPanel'", RelativeLayout.class);
    target.nkPremiumPanel = Utils.findRequiredViewAsType(source, R.id.nk_premium_panel, "field 'nkPremiumPanel'", LinearLayout.class);
    target.nkPremiumButton = Utils.findRequiredViewAsType(source, R.id.nk_button_premium, "field 'nkPremiumButton'", Button.class);
    target.nkNotNowPremiumButton = Utils.findRequiredViewAsType(source, R.id.nk_button_not_now, "field 'nkNotNowPremiumButton'", TextView.class);
    target.fakeEdit = Utils.findRequiredViewAsType(source, R.id.nk_fake_edit, "field 'fakeEdit'", EditText.class);
    target.nkTitle = Utils.findRequiredViewAsType(source, R.id.nk_modal_title, "field 'nkTitle'", TextView.class);
    target.nkPuzzle = Utils.findRequiredViewAsType(source, R.id.nk_modal_puzzle, "field 'nkPuzzle'", TextView.class);
    target.nkDescription = Utils.findRequiredViewAsType(source, R.id.nk_modal_description, "field 'nkDescription'", TextView.class);
    target.nkScores = Utils.findRequiredViewAsType(source, R.id.nk_modal_scores, "field 'nkScores'", TextView.class);
    target.nkButtonOK = Utils.findRequiredViewAsType(source, R.id.nk_button_ok, "field 'nkButtonOK'", Button.class);
    // The loader, congrats modal and floater use the app's own view classes, so the ids in the
    // layout must be of those types.
    target.loader = Utils.findRequiredViewAsType(source, R.id.nk_loader, "field 'loader'", HYSpinner.class);
    target.congratsModal = Utils.findRequiredViewAsType(source, R.id.nk_congrats_modal, "field 'congratsModal'", HYCongratsModalBig.class);
    target.floater = Utils.findRequiredViewAsType(source, R.id.nk_floater, "field 'floater'", HYFloater.class);
    target.congratsBackground = Utils.findRequiredViewAsType(source, R.id.nk_congrats_background, "field 'congratsBackground'", ImageView.class);
    // The shot field is typed as a plain View, so any view class is accepted for that id.
    target.shot = Utils.findRequiredViewAsType(source, R.id.nk_shot, "field 'shot'", View.class);
    target.welcomeHintPanel = Utils.findRequiredViewAsType(source, R.id.nk_welcome_hint_panel, "field 'welcomeHintPanel'", FrameLayout.class);
    target.nkBallsImageText = Utils.findRequiredViewAsType(source, R.id.nk_balls_image_text, "field 'nkBallsImageText'", TextView.class);
    target.welcomeHint = Utils.findRequiredViewAsType(source, R.id.nk_welcome_hint, "field 'welcomeHint'", TextView.class);
    // Every field is set before the constructor returns, so the target can use any of them once
    // binding is done.
    target.welcomeHintShadow = Utils.findRequiredViewAsType(source, R.id.nk_welcome_hint_shadow, "field 'welcomeHintShadow'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this method so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    NkModalsView target = this.target;
    // A second call to unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the target even if a later line fails.
    this.target = null;

    // After this the target's view fields are null, so any code in NkModalsView that runs after
    // unbind must not use them.
    target.nkBanner = null;
    target.nkExitButton = null;
    target.nkSoundButton = null;
    target.nkModalsPanel = null;
    target.nkBallsPanel = null;
    target.nkPremiumPanel = null;
    target.nkPremiumButton = null;
    target.nkNotNowPremiumButton = null;
    target.fakeEdit = null;
    target.nkTitle = null;
    target.nkPuzzle = null;
    target.nkDescription = null;
    target.nkScores = null;
    target.nkButtonOK = null;
    target.loader = null;
    target.congratsModal = null;
    target.floater = null;
    target.congratsBackground = null;
    target.shot = null;
    target.welcomeHintPanel = null;
    target.nkBallsImageText = null;
    target.welcomeHint = null;
    target.welcomeHintShadow = null;
  }
}
