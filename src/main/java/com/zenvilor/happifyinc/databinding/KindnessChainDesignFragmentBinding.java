/*
 * Holds typed references to six views of the kindness_chain_design_fragment layout under a
 * LinearLayout root. Either inflate overload parses that layout and hands the root to bind. bind
 * finds each child by id and bails out to a single exception on the first one missing; otherwise
 * it passes all of them to the private constructor. Any field read on an instance is therefore
 * non-null.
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

public final class KindnessChainDesignFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout here and in getRoot, matching the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kindnessChainDesignBottomContainer;

  @NonNull
  public final CrossFadeImageView kindnessChainDesignImageview;

  @NonNull
  public final ImageView kindnessChainDesignNextButton;

  @NonNull
  public final ImageView kindnessChainDesignPrevButton;

  @NonNull
  public final RecyclerView kindnessChainDesignRecyclerview;

  @NonNull
  public final TextView kindnessChainDesignStepTextview;

  /**
   * The next and prev ImageView parameters sit side by side with the same type. Their order must
   * match the field assignments below, or the two would be swapped silently.
   */
  private KindnessChainDesignFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kindnessChainDesignBottomContainer,
      @NonNull CrossFadeImageView kindnessChainDesignImageview,
      @NonNull ImageView kindnessChainDesignNextButton,
      @NonNull ImageView kindnessChainDesignPrevButton,
      @NonNull RecyclerView kindnessChainDesignRecyclerview,
      @NonNull TextView kindnessChainDesignStepTextview) {
    this.rootView = rootView;
    this.kindnessChainDesignBottomContainer = kindnessChainDesignBottomContainer;
    this.kindnessChainDesignImageview = kindnessChainDesignImageview;
    this.kindnessChainDesignNextButton = kindnessChainDesignNextButton;
    this.kindnessChainDesignPrevButton = kindnessChainDesignPrevButton;
    this.kindnessChainDesignRecyclerview = kindnessChainDesignRecyclerview;
    this.kindnessChainDesignStepTextview = kindnessChainDesignStepTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KindnessChainDesignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KindnessChainDesignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same attached result as letting the
    // inflater attach. Every path still ends in bind.
    View root = inflater.inflate(R.layout.kindness_chain_design_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KindnessChainDesignFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The break targets this block, skipping everything after the failing lookup. With
    // kindness_chain_design_imageview missing, only the bottom container is found before the jump,
    // and the error names that image view's id.
    missingId: {
      id = R.id.kindness_chain_design_bottom_container;
      LinearLayout kindnessChainDesignBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainDesignBottomContainer == null) {
        break missingId;
      }

      id = R.id.kindness_chain_design_imageview;
      CrossFadeImageView kindnessChainDesignImageview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainDesignImageview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_design_next_button;
      ImageView kindnessChainDesignNextButton = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainDesignNextButton == null) {
        break missingId;
      }

      id = R.id.kindness_chain_design_prev_button;
      ImageView kindnessChainDesignPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainDesignPrevButton == null) {
        break missingId;
      }

      id = R.id.kindness_chain_design_recyclerview;
      RecyclerView kindnessChainDesignRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainDesignRecyclerview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_design_step_textview;
      TextView kindnessChainDesignStepTextview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainDesignStepTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // when every child was found.
      return new KindnessChainDesignFragmentBinding((LinearLayout) rootView,
          kindnessChainDesignBottomContainer, kindnessChainDesignImageview,
          kindnessChainDesignNextButton, kindnessChainDesignPrevButton,
          kindnessChainDesignRecyclerview, kindnessChainDesignStepTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
