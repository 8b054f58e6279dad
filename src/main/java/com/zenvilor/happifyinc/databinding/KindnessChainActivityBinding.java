/*
 * Gives typed field access to five views inside the kindness_chain_activity layout, whose root
 * must be a CoordinatorLayout. inflate builds the tree from that layout and forwards its root to
 * bind. bind resolves every field by id in a fixed order and either constructs the binding or
 * throws, so no instance ever holds a null field.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.happifyinc.R;
import com.zenvilor.kindnesschain.widget.KindnessChainBottomBar;

public final class KindnessChainActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed as a CoordinatorLayout through getRoot's covariant return.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final KindnessChainBottomBar kindnessChainBottomNavigation;

  @NonNull
  public final HYCongratsModalBig kindnessChainCongratsDialog;

  @NonNull
  public final FrameLayout kindnessChainFragmentContainer;

  @NonNull
  public final LinearLayout kindnessChainMain;

  @NonNull
  public final ProgressIndicator kindnessChainProgressIndicator;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private KindnessChainActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull KindnessChainBottomBar kindnessChainBottomNavigation,
      @NonNull HYCongratsModalBig kindnessChainCongratsDialog,
      @NonNull FrameLayout kindnessChainFragmentContainer, @NonNull LinearLayout kindnessChainMain,
      @NonNull ProgressIndicator kindnessChainProgressIndicator) {
    this.rootView = rootView;
    this.kindnessChainBottomNavigation = kindnessChainBottomNavigation;
    this.kindnessChainCongratsDialog = kindnessChainCongratsDialog;
    this.kindnessChainFragmentContainer = kindnessChainFragmentContainer;
    this.kindnessChainMain = kindnessChainMain;
    this.kindnessChainProgressIndicator = kindnessChainProgressIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KindnessChainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so no layout params are made for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KindnessChainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The parent, if any, only shapes the root's
    // layout params, and the addView below does the attach when asked.
    View root = inflater.inflate(R.layout.kindness_chain_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KindnessChainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if kindness_chain_fragment_container is missing, the bottom bar and congrats dialog
    // are found and the third lookup yields null. The break then jumps past the main and progress
    // lookups to the throw, and the message names the container's id.
    missingId: {
      id = R.id.kindness_chain_bottom_navigation;
      KindnessChainBottomBar kindnessChainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainBottomNavigation == null) {
        break missingId;
      }

      id = R.id.kindness_chain_congrats_dialog;
      HYCongratsModalBig kindnessChainCongratsDialog = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainCongratsDialog == null) {
        break missingId;
      }

      id = R.id.kindness_chain_fragment_container;
      FrameLayout kindnessChainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.kindness_chain_main;
      LinearLayout kindnessChainMain = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMain == null) {
        break missingId;
      }

      id = R.id.kindness_chain_progress_indicator;
      ProgressIndicator kindnessChainProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainProgressIndicator == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a root of another type with all views present fails
      // with ClassCastException instead of the missing-view error.
      return new KindnessChainActivityBinding((CoordinatorLayout) rootView,
          kindnessChainBottomNavigation, kindnessChainCongratsDialog, kindnessChainFragmentContainer,
          kindnessChainMain, kindnessChainProgressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract: callers get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
