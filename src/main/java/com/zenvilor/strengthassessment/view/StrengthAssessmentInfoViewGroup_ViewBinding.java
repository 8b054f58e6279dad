/*
 * Binds a StrengthAssessmentInfoViewGroup: three views go into target fields, and a click on the
 * continue view calls target.onContinueClick. The continue view is kept in view7f0a09ca only so
 * that unbind can detach its listener; unbind may run once.
 */
package com.zenvilor.strengthassessment.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class StrengthAssessmentInfoViewGroup_ViewBinding implements Unbinder {
  private StrengthAssessmentInfoViewGroup target;

  private View view7f0a09ca;

  public StrengthAssessmentInfoViewGroup_ViewBinding(StrengthAssessmentInfoViewGroup target) {
    this(target, target);
  }

  /**
   * target is final because the click listener created below captures it.
   */
  public StrengthAssessmentInfoViewGroup_ViewBinding(final StrengthAssessmentInfoViewGroup target,
      View source) {
    this.target = target;

    View view;
    // backgroundView is stored as a plain View with no type check.
    target.backgroundView = Utils.findRequiredView(source, R.id.strength_assessment_info, "field 'backgroundView'");
    target.heading = Utils.findRequiredViewAsType(source, R.id.strength_assessment_info_heading, "field 'heading'", TextView.class);
    target.strengthRecyclerView = Utils.findRequiredViewAsType(source, R.id.strength_assessment_info_strengths_list, "field 'strengthRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.strength_assessment_info_continue, "method 'onContinueClick'");
    view7f0a09ca = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // run onContinueClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    StrengthAssessmentInfoViewGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundView = null;
    target.heading = null;
    target.strengthRecyclerView = null;

    // Uses the stored view, since no target field holds the continue view.
    view7f0a09ca.setOnClickListener(null);
    view7f0a09ca = null;
  }
}
