/*
 * Fills the five view fields of a ReporterTipsFragment from views found by id under a given root,
 * and later clears them. The constructor looks up each id with Butter Knife's
 * Utils.findRequiredViewAsType, which throws if the view is absent or has another type. unbind
 * nulls the stored target and every field, so each binding can be released once.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.ReporterTipsGroup;
import com.zenvilor.strengthassessment.view.StrengthAssessmentInfoViewGroup;

public final class ReporterTipsFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it is set to null on unbind, which is how a
   * repeated call is detected.
   */
  private ReporterTipsFragment target;

  public ReporterTipsFragment_ViewBinding(ReporterTipsFragment target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message raised when source has no view with this
    // id.
    target.titleIconView = Utils.findRequiredViewAsType(source, R.id.reporter_tips_title_icon, "field 'titleIconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.reporter_tips_title, "field 'titleView'", TextView.class);
    target.tipsGroup = Utils.findRequiredViewAsType(source, R.id.reporter_tips_group, "field 'tipsGroup'", ReporterTipsGroup.class);
    target.characterStrengthsButton = Utils.findRequiredViewAsType(source, R.id.reporter_tips_character_strengths, "field 'characterStrengthsButton'", Button.class);
    target.characterStrengthsInfo = Utils.findRequiredViewAsType(source, R.id.reporter_tips_character_strengths_info, "field 'characterStrengthsInfo'", StrengthAssessmentInfoViewGroup.class);
  }

  @Override
  public void unbind() {
    ReporterTipsFragment target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleIconView = null;
    target.titleView = null;
    target.tipsGroup = null;
    target.characterStrengthsButton = null;
    target.characterStrengthsInfo = null;
  }
}
