/*
 * Binds the happiness dialog layout, a FrameLayout root with a DelayedButton and three TextView
 * children, into final fields. inflate builds R.layout.stats_happiness_dialog and passes the root
 * to bind. bind checks the four ids in alphabetical order and throws with the first missing name.
 * Because the constructor is private and runs only after all lookups succeed, every field of a
 * returned binding refers to a view in the bound tree.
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
import com.zenvilor.view.general.DelayedButton;

public final class StatsHappinessDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The id must be declared as DelayedButton or a subclass in the layout; another view class makes
   * the assignment from the generic lookup throw ClassCastException.
   */
  @NonNull
  public final DelayedButton statsHappinessDialogButton;

  @NonNull
  public final TextView statsHappinessDialogMessage;

  @NonNull
  public final TextView statsHappinessDialogScore;

  @NonNull
  public final TextView statsHappinessDialogTitle;

  private StatsHappinessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull DelayedButton statsHappinessDialogButton,
      @NonNull TextView statsHappinessDialogMessage, @NonNull TextView statsHappinessDialogScore,
      @NonNull TextView statsHappinessDialogTitle) {
    this.rootView = rootView;
    this.statsHappinessDialogButton = statsHappinessDialogButton;
    this.statsHappinessDialogMessage = statsHappinessDialogMessage;
    this.statsHappinessDialogScore = statsHappinessDialogScore;
    this.statsHappinessDialogTitle = statsHappinessDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsHappinessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsHappinessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does it below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.stats_happiness_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsHappinessDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order is button, message, score, title. With several views missing, only the
      // earliest in this order appears in the error.
      id = R.id.stats_happiness_dialog_button;
      DelayedButton statsHappinessDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessDialogButton == null) {
        break missingId;
      }

      id = R.id.stats_happiness_dialog_message;
      TextView statsHappinessDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessDialogMessage == null) {
        break missingId;
      }

      id = R.id.stats_happiness_dialog_score;
      TextView statsHappinessDialogScore = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessDialogScore == null) {
        break missingId;
      }

      id = R.id.stats_happiness_dialog_title;
      TextView statsHappinessDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessDialogTitle == null) {
        break missingId;
      }

      // Three of the arguments are TextViews, so their order must match the constructor's
      // parameter order; a swap compiles but binds message, score and title to the wrong views.
      return new StatsHappinessDialogBinding((FrameLayout) rootView,
          statsHappinessDialogButton, statsHappinessDialogMessage, statsHappinessDialogScore,
          statsHappinessDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for the missing view although no dereference took place.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
