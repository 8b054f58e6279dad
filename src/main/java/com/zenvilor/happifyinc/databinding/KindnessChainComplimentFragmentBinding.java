/*
 * Exposes the six named views of the kindness_chain_compliment_fragment layout as typed final
 * fields on one object rooted at a LinearLayout. Inflation goes through inflate to bind. bind
 * checks each view in turn and stops at the first absent id, which it reports in an exception. A
 * returned binding therefore always has every field set, and none of them can change after
 * construction.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.CrossFadeImageView;
import com.zenvilor.happifyinc.R;

public final class KindnessChainComplimentFragmentBinding implements ViewBinding {
  /**
   * The inflated root. The cast in bind fixes its type as LinearLayout, and getRoot returns it as
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kindnessChainComplimentBottomContainer;

  @NonNull
  public final CrossFadeImageView kindnessChainComplimentImageview;

  @NonNull
  public final ImageView kindnessChainComplimentNextButton;

  @NonNull
  public final ImageView kindnessChainComplimentPrevButton;

  @NonNull
  public final RecyclerView kindnessChainComplimentRecyclerview;

  @NonNull
  public final TextView kindnessChainComplimentStepTextview;

  /**
   * The next and prev parameters share the ImageView type, so swapping them here or at the call
   * site would compile yet wire each field to the other view.
   */
  private KindnessChainComplimentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kindnessChainComplimentBottomContainer,
      @NonNull CrossFadeImageView kindnessChainComplimentImageview,
      @NonNull ImageView kindnessChainComplimentNextButton,
      @NonNull ImageView kindnessChainComplimentPrevButton,
      @NonNull RecyclerView kindnessChainComplimentRecyclerview,
      @NonNull TextView kindnessChainComplimentStepTextview) {
    this.rootView = rootView;
    this.kindnessChainComplimentBottomContainer = kindnessChainComplimentBottomContainer;
    this.kindnessChainComplimentImageview = kindnessChainComplimentImageview;
    this.kindnessChainComplimentNextButton = kindnessChainComplimentNextButton;
    this.kindnessChainComplimentPrevButton = kindnessChainComplimentPrevButton;
    this.kindnessChainComplimentRecyclerview = kindnessChainComplimentRecyclerview;
    this.kindnessChainComplimentStepTextview = kindnessChainComplimentStepTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KindnessChainComplimentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KindnessChainComplimentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. Attaching waits for the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.kindness_chain_compliment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KindnessChainComplimentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null wins. With the recycler view absent, four views
    // are found, the fifth lookup breaks out, and the step text view is never looked up. The error
    // then names kindness_chain_compliment_recyclerview.
    missingId: {
      id = R.id.kindness_chain_compliment_bottom_container;
      LinearLayout kindnessChainComplimentBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainComplimentBottomContainer == null) {
        break missingId;
      }

      id = R.id.kindness_chain_compliment_imageview;
      // The declared type decides the cast on assignment. The view under this id must be a
      // CrossFadeImageView or a subclass, or a ClassCastException is thrown.
      CrossFadeImageView kindnessChainComplimentImageview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainComplimentImageview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_compliment_next_button;
      ImageView kindnessChainComplimentNextButton = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainComplimentNextButton == null) {
        break missingId;
      }

      id = R.id.kindness_chain_compliment_prev_button;
      ImageView kindnessChainComplimentPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainComplimentPrevButton == null) {
        break missingId;
      }

      id = R.id.kindness_chain_compliment_recyclerview;
      RecyclerView kindnessChainComplimentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainComplimentRecyclerview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_compliment_step_textview;
      TextView kindnessChainComplimentStepTextview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainComplimentStepTextview == null) {
        break missingId;
      }

      return new KindnessChainComplimentFragmentBinding((LinearLayout) rootView,
          kindnessChainComplimentBottomContainer, kindnessChainComplimentImageview,
          kindnessChainComplimentNextButton, kindnessChainComplimentPrevButton,
          kindnessChainComplimentRecyclerview, kindnessChainComplimentStepTextview);
    }
    // Only reached through a break, so id here is the last one assigned, the one whose lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
