/*
 * Fills the six view fields of a ReporterSubmitCommunityFragment from its layout and nulls them on
 * unbind. The constructor searches the given source view for each id. unbind clears the stored
 * fragment first, so it can succeed only once per binding.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.SmilesPosterView;

public final class ReporterSubmitCommunityFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; null after unbind, which makes any later unbind call throw.
   */
  private ReporterSubmitCommunityFragment target;

  public ReporterSubmitCommunityFragment_ViewBinding(ReporterSubmitCommunityFragment target,
      View source) {
    this.target = target;

    // Every view is required, so a layout without one of these ids fails at bind time.
    // zenvilorItButton is bound as a TextView, not a Button.
    target.skillTitleView = Utils.findRequiredViewAsType(source, R.id.reporter_community_skill, "field 'skillTitleView'", TextView.class);
    target.skillIconView = Utils.findRequiredViewAsType(source, R.id.reporter_community_skill_icon, "field 'skillIconView'", ImageView.class);
    target.tipTitleView = Utils.findRequiredViewAsType(source, R.id.reporter_community_tips_title, "field 'tipTitleView'", TextView.class);
    // smilesView is bound straight to the custom SmilesPosterView type, so the layout must declare
    // that class for this id, or binding fails.
    target.smilesView = Utils.findRequiredViewAsType(source, R.id.reporter_community_smiles, "field 'smilesView'", SmilesPosterView.class);
    // followersSwitch must be an AppCompat SwitchCompat, not a platform Switch, for the type check
    // to pass.
    target.followersSwitch = Utils.findRequiredViewAsType(source, R.id.reporter_community_switch, "field 'followersSwitch'", SwitchCompat.class);
    target.zenvilorItButton = Utils.findRequiredViewAsType(source, R.id.reporter_community_button, "field 'zenvilorItButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ReporterSubmitCommunityFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of nulling fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is cleared before its fields, so this binding stops holding the
    // fragment.
    this.target = null;

    // These six assignments mirror the constructor, so a field added there must also be cleared
    // here.
    target.skillTitleView = null;
    target.skillIconView = null;
    target.tipTitleView = null;
    target.smilesView = null;
    target.followersSwitch = null;
    target.zenvilorItButton = null;
  }
}
