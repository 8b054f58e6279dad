/*
 * Binds the two view fields of a ReporterTipItemBenefitsView, the benefits group and its scroll
 * container, and nulls them on unbind. The ids are found either within the view itself or within a
 * given source. Any later call to unbind throws.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.viewgroup.BenefitViewGroup;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.ReporterScrollView;

public final class ReporterTipItemBenefitsView_ViewBinding implements Unbinder {
  private ReporterTipItemBenefitsView target;

  /**
   * Uses the target as its own source, so both ids must be inside this view's hierarchy.
   */
  public ReporterTipItemBenefitsView_ViewBinding(ReporterTipItemBenefitsView target) {
    this(target, target);
  }

  public ReporterTipItemBenefitsView_ViewBinding(ReporterTipItemBenefitsView target, View source) {
    this.target = target;

    // benefits must be a BenefitViewGroup and scrollView a ReporterScrollView, or binding throws
    // IllegalStateException.
    target.benefits = Utils.findRequiredViewAsType(source, R.id.reporter_tip_benefits, "field 'benefits'", BenefitViewGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.reporter_tip_benefits_scroll, "field 'scrollView'", ReporterScrollView.class);
  }

  @Override
  public void unbind() {
    ReporterTipItemBenefitsView target = this.target;
    // A repeated unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields bound above are cleared, matching the constructor.
    target.benefits = null;
    target.scrollView = null;
  }
}
