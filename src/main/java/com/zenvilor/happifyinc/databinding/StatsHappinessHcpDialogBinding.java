/*
 * Inflates the stats_happiness_hcp_dialog layout, or wraps one already inflated, and exposes its
 * FrameLayout root and five child views: a header TextView, a message TextView, a DelayedButton, a
 * TemperatureGraphLabel and a TemperatureGraphLabelInfo. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. So an instance exists only when all five
 * children were found under one root. bind looks the views up in a fixed order and turns the first
 * missing one into a NullPointerException that names its ID.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabel;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabelInfo;
import com.zenvilor.view.general.DelayedButton;

public final class StatsHappinessHcpDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final DelayedButton statsHappinessHcpDialogButton;

  @NonNull
  public final TemperatureGraphLabel statsHappinessHcpDialogLabel;

  @NonNull
  public final TemperatureGraphLabelInfo statsHappinessHcpDialogLabelInfo;

  @NonNull
  public final TextView statsHappinessHcpDialogMessage;

  private StatsHappinessHcpDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerTextView, @NonNull DelayedButton statsHappinessHcpDialogButton,
      @NonNull TemperatureGraphLabel statsHappinessHcpDialogLabel,
      @NonNull TemperatureGraphLabelInfo statsHappinessHcpDialogLabelInfo,
      @NonNull TextView statsHappinessHcpDialogMessage) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.statsHappinessHcpDialogButton = statsHappinessHcpDialogButton;
    this.statsHappinessHcpDialogLabel = statsHappinessHcpDialogLabel;
    this.statsHappinessHcpDialogLabelInfo = statsHappinessHcpDialogLabelInfo;
    this.statsHappinessHcpDialogMessage = statsHappinessHcpDialogMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsHappinessHcpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsHappinessHcpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent. It also returns the layout's own root rather than parent, which bind needs so it can
    // cast that root to FrameLayout.
    View root = inflater.inflate(R.layout.stats_happiness_hcp_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsHappinessHcpDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that was not
    // found. Lookups after that one are skipped, so only the first absent view is reported.
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.stats_happiness_hcp_dialog_button;
      DelayedButton statsHappinessHcpDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessHcpDialogButton == null) {
        break missingId;
      }

      id = R.id.stats_happiness_hcp_dialog_label;
      TemperatureGraphLabel statsHappinessHcpDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessHcpDialogLabel == null) {
        break missingId;
      }

      id = R.id.stats_happiness_hcp_dialog_label_info;
      TemperatureGraphLabelInfo statsHappinessHcpDialogLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessHcpDialogLabelInfo == null) {
        break missingId;
      }

      id = R.id.stats_happiness_hcp_dialog_message;
      TextView statsHappinessHcpDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessHcpDialogMessage == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a FrameLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new StatsHappinessHcpDialogBinding((FrameLayout) rootView, headerTextView,
          statsHappinessHcpDialogButton, statsHappinessHcpDialogLabel,
          statsHappinessHcpDialogLabelInfo, statsHappinessHcpDialogMessage);
    }
    // getResourceName turns the int ID into its package:type/entry name. For example, a missing
    // button gives a message ending in id/stats_happiness_hcp_dialog_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
