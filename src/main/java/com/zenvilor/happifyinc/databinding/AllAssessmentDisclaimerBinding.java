/*
 * Wraps the all_assessment_disclaimer layout, which consists of a single LeadingDrawableTextView
 * exposed both as the root and as allAssessmentDisclaimerText. Inflation routes through bind,
 * which checks for null and casts; no child lookup takes place.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.common.widget.textview.LeadingDrawableTextView;
import com.zenvilor.happifyinc.R;

public final class AllAssessmentDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LeadingDrawableTextView rootView;

  /**
   * Holds the same reference as rootView.
   */
  @NonNull
  public final LeadingDrawableTextView allAssessmentDisclaimerText;

  private AllAssessmentDisclaimerBinding(@NonNull LeadingDrawableTextView rootView,
      @NonNull LeadingDrawableTextView allAssessmentDisclaimerText) {
    this.rootView = rootView;
    this.allAssessmentDisclaimerText = allAssessmentDisclaimerText;
  }

  @Override
  @NonNull
  public LeadingDrawableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAssessmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAssessmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is added to parent below when attachToParent is
    // true, and bind always receives the inflated view itself.
    View root = inflater.inflate(R.layout.all_assessment_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAssessmentDisclaimerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a LeadingDrawableTextView.
    LeadingDrawableTextView allAssessmentDisclaimerText = (LeadingDrawableTextView) rootView;

    return new AllAssessmentDisclaimerBinding((LeadingDrawableTextView) rootView,
        allAssessmentDisclaimerText);
  }
}
