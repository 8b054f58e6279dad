/*
 * Holds typed references to the label and the inner LinearLayout of the
 * activity_benefits_viewgroup layout, whose root is itself a LinearLayout. Both inflate overloads
 * end in bind, which looks up each child by ID in a fixed order and either builds the holder or
 * throws a NullPointerException naming the first absent ID.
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

public final class ActivityBenefitsViewgroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityBenefitsLabel;

  @NonNull
  public final LinearLayout linearBenefits;

  private ActivityBenefitsViewgroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityBenefitsLabel, @NonNull LinearLayout linearBenefits) {
    this.rootView = rootView;
    this.activityBenefitsLabel = activityBenefitsLabel;
    this.linearBenefits = linearBenefits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsViewgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsViewgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than parent, which bind
    // relies on for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_benefits_viewgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsViewgroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both views are absent, the label's ID is the one
      // reported.
      TextView activityBenefitsLabel = ViewBindings.findChildViewById(rootView, R.id.activity_benefits_label);
      if (activityBenefitsLabel == null) {
        id = R.id.activity_benefits_label;
        break missingId;
      }
      LinearLayout linearBenefits = ViewBindings.findChildViewById(rootView, R.id.linearBenefits);
      if (linearBenefits == null) {
        id = R.id.linearBenefits;
        break missingId;
      }
      return new ActivityBenefitsViewgroupBinding((LinearLayout) rootView,
          activityBenefitsLabel, linearBenefits);
    }
    // Turns the numeric ID into its resource name, in the package:id/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
