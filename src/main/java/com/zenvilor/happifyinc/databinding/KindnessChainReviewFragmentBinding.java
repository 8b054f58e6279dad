/*
 * Binds the kindness_chain_review_fragment layout, a LinearLayout root with fifteen required
 * descendants, to typed final fields so callers can reach each view directly. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * each id in a fixed order and throws at the first one that is absent. The constructor is private
 * and only bind calls it, so a returned binding has every field pointing at a view that was found.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ScalableImageView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.kindnesschain.widget.LinedEditText;

public final class KindnessChainReviewFragmentBinding implements ViewBinding {
  /**
   * The root, typed as the LinearLayout the layout declares. bind casts to this type only after
   * all fifteen lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScalableImageView kindnessChainReviewBackgroundImageview;

  @NonNull
  public final LinearLayout kindnessChainReviewBottomContainer;

  @NonNull
  public final Space kindnessChainReviewBottomGuideline;

  @NonNull
  public final ConstraintLayout kindnessChainReviewDesignContainer;

  @NonNull
  public final ScalableImageView kindnessChainReviewDesignImageview;

  @NonNull
  public final LinedEditText kindnessChainReviewEdittext;

  @NonNull
  public final ImageView kindnessChainReviewFlipBackImageview;

  @NonNull
  public final ImageView kindnessChainReviewFlipImageview;

  @NonNull
  public final Space kindnessChainReviewLeftGuideline;

  @NonNull
  public final TextView kindnessChainReviewLogoText;

  @NonNull
  public final ConstraintLayout kindnessChainReviewMessageContainer;

  @NonNull
  public final AppCompatButton kindnessChainReviewNextButton;

  @NonNull
  public final Space kindnessChainReviewRightGuideline;

  @NonNull
  public final TextView kindnessChainReviewStepLabel;

  @NonNull
  public final Space kindnessChainReviewTopGuideline;

  /**
   * Stores the views exactly as bind found them. Because it is private, nothing outside this class
   * can build a binding with nulls or with views from another layout.
   */
  private KindnessChainReviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScalableImageView kindnessChainReviewBackgroundImageview,
      @NonNull LinearLayout kindnessChainReviewBottomContainer,
      @NonNull Space kindnessChainReviewBottomGuideline,
      @NonNull ConstraintLayout kindnessChainReviewDesignContainer,
      @NonNull ScalableImageView kindnessChainReviewDesignImageview,
      @NonNull LinedEditText kindnessChainReviewEdittext,
      @NonNull ImageView kindnessChainReviewFlipBackImageview,
      @NonNull ImageView kindnessChainReviewFlipImageview,
      @NonNull Space kindnessChainReviewLeftGuideline,
      @NonNull TextView kindnessChainReviewLogoText,
      @NonNull ConstraintLayout kindnessChainReviewMessageContainer,
      @NonNull AppCompatButton kindnessChainReviewNextButton,
      @NonNull Space kindnessChainReviewRightGuideline,
      @NonNull TextView kindnessChainReviewStepLabel,
      @NonNull Space kindnessChainReviewTopGuideline) {
    this.rootView = rootView;
    this.kindnessChainReviewBackgroundImageview = kindnessChainReviewBackgroundImageview;
    this.kindnessChainReviewBottomContainer = kindnessChainReviewBottomContainer;
    this.kindnessChainReviewBottomGuideline = kindnessChainReviewBottomGuideline;
    this.kindnessChainReviewDesignContainer = kindnessChainReviewDesignContainer;
    this.kindnessChainReviewDesignImageview = kindnessChainReviewDesignImageview;
    this.kindnessChainReviewEdittext = kindnessChainReviewEdittext;
    this.kindnessChainReviewFlipBackImageview = kindnessChainReviewFlipBackImageview;
    this.kindnessChainReviewFlipImageview = kindnessChainReviewFlipImageview;
    this.kindnessChainReviewLeftGuideline = kindnessChainReviewLeftGuideline;
    this.kindnessChainReviewLogoText = kindnessChainReviewLogoText;
    this.kindnessChainReviewMessageContainer = kindnessChainReviewMessageContainer;
    this.kindnessChainReviewNextButton = kindnessChainReviewNextButton;
    this.kindnessChainReviewRightGuideline = kindnessChainReviewRightGuideline;
    this.kindnessChainReviewStepLabel = kindnessChainReviewStepLabel;
    this.kindnessChainReviewTopGuideline = kindnessChainReviewTopGuideline;
  }

  /**
   * Returns the LinearLayout that bind received. It is not the parent the root may later be
   * attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no LayoutParams to apply the root's layout_ attributes to,
   * and the view is left detached. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static KindnessChainReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static KindnessChainReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. Parent only supplies LayoutParams here. Inflating with
    // true would return the parent instead of the new root, so bind would receive the wrong view.
    View root = inflater.inflate(R.layout.kindness_chain_review_fragment, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws for a missing view, the new
      // root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the subtree below rootView but not rootView itself,
   * and it returns null when rootView is not a ViewGroup. Each id must therefore belong to a
   * descendant.
   */
  @NonNull
  public static KindnessChainReviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // The code after the block therefore reports the first missing view in the order listed here.
    missingId: {
      // Example: if the design imageview and the step label are both absent, the first four
      // lookups succeed and the fifth breaks out. Only kindness_chain_review_design_imageview is
      // reported.
      id = R.id.kindness_chain_review_background_imageview;
      // The result type comes from this declaration. A view with this id but a different class
      // fails here with ClassCastException rather than giving null.
      ScalableImageView kindnessChainReviewBackgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewBackgroundImageview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_bottom_container;
      LinearLayout kindnessChainReviewBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewBottomContainer == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_bottom_guideline;
      Space kindnessChainReviewBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewBottomGuideline == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_design_container;
      ConstraintLayout kindnessChainReviewDesignContainer = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewDesignContainer == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_design_imageview;
      ScalableImageView kindnessChainReviewDesignImageview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewDesignImageview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_edittext;
      LinedEditText kindnessChainReviewEdittext = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewEdittext == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_flip_back_imageview;
      ImageView kindnessChainReviewFlipBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewFlipBackImageview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_flip_imageview;
      ImageView kindnessChainReviewFlipImageview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewFlipImageview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_left_guideline;
      Space kindnessChainReviewLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewLeftGuideline == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_logo_text;
      TextView kindnessChainReviewLogoText = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewLogoText == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_message_container;
      ConstraintLayout kindnessChainReviewMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewMessageContainer == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_next_button;
      AppCompatButton kindnessChainReviewNextButton = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewNextButton == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_right_guideline;
      Space kindnessChainReviewRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewRightGuideline == null) {
        break missingId;
      }

      id = R.id.kindness_chain_review_step_label;
      TextView kindnessChainReviewStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewStepLabel == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all fifteen views were found.
      id = R.id.kindness_chain_review_top_guideline;
      Space kindnessChainReviewTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainReviewTopGuideline == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has passed. A root of any other class
      // fails with ClassCastException, not with the missing-view exception.
      return new KindnessChainReviewFragmentBinding((LinearLayout) rootView,
          kindnessChainReviewBackgroundImageview, kindnessChainReviewBottomContainer,
          kindnessChainReviewBottomGuideline, kindnessChainReviewDesignContainer,
          kindnessChainReviewDesignImageview, kindnessChainReviewEdittext,
          kindnessChainReviewFlipBackImageview, kindnessChainReviewFlipImageview,
          kindnessChainReviewLeftGuideline, kindnessChainReviewLogoText,
          kindnessChainReviewMessageContainer, kindnessChainReviewNextButton,
          kindnessChainReviewRightGuideline, kindnessChainReviewStepLabel,
          kindnessChainReviewTopGuideline);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the next button is absent, the message is the fixed prefix followed by a name
    // ending in :id/kindness_chain_review_next_button. The exception type is NullPointerException,
    // not IllegalStateException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
