/*
 * Looks up the views of HogSelectSceneFragment's layout by id and stores each in the matching
 * fragment field, then clears them again. The constructor does every lookup at once against the
 * root view it is given, so all 22 views must exist in that layout. unbind nulls the fields and
 * drops the fragment, and may run only once.
 */
package com.zenvilor.games.hog.view;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

public class HogSelectSceneFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a second unbind is detected.
   */
  private HogSelectSceneFragment target;

  @UiThread
  public HogSelectSceneFragment_ViewBinding(HogSelectSceneFragment target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.gh_scenes_bg, "field 'imgBg'", ImageView.class);
    target.pnlData = Utils.findRequiredViewAsType(source, R.id.gh_scenes_panel, "field 'pnlData'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.gh_scenes_scroll, "field 'scroll'", HorizontalScrollView.class);
    // The premium and normal previews are separate panels, each with its own data panel, photo,
    // title and up and down arrows.
    target.pnlPreviewPrem = Utils.findRequiredViewAsType(source, R.id.gh_scenes_preview_premium, "field 'pnlPreviewPrem'", RelativeLayout.class);
    target.pnlPreviewNorm = Utils.findRequiredViewAsType(source, R.id.gh_scenes_preview_normal, "field 'pnlPreviewNorm'", RelativeLayout.class);
    target.pnlPreviewNormData = Utils.findRequiredViewAsType(source, R.id.gh_scenes_preview_normal_data, "field 'pnlPreviewNormData'", RelativeLayout.class);
    target.imgNormPhoto = Utils.findRequiredViewAsType(source, R.id.gh_scenes_norm_photo, "field 'imgNormPhoto'", ImageView.class);
    target.lblNormTitle = Utils.findRequiredViewAsType(source, R.id.gh_scenes_norm_title, "field 'lblNormTitle'", TextView.class);
    target.imgPremPhoto = Utils.findRequiredViewAsType(source, R.id.gh_scenes_prem_photo, "field 'imgPremPhoto'", ImageView.class);
    target.lblPremTitle = Utils.findRequiredViewAsType(source, R.id.gh_scenes_prem_title, "field 'lblPremTitle'", TextView.class);
    target.pnlPreviewPremData = Utils.findRequiredViewAsType(source, R.id.gh_scenes_preview_premium_data, "field 'pnlPreviewPremData'", RelativeLayout.class);
    target.lblPremPremium = Utils.findRequiredViewAsType(source, R.id.gh_scenes_prem_lbl_premium, "field 'lblPremPremium'", TextView.class);
    target.imgPremLock1 = Utils.findRequiredViewAsType(source, R.id.gh_scenes_prem_img_lock_1, "field 'imgPremLock1'", ImageView.class);
    // The gh_scenes_prem_lbl_unlock view is cast to Button, so the layout must declare a Button or
    // a subclass there.
    target.btnUnlock = Utils.findRequiredViewAsType(source, R.id.gh_scenes_prem_lbl_unlock, "field 'btnUnlock'", Button.class);
    target.imgPremArrowBottom = Utils.findRequiredViewAsType(source, R.id.gh_scenes_prem_img_arrow_down, "field 'imgPremArrowBottom'", ImageView.class);
    target.imgPremArrowTop = Utils.findRequiredViewAsType(source, R.id.gh_scenes_prem_img_arrow_up, "field 'imgPremArrowTop'", ImageView.class);
    target.imgNormArrowTop = Utils.findRequiredViewAsType(source, R.id.gh_scenes_norm_img_arrow_up, "field 'imgNormArrowTop'", ImageView.class);
    target.imgNormArrowBottom = Utils.findRequiredViewAsType(source, R.id.gh_scenes_norm_img_arrow_down, "field 'imgNormArrowBottom'", ImageView.class);
    // Both btnStart and the startNotAllowed layout are required lookups, so the layout must
    // contain both.
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.gh_scenes_norm_start, "field 'btnStart'", Button.class);
    target.startNotAllowed = Utils.findRequiredViewAsType(source, R.id.gh_scenes_norm_start_not_allowed, "field 'startNotAllowed'", LinearLayout.class);
    target.startNotAllowedText = Utils.findRequiredViewAsType(source, R.id.gh_scenes_norm_start_not_allowed_text, "field 'startNotAllowedText'", TextView.class);
    // Any view at this id that is not an HYSpinner or a subclass fails the lookup.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.gh_scenes_norm_loader, "field 'spinner'", HYSpinner.class);
  }

  /**
   * Subclasses that override unbind must call this version, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    HogSelectSceneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind throws.
    this.target = null;

    // Nulling each field lets the views be collected while the fragment lives on; code touching
    // them after unbind gets null.
    target.imgBg = null;
    target.pnlData = null;
    target.scroll = null;
    target.pnlPreviewPrem = null;
    target.pnlPreviewNorm = null;
    target.pnlPreviewNormData = null;
    target.imgNormPhoto = null;
    target.lblNormTitle = null;
    target.imgPremPhoto = null;
    target.lblPremTitle = null;
    target.pnlPreviewPremData = null;
    target.lblPremPremium = null;
    target.imgPremLock1 = null;
    target.btnUnlock = null;
    target.imgPremArrowBottom = null;
    target.imgPremArrowTop = null;
    target.imgNormArrowTop = null;
    target.imgNormArrowBottom = null;
    target.btnStart = null;
    target.startNotAllowed = null;
    target.startNotAllowedText = null;
    target.spinner = null;
  }
}
