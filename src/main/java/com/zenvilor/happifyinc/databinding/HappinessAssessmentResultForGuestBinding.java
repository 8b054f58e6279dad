/*
 * Binds the guest assessment result layout: its LinearLayout root plus two children found by id.
 * Callers either go through inflate, which passes the new tree to bind, or call bind on an
 * existing tree. bind looks up the two children in order and throws, naming the first missing id,
 * if either is absent.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class HappinessAssessmentResultForGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hyHaResultImgGuest;

  @NonNull
  public final LinearLayout linearStats;

  @NonNull
  public final TextView moreStatsTextView;

  private HappinessAssessmentResultForGuestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hyHaResultImgGuest, @NonNull LinearLayout linearStats,
      @NonNull TextView moreStatsTextView) {
    this.rootView = rootView;
    this.hyHaResultImgGuest = hyHaResultImgGuest;
    this.linearStats = linearStats;
    this.moreStatsTextView = moreStatsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HappinessAssessmentResultForGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HappinessAssessmentResultForGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.happiness_assessment_result_for_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HappinessAssessmentResultForGuestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as hyHaResultImgGuest, so that field and getRoot return the same object;
      // this cast needs no lookup and throws ClassCastException if the root is not a LinearLayout.
      LinearLayout hyHaResultImgGuest = (LinearLayout) rootView;

      // Lookups run linearStats first, then moreStatsTextView; if both are missing, only
      // linearStats is reported, because the first break ends the block.
      id = R.id.linearStats;
      LinearLayout linearStats = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearStats == null) {
        break missingId;
      }

      id = R.id.moreStatsTextView;
      TextView moreStatsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreStatsTextView == null) {
        break missingId;
      }

      return new HappinessAssessmentResultForGuestBinding((LinearLayout) rootView,
          hyHaResultImgGuest, linearStats, moreStatsTextView);
    }
    // id still holds the value set just before the failed lookup, so the exception names exactly
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
