/*
 * Wraps the views of the happiness assessment result layout in one object so callers reach each
 * child through a typed field instead of repeated lookups. Callers get an instance from either
 * inflate method, which inflates the layout and passes its root to bind, or they call bind
 * directly on a view that was already inflated. bind finds all thirty required children in a fixed
 * order, builds the nested guest-info binding, and hands everything to the private constructor. If
 * any child is absent, it throws before any object is built, so a returned binding never holds a
 * null field.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.button.CenteredIconButton;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphGroup;
import com.zenvilor.happinessassessment.widget.TemperatureGraphTitle;
import com.zenvilor.view.general.DelayedButton;

/**
 * Holds a final reference to each required child of one inflated result layout. All fields are set
 * once in the private constructor, so each instance describes exactly the view tree it was bound
 * to and stays tied to it.
 */
public final class HappinessAssessmentResultFragmentBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to LinearLayout; getRoot exposes it to
   * satisfy the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout happinessAssessmentButtonsContainer;

  @NonNull
  public final TextView happinessAssessmentResultAvailability;

  @NonNull
  public final TextView happinessAssessmentResultBlurb;

  @NonNull
  public final DelayedButton happinessAssessmentResultContinue;

  @NonNull
  public final TextView happinessAssessmentResultDescription;

  @NonNull
  public final TextView happinessAssessmentResultEarnedCash;

  @NonNull
  public final TemperatureGraphGroup happinessAssessmentResultGraph;

  @NonNull
  public final TextView happinessAssessmentResultGraphDescription;

  @NonNull
  public final Space happinessAssessmentResultGraphSpace;

  @NonNull
  public final TemperatureGraphTitle happinessAssessmentResultGraphTitle;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view. bind looks up
   * the included subtree by id and binds it separately, so the guest views are reached through
   * this object's own fields.
   */
  @NonNull
  public final HappinessAssessmentResultForGuestBinding happinessAssessmentResultGuestInfo;

  @NonNull
  public final TextView happinessAssessmentResultHeading1;

  @NonNull
  public final TextView happinessAssessmentResultHeading2;

  @NonNull
  public final View happinessAssessmentResultLockedScoreA11yOverlay;

  @NonNull
  public final View happinessAssessmentResultPositiveScoreA11yOverlay;

  @NonNull
  public final ImageView happinessAssessmentResultPositiveScoreIconLocked;

  @NonNull
  public final TextView happinessAssessmentResultPositiveScoreLabel;

  @NonNull
  public final TextView happinessAssessmentResultPositiveScoreValue;

  @NonNull
  public final TextView happinessAssessmentResultPreviousScore;

  @NonNull
  public final View happinessAssessmentResultSatisfactionScoreA11yOverlay;

  @NonNull
  public final ImageView happinessAssessmentResultSatisfactionScoreIconLocked;

  @NonNull
  public final TextView happinessAssessmentResultSatisfactionScoreLabel;

  @NonNull
  public final TextView happinessAssessmentResultSatisfactionScoreValue;

  @NonNull
  public final View happinessAssessmentResultScoreA11yOverlay;

  @NonNull
  public final TextView happinessAssessmentResultScoreLabel;

  @NonNull
  public final TextView happinessAssessmentResultScoreValue;

  @NonNull
  public final DelayedButton happinessAssessmentResultSeeStats;

  @NonNull
  public final ImageView happinessAssessmentResultSmileBack;

  @NonNull
  public final ImageView happinessAssessmentResultSmileImage;

  @NonNull
  public final CenteredIconButton happinessAssessmentResultUnlock;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it; the argument order must match the call at the end of bind exactly, because several
   * parameters share a type and a swap would still compile.
   */
  private HappinessAssessmentResultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout happinessAssessmentButtonsContainer,
      @NonNull TextView happinessAssessmentResultAvailability,
      @NonNull TextView happinessAssessmentResultBlurb,
      @NonNull DelayedButton happinessAssessmentResultContinue,
      @NonNull TextView happinessAssessmentResultDescription,
      @NonNull TextView happinessAssessmentResultEarnedCash,
      @NonNull TemperatureGraphGroup happinessAssessmentResultGraph,
      @NonNull TextView happinessAssessmentResultGraphDescription,
      @NonNull Space happinessAssessmentResultGraphSpace,
      @NonNull TemperatureGraphTitle happinessAssessmentResultGraphTitle,
      @NonNull HappinessAssessmentResultForGuestBinding happinessAssessmentResultGuestInfo,
      @NonNull TextView happinessAssessmentResultHeading1,
      @NonNull TextView happinessAssessmentResultHeading2,
      @NonNull View happinessAssessmentResultLockedScoreA11yOverlay,
      @NonNull View happinessAssessmentResultPositiveScoreA11yOverlay,
      @NonNull ImageView happinessAssessmentResultPositiveScoreIconLocked,
      @NonNull TextView happinessAssessmentResultPositiveScoreLabel,
      @NonNull TextView happinessAssessmentResultPositiveScoreValue,
      @NonNull TextView happinessAssessmentResultPreviousScore,
      @NonNull View happinessAssessmentResultSatisfactionScoreA11yOverlay,
      @NonNull ImageView happinessAssessmentResultSatisfactionScoreIconLocked,
      @NonNull TextView happinessAssessmentResultSatisfactionScoreLabel,
      @NonNull TextView happinessAssessmentResultSatisfactionScoreValue,
      @NonNull View happinessAssessmentResultScoreA11yOverlay,
      @NonNull TextView happinessAssessmentResultScoreLabel,
      @NonNull TextView happinessAssessmentResultScoreValue,
      @NonNull DelayedButton happinessAssessmentResultSeeStats,
      @NonNull ImageView happinessAssessmentResultSmileBack,
      @NonNull ImageView happinessAssessmentResultSmileImage,
      @NonNull CenteredIconButton happinessAssessmentResultUnlock) {
    this.rootView = rootView;
    this.happinessAssessmentButtonsContainer = happinessAssessmentButtonsContainer;
    this.happinessAssessmentResultAvailability = happinessAssessmentResultAvailability;
    this.happinessAssessmentResultBlurb = happinessAssessmentResultBlurb;
    this.happinessAssessmentResultContinue = happinessAssessmentResultContinue;
    this.happinessAssessmentResultDescription = happinessAssessmentResultDescription;
    this.happinessAssessmentResultEarnedCash = happinessAssessmentResultEarnedCash;
    this.happinessAssessmentResultGraph = happinessAssessmentResultGraph;
    this.happinessAssessmentResultGraphDescription = happinessAssessmentResultGraphDescription;
    this.happinessAssessmentResultGraphSpace = happinessAssessmentResultGraphSpace;
    this.happinessAssessmentResultGraphTitle = happinessAssessmentResultGraphTitle;
    this.happinessAssessmentResultGuestInfo = happinessAssessmentResultGuestInfo;
    this.happinessAssessmentResultHeading1 = happinessAssessmentResultHeading1;
    this.happinessAssessmentResultHeading2 = happinessAssessmentResultHeading2;
    this.happinessAssessmentResultLockedScoreA11yOverlay = happinessAssessmentResultLockedScoreA11yOverlay;
    this.happinessAssessmentResultPositiveScoreA11yOverlay = happinessAssessmentResultPositiveScoreA11yOverlay;
    this.happinessAssessmentResultPositiveScoreIconLocked = happinessAssessmentResultPositiveScoreIconLocked;
    this.happinessAssessmentResultPositiveScoreLabel = happinessAssessmentResultPositiveScoreLabel;
    this.happinessAssessmentResultPositiveScoreValue = happinessAssessmentResultPositiveScoreValue;
    this.happinessAssessmentResultPreviousScore = happinessAssessmentResultPreviousScore;
    this.happinessAssessmentResultSatisfactionScoreA11yOverlay = happinessAssessmentResultSatisfactionScoreA11yOverlay;
    this.happinessAssessmentResultSatisfactionScoreIconLocked = happinessAssessmentResultSatisfactionScoreIconLocked;
    this.happinessAssessmentResultSatisfactionScoreLabel = happinessAssessmentResultSatisfactionScoreLabel;
    this.happinessAssessmentResultSatisfactionScoreValue = happinessAssessmentResultSatisfactionScoreValue;
    this.happinessAssessmentResultScoreA11yOverlay = happinessAssessmentResultScoreA11yOverlay;
    this.happinessAssessmentResultScoreLabel = happinessAssessmentResultScoreLabel;
    this.happinessAssessmentResultScoreValue = happinessAssessmentResultScoreValue;
    this.happinessAssessmentResultSeeStats = happinessAssessmentResultSeeStats;
    this.happinessAssessmentResultSmileBack = happinessAssessmentResultSmileBack;
    this.happinessAssessmentResultSmileImage = happinessAssessmentResultSmileImage;
    this.happinessAssessmentResultUnlock = happinessAssessmentResultUnlock;
  }

  /**
   * Returns the root the binding was created from, not a copy and not a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the layout's root gets no layout params generated from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static HappinessAssessmentResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the result layout and binds it in one step; when attachToParent is true, parent must
   * be non-null because it is used to add the new root.
   */
  @NonNull
  public static HappinessAssessmentResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets LayoutInflater build layout params suited to that
    // parent while keeping the view detached, so binding happens on a complete tree before it is
    // shown.
    View root = inflater.inflate(R.layout.happiness_assessment_result_fragment, parent, false);
    // Attaching is done by hand after inflation so that the returned root is always the inflated
    // layout's own root view, whatever the flag.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required child, bind throws here and the view may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree by looking up each required child by id and
   * failing on the first one that is missing. findChildViewById is generic, so if a view with a
   * matching id has a different class than the local variable expects, the assignment throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public static HappinessAssessmentResultFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below can jump out of this labeled block; the only normal exit is the return at
    // its end, so reaching the code after the block means a child was missing.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed. For example, if the graph title lookup (the tenth) returns null, id holds
      // R.id.happiness_assessment_result_graph_title, the error names that view, and the twenty
      // later lookups never run.
      id = R.id.happiness_assessment_buttons_container;
      // findChildViewById searches the views below rootView, so a match on rootView's own id does
      // not count.
      LinearLayout happinessAssessmentButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentButtonsContainer == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_availability;
      TextView happinessAssessmentResultAvailability = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultAvailability == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_blurb;
      TextView happinessAssessmentResultBlurb = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultBlurb == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_continue;
      DelayedButton happinessAssessmentResultContinue = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultContinue == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_description;
      TextView happinessAssessmentResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultDescription == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_earned_cash;
      TextView happinessAssessmentResultEarnedCash = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultEarnedCash == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_graph;
      TemperatureGraphGroup happinessAssessmentResultGraph = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultGraph == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_graph_description;
      TextView happinessAssessmentResultGraphDescription = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultGraphDescription == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_graph_space;
      Space happinessAssessmentResultGraphSpace = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultGraphSpace == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_graph_title;
      TemperatureGraphTitle happinessAssessmentResultGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultGraphTitle == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_guest_info;
      // The included guest section is found as a plain View because only its nested binding is
      // kept, not the view itself.
      View happinessAssessmentResultGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultGuestInfo == null) {
        break missingId;
      }
      // Binding the nested section happens in the middle of the chain; anything it throws for its
      // own children stops this bind before the remaining lookups.
      HappinessAssessmentResultForGuestBinding binding_happinessAssessmentResultGuestInfo = HappinessAssessmentResultForGuestBinding.bind(happinessAssessmentResultGuestInfo);

      id = R.id.happiness_assessment_result_heading1;
      TextView happinessAssessmentResultHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultHeading1 == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_heading2;
      TextView happinessAssessmentResultHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultHeading2 == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_locked_score_a11y_overlay;
      View happinessAssessmentResultLockedScoreA11yOverlay = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultLockedScoreA11yOverlay == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_positive_score_a11y_overlay;
      View happinessAssessmentResultPositiveScoreA11yOverlay = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultPositiveScoreA11yOverlay == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_positive_score_icon_locked;
      ImageView happinessAssessmentResultPositiveScoreIconLocked = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultPositiveScoreIconLocked == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_positive_score_label;
      TextView happinessAssessmentResultPositiveScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultPositiveScoreLabel == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_positive_score_value;
      TextView happinessAssessmentResultPositiveScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultPositiveScoreValue == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_previous_score;
      TextView happinessAssessmentResultPreviousScore = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultPreviousScore == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_satisfaction_score_a11y_overlay;
      View happinessAssessmentResultSatisfactionScoreA11yOverlay = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultSatisfactionScoreA11yOverlay == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_satisfaction_score_icon_locked;
      ImageView happinessAssessmentResultSatisfactionScoreIconLocked = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultSatisfactionScoreIconLocked == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_satisfaction_score_label;
      TextView happinessAssessmentResultSatisfactionScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultSatisfactionScoreLabel == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_satisfaction_score_value;
      TextView happinessAssessmentResultSatisfactionScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultSatisfactionScoreValue == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_score_a11y_overlay;
      View happinessAssessmentResultScoreA11yOverlay = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultScoreA11yOverlay == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_score_label;
      TextView happinessAssessmentResultScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultScoreLabel == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_score_value;
      TextView happinessAssessmentResultScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultScoreValue == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_see_stats;
      DelayedButton happinessAssessmentResultSeeStats = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultSeeStats == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_smile_back;
      ImageView happinessAssessmentResultSmileBack = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultSmileBack == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_smile_image;
      ImageView happinessAssessmentResultSmileImage = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultSmileImage == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_result_unlock;
      CenteredIconButton happinessAssessmentResultUnlock = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentResultUnlock == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all children were found; a root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new HappinessAssessmentResultFragmentBinding((LinearLayout) rootView,
          happinessAssessmentButtonsContainer, happinessAssessmentResultAvailability,
          happinessAssessmentResultBlurb, happinessAssessmentResultContinue,
          happinessAssessmentResultDescription, happinessAssessmentResultEarnedCash,
          happinessAssessmentResultGraph, happinessAssessmentResultGraphDescription,
          happinessAssessmentResultGraphSpace, happinessAssessmentResultGraphTitle,
          binding_happinessAssessmentResultGuestInfo, happinessAssessmentResultHeading1,
          happinessAssessmentResultHeading2, happinessAssessmentResultLockedScoreA11yOverlay,
          happinessAssessmentResultPositiveScoreA11yOverlay,
          happinessAssessmentResultPositiveScoreIconLocked,
          happinessAssessmentResultPositiveScoreLabel, happinessAssessmentResultPositiveScoreValue,
          happinessAssessmentResultPreviousScore, happinessAssessmentResultSatisfactionScoreA11yOverlay,
          happinessAssessmentResultSatisfactionScoreIconLocked,
          happinessAssessmentResultSatisfactionScoreLabel,
          happinessAssessmentResultSatisfactionScoreValue, happinessAssessmentResultScoreA11yOverlay,
          happinessAssessmentResultScoreLabel, happinessAssessmentResultScoreValue,
          happinessAssessmentResultSeeStats, happinessAssessmentResultSmileBack,
          happinessAssessmentResultSmileImage, happinessAssessmentResultUnlock);
    }
    // Converts the numeric id left by the failed step into its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException, not returning null, keeps the @NonNull promise of bind and of
    // both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
