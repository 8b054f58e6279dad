/*
 * Gives typed access to the views of the freeplay_fragment layout under a ConstraintLayout root.
 * The inflate overloads create the tree and call bind. bind resolves each required child by id in
 * a fixed order and builds the binding through the private constructor only when all are found. A
 * missing child ends bind with a NullPointerException carrying that child's resource name. All
 * references are final, so the binding reflects one inflated tree and is not updated if its views
 * change later.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.freeplay.widget.FreePlayActivityView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.HYViewPager;

public final class FreeplayFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, but that type is only enforced by the cast at the end of bind,
   * after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FreePlayActivityView freePlayAspire;

  @NonNull
  public final FreePlayActivityView freePlayEmpathize;

  @NonNull
  public final TextView freePlayEmptyActivitiesPackage;

  @NonNull
  public final FreePlayActivityView freePlayGive;

  @NonNull
  public final HYViewPager freePlayPager;

  @NonNull
  public final ProgressIndicator freePlayProgressIndicator;

  @NonNull
  public final FreePlayActivityView freePlayRevive;

  @NonNull
  public final FreePlayActivityView freePlaySavor;

  @NonNull
  public final FreePlayActivityView freePlayThank;

  @NonNull
  public final ImageButton pagerPlayPauseButton;

  /**
   * Reached only from bind once every lookup is non-null. It just stores each reference.
   */
  private FreeplayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FreePlayActivityView freePlayAspire,
      @NonNull FreePlayActivityView freePlayEmpathize,
      @NonNull TextView freePlayEmptyActivitiesPackage,
      @NonNull FreePlayActivityView freePlayGive, @NonNull HYViewPager freePlayPager,
      @NonNull ProgressIndicator freePlayProgressIndicator,
      @NonNull FreePlayActivityView freePlayRevive, @NonNull FreePlayActivityView freePlaySavor,
      @NonNull FreePlayActivityView freePlayThank, @NonNull ImageButton pagerPlayPauseButton) {
    this.rootView = rootView;
    this.freePlayAspire = freePlayAspire;
    this.freePlayEmpathize = freePlayEmpathize;
    this.freePlayEmptyActivitiesPackage = freePlayEmptyActivitiesPackage;
    this.freePlayGive = freePlayGive;
    this.freePlayPager = freePlayPager;
    this.freePlayProgressIndicator = freePlayProgressIndicator;
    this.freePlayRevive = freePlayRevive;
    this.freePlaySavor = freePlaySavor;
    this.freePlayThank = freePlayThank;
    this.pagerPlayPauseButton = pagerPlayPauseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeplayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attachment is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.freeplay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeplayFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The first null lookup leaves the block with id still set to that lookup's value. If
      // free_play_pager is absent, for example, the lookups for the progress indicator and all
      // later ids never run.
      id = R.id.free_play_aspire;
      FreePlayActivityView freePlayAspire = ViewBindings.findChildViewById(rootView, id);
      if (freePlayAspire == null) {
        break missingId;
      }

      id = R.id.free_play_empathize;
      FreePlayActivityView freePlayEmpathize = ViewBindings.findChildViewById(rootView, id);
      if (freePlayEmpathize == null) {
        break missingId;
      }

      id = R.id.free_play_empty_activities_package;
      TextView freePlayEmptyActivitiesPackage = ViewBindings.findChildViewById(rootView, id);
      if (freePlayEmptyActivitiesPackage == null) {
        break missingId;
      }

      id = R.id.free_play_give;
      FreePlayActivityView freePlayGive = ViewBindings.findChildViewById(rootView, id);
      if (freePlayGive == null) {
        break missingId;
      }

      id = R.id.free_play_pager;
      HYViewPager freePlayPager = ViewBindings.findChildViewById(rootView, id);
      if (freePlayPager == null) {
        break missingId;
      }

      id = R.id.free_play_progress_indicator;
      ProgressIndicator freePlayProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (freePlayProgressIndicator == null) {
        break missingId;
      }

      id = R.id.free_play_revive;
      FreePlayActivityView freePlayRevive = ViewBindings.findChildViewById(rootView, id);
      if (freePlayRevive == null) {
        break missingId;
      }

      id = R.id.free_play_savor;
      FreePlayActivityView freePlaySavor = ViewBindings.findChildViewById(rootView, id);
      if (freePlaySavor == null) {
        break missingId;
      }

      id = R.id.free_play_thank;
      FreePlayActivityView freePlayThank = ViewBindings.findChildViewById(rootView, id);
      if (freePlayThank == null) {
        break missingId;
      }

      id = R.id.pager_play_pause_button;
      ImageButton pagerPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pagerPlayPauseButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here. A root of another type passes every lookup
      // and then fails with ClassCastException instead of the missing-id error.
      return new FreeplayFragmentBinding((ConstraintLayout) rootView, freePlayAspire,
          freePlayEmpathize, freePlayEmptyActivitiesPackage, freePlayGive, freePlayPager,
          freePlayProgressIndicator, freePlayRevive, freePlaySavor, freePlayThank,
          pagerPlayPauseButton);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
