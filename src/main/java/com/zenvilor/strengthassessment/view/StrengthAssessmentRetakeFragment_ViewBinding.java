/*
 * Binds a StrengthAssessmentRetakeFragment to views under source. Six views are plain fields,
 * while the retake text and unlock message are TextView fields whose clicks call onRetakeClick and
 * onUnlockClick through debouncing listeners. Those two views are also held in view7f0a09f6 and
 * view7f0a09fa. This lets unbind clear all eight target fields and then still detach the two
 * listeners. Calling unbind twice throws IllegalStateException.
 */
package com.zenvilor.strengthassessment.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.strengthassessment.widget.StrengthShareView;

public final class StrengthAssessmentRetakeFragment_ViewBinding implements Unbinder {
  private StrengthAssessmentRetakeFragment target;

  private View view7f0a09f6;

  private View view7f0a09fa;

  public StrengthAssessmentRetakeFragment_ViewBinding(
      final StrengthAssessmentRetakeFragment target, View source) {
    this.target = target;

    View view;
    target.retakeHeading = Utils.findRequiredViewAsType(source, R.id.strength_assessment_retake_heading, "field 'retakeHeading'", TextView.class);
    // The description names the field and the method together, so a missing ID reports both.
    view = Utils.findRequiredView(source, R.id.strength_assessment_retake_retake_text, "field 'retakeText' and method 'onRetakeClick'");
    // castView requires the view found above to be a TextView.
    target.retakeText = Utils.castView(view, R.id.strength_assessment_retake_retake_text, "field 'retakeText'", TextView.class);
    view7f0a09f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetakeClick();
      }
    });
    // Unlock-message clicks go to onUnlockClick; the unlock and download buttons bound below get
    // no handler here.
    view = Utils.findRequiredView(source, R.id.strength_assessment_retake_unlock_message, "field 'unlockMessage' and method 'onUnlockClick'");
    target.unlockMessage = Utils.castView(view, R.id.strength_assessment_retake_unlock_message, "field 'unlockMessage'", TextView.class);
    view7f0a09fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlockClick();
      }
    });
    target.unlockButton = Utils.findRequiredViewAsType(source, R.id.strength_assessment_retake_unlock_button, "field 'unlockButton'", Button.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.strength_assessment_retake_download_button, "field 'downloadButton'", Button.class);
    // contentContainer only has to be a ViewGroup, so any layout subclass passes the type check.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.strength_assessment_retake_content_container, "field 'contentContainer'", ViewGroup.class);
    target.strengthShareView = Utils.findRequiredViewAsType(source, R.id.strength_assessment_retake_share_view, "field 'strengthShareView'", StrengthShareView.class);
    target.strengthRecyclerView = Utils.findRequiredViewAsType(source, R.id.strength_assessment_retake_strengths_list, "field 'strengthRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StrengthAssessmentRetakeFragment target = this.target;
    // target is nulled before the fields are cleared, so the guard above trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retakeHeading = null;
    target.retakeText = null;
    target.unlockMessage = null;
    target.unlockButton = null;
    target.downloadButton = null;
    target.contentContainer = null;
    target.strengthShareView = null;
    target.strengthRecyclerView = null;

    // The stored views are used here because retakeText and unlockMessage were nulled above.
    view7f0a09f6.setOnClickListener(null);
    view7f0a09f6 = null;
    view7f0a09fa.setOnClickListener(null);
    view7f0a09fa = null;
  }
}
