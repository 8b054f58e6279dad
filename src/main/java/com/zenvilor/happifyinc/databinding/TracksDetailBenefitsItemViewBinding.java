/*
 * Wraps the tracks_detail_benefits_item_view layout, which is a single LeadingDrawableTextView, so
 * the root and tracksDetailBenefit are the same view. bind does no ID lookup; it only null-checks
 * and casts the view it is given.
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

public final class TracksDetailBenefitsItemViewBinding implements ViewBinding {
  @NonNull
  private final LeadingDrawableTextView rootView;

  @NonNull
  public final LeadingDrawableTextView tracksDetailBenefit;

  private TracksDetailBenefitsItemViewBinding(@NonNull LeadingDrawableTextView rootView,
      @NonNull LeadingDrawableTextView tracksDetailBenefit) {
    this.rootView = rootView;
    this.tracksDetailBenefit = tracksDetailBenefit;
  }

  @Override
  @NonNull
  public LeadingDrawableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksDetailBenefitsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksDetailBenefitsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracks_detail_benefits_item_view, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksDetailBenefitsItemViewBinding bind(@NonNull View rootView) {
    // A null view would pass the casts below unnoticed, so it is rejected here with the argument's
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not a LeadingDrawableTextView. The same
    // reference is then passed as both constructor arguments.
    LeadingDrawableTextView tracksDetailBenefit = (LeadingDrawableTextView) rootView;

    return new TracksDetailBenefitsItemViewBinding((LeadingDrawableTextView) rootView,
        tracksDetailBenefit);
  }
}
