/*
 * Wraps the strength_assessment_report_fragment layout, whose root is itself the report WebView,
 * so getRoot and strengthAssessmentReportWebview return the same object. Both inflate overloads go
 * through bind, which does no child lookup and only checks and casts the view it is given.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class StrengthAssessmentReportFragmentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView strengthAssessmentReportWebview;

  private StrengthAssessmentReportFragmentBinding(@NonNull WebView rootView,
      @NonNull WebView strengthAssessmentReportWebview) {
    this.rootView = rootView;
    this.strengthAssessmentReportWebview = strengthAssessmentReportWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static StrengthAssessmentReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrengthAssessmentReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.strength_assessment_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrengthAssessmentReportFragmentBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check the binding would hold null in
    // fields marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a WebView makes this cast throw ClassCastException.
    WebView strengthAssessmentReportWebview = (WebView) rootView;

    return new StrengthAssessmentReportFragmentBinding((WebView) rootView,
        strengthAssessmentReportWebview);
  }
}
