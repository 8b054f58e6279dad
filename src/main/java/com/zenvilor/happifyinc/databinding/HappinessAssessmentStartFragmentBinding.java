/*
 * Wraps the views of the happiness assessment start layout in one object, with the ScrollView root
 * and nine required children exposed as typed final fields. inflate creates the layout and passes
 * its root to bind; bind looks up each child by id in a fixed order and calls the private
 * constructor only when all are found. A missing child makes bind throw with the child's resource
 * name, so no binding with a null field is ever returned.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphGroup;
import com.zenvilor.view.general.DelayedButton;

/**
 * Each field refers to a view inside the tree passed to bind, and getRoot returns that same root.
 */
public final class HappinessAssessmentStartFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView happinessAssessmentCashReward;

  @NonNull
  public final TemperatureGraphGroup happinessAssessmentHcpGraph;

  @NonNull
  public final ProgressIndicator happinessAssessmentProgressIndicator;

  @NonNull
  public final DelayedButton happinessAssessmentStartContinueButton;

  @NonNull
  public final View happinessAssessmentStartDivider;

  @NonNull
  public final ImageView happinessAssessmentStartHeadingImage;

  @NonNull
  public final TextView happinessAssessmentStartHeadingText;

  @NonNull
  public final FrameLayout happinessAssessmentStartIcon;

  @NonNull
  public final TextView happinessAssessmentStartMessage;

  private HappinessAssessmentStartFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView happinessAssessmentCashReward,
      @NonNull TemperatureGraphGroup happinessAssessmentHcpGraph,
      @NonNull ProgressIndicator happinessAssessmentProgressIndicator,
      @NonNull DelayedButton happinessAssessmentStartContinueButton,
      @NonNull View happinessAssessmentStartDivider,
      @NonNull ImageView happinessAssessmentStartHeadingImage,
      @NonNull TextView happinessAssessmentStartHeadingText,
      @NonNull FrameLayout happinessAssessmentStartIcon,
      @NonNull TextView happinessAssessmentStartMessage) {
    this.rootView = rootView;
    this.happinessAssessmentCashReward = happinessAssessmentCashReward;
    this.happinessAssessmentHcpGraph = happinessAssessmentHcpGraph;
    this.happinessAssessmentProgressIndicator = happinessAssessmentProgressIndicator;
    this.happinessAssessmentStartContinueButton = happinessAssessmentStartContinueButton;
    this.happinessAssessmentStartDivider = happinessAssessmentStartDivider;
    this.happinessAssessmentStartHeadingImage = happinessAssessmentStartHeadingImage;
    this.happinessAssessmentStartHeadingText = happinessAssessmentStartHeadingText;
    this.happinessAssessmentStartIcon = happinessAssessmentStartIcon;
    this.happinessAssessmentStartMessage = happinessAssessmentStartMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HappinessAssessmentStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static HappinessAssessmentStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the root layout params for that parent
    // while the children are bound before the view enters the hierarchy.
    View root = inflater.inflate(R.layout.happiness_assessment_start_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine required children below rootView by id, in order; a view of the wrong class
   * under a matching id throws ClassCastException at its assignment.
   */
  @NonNull
  public static HappinessAssessmentStartFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the constructor
    // call.
    missingId: {
      // id always holds the id of the lookup in progress; for example, if the start icon (the
      // eighth) is missing, the error names R.id.happiness_assessment_start_icon and the message
      // lookup is skipped.
      id = R.id.happiness_assessment_cash_reward;
      TextView happinessAssessmentCashReward = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentCashReward == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_hcp_graph;
      TemperatureGraphGroup happinessAssessmentHcpGraph = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentHcpGraph == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_progress_indicator;
      ProgressIndicator happinessAssessmentProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentProgressIndicator == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_start_continue_button;
      DelayedButton happinessAssessmentStartContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentStartContinueButton == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_start_divider;
      View happinessAssessmentStartDivider = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentStartDivider == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_start_heading_image;
      ImageView happinessAssessmentStartHeadingImage = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentStartHeadingImage == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_start_heading_text;
      TextView happinessAssessmentStartHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentStartHeadingText == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_start_icon;
      FrameLayout happinessAssessmentStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentStartIcon == null) {
        break missingId;
      }

      id = R.id.happiness_assessment_start_message;
      TextView happinessAssessmentStartMessage = ViewBindings.findChildViewById(rootView, id);
      if (happinessAssessmentStartMessage == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every child was found, so a root of
      // another class fails with ClassCastException.
      return new HappinessAssessmentStartFragmentBinding((ScrollView) rootView,
          happinessAssessmentCashReward, happinessAssessmentHcpGraph,
          happinessAssessmentProgressIndicator, happinessAssessmentStartContinueButton,
          happinessAssessmentStartDivider, happinessAssessmentStartHeadingImage,
          happinessAssessmentStartHeadingText, happinessAssessmentStartIcon,
          happinessAssessmentStartMessage);
    }
    // The resource name of the failed id makes the message point at the exact missing view;
    // throwing keeps bind's @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
