/*
 * Fills the eight view fields of a ReporterTargetFragment from its layout and releases them on
 * unbind. The constructor resolves each id inside the given source view, and every view must be
 * present and castable to the class given. unbind drops the target and nulls the same fields, and
 * it is allowed once per binding.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.FoldableEditText;
import com.zenvilor.posts.activities.reporter.widget.ReporterPersonView;

public final class ReporterTargetFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null marks a binding already cleared.
   */
  private ReporterTargetFragment target;

  public ReporterTargetFragment_ViewBinding(ReporterTargetFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is of another type.
    target.skillTitleView = Utils.findRequiredViewAsType(source, R.id.reporter_target_skill, "field 'skillTitleView'", TextView.class);
    target.skillIconView = Utils.findRequiredViewAsType(source, R.id.reporter_target_skill_icon, "field 'skillIconView'", ImageView.class);
    target.tipTitleView = Utils.findRequiredViewAsType(source, R.id.reporter_target_tips_title, "field 'tipTitleView'", TextView.class);
    // personView and editText use the reporter's own widget classes, so the layout must declare
    // exactly those types at these ids.
    target.personView = Utils.findRequiredViewAsType(source, R.id.reporter_target_person, "field 'personView'", ReporterPersonView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.reporter_target_text, "field 'editText'", FoldableEditText.class);
    target.pledgeButton = Utils.findRequiredViewAsType(source, R.id.reporter_target_pledge_button, "field 'pledgeButton'", Button.class);
    target.didButton = Utils.findRequiredViewAsType(source, R.id.reporter_target_did_button, "field 'didButton'", Button.class);
    // progressIndicator comes from the shared ProgressIndicator widget rather than from a reporter
    // widget.
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.reporter_target_progress, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @Override
  public void unbind() {
    ReporterTargetFragment target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so the binding no longer refers to the fragment even
    // while the fields are being nulled.
    this.target = null;

    // The eight nulled fields match the eight bound in the constructor; a field bound there but
    // not cleared here would keep its view alive.
    target.skillTitleView = null;
    target.skillIconView = null;
    target.tipTitleView = null;
    target.personView = null;
    target.editText = null;
    target.pledgeButton = null;
    target.didButton = null;
    target.progressIndicator = null;
  }
}
