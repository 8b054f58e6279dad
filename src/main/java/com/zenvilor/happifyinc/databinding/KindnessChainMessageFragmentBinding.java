/*
 * Binds fifteen views of the kindness_chain_message_fragment layout, under a LinearLayout root, to
 * typed final fields. These are two ScalableImageViews, five TextViews, a LinedEditText, a
 * TemplateEditText, two LinearLayouts and four Space views. inflate builds the tree from that
 * layout and passes the root to bind, which resolves the fifteen ids one by one and throws on the
 * first absent one, so a returned binding has no null fields. Every one of the fifteen is
 * required, the Space views included; removing any of them from the layout makes bind fail.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ScalableImageView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.kindnesschain.widget.LinedEditText;
import com.zenvilor.kindnesschain.widget.TemplateEditText;

public final class KindnessChainMessageFragmentBinding implements ViewBinding {
  /**
   * Returned from getRoot as a LinearLayout; bind's cast guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScalableImageView kindnessChainMessageBackgroundImageview;

  @NonNull
  public final LinearLayout kindnessChainMessageBottomContainer;

  /**
   * One of four Space fields. Each is looked up like any other view, so it must exist in the
   * layout even though Space draws nothing.
   */
  @NonNull
  public final Space kindnessChainMessageBottomGuideline;

  @NonNull
  public final TextView kindnessChainMessageCustomTextview;

  @NonNull
  public final ScalableImageView kindnessChainMessageDesignImageview;

  /**
   * Typed as LinedEditText, not EditText. The view under this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinedEditText kindnessChainMessageFreestyleEdittext;

  @NonNull
  public final Space kindnessChainMessageLeftGuideline;

  @NonNull
  public final TextView kindnessChainMessageLogoTextview;

  @NonNull
  public final LinearLayout kindnessChainMessageModeContainer;

  @NonNull
  public final TextView kindnessChainMessageNoMessageTextview;

  @NonNull
  public final Space kindnessChainMessageRightGuideline;

  @NonNull
  public final TextView kindnessChainMessageStepLabel;

  /**
   * The same type rule applies here: the view under this id must be a TemplateEditText or a
   * subclass.
   */
  @NonNull
  public final TemplateEditText kindnessChainMessageTemplateEdittext;

  @NonNull
  public final TextView kindnessChainMessageTemplateTextview;

  @NonNull
  public final Space kindnessChainMessageTopGuideline;

  /**
   * Fifteen positional parameters with repeated types, five TextView and four Space among them. A
   * reordering here or in bind compiles but attaches views to the wrong fields. The order matches
   * both the field declarations and the lookups.
   */
  private KindnessChainMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScalableImageView kindnessChainMessageBackgroundImageview,
      @NonNull LinearLayout kindnessChainMessageBottomContainer,
      @NonNull Space kindnessChainMessageBottomGuideline,
      @NonNull TextView kindnessChainMessageCustomTextview,
      @NonNull ScalableImageView kindnessChainMessageDesignImageview,
      @NonNull LinedEditText kindnessChainMessageFreestyleEdittext,
      @NonNull Space kindnessChainMessageLeftGuideline,
      @NonNull TextView kindnessChainMessageLogoTextview,
      @NonNull LinearLayout kindnessChainMessageModeContainer,
      @NonNull TextView kindnessChainMessageNoMessageTextview,
      @NonNull Space kindnessChainMessageRightGuideline, @NonNull TextView kindnessChainMessageStepLabel,
      @NonNull TemplateEditText kindnessChainMessageTemplateEdittext,
      @NonNull TextView kindnessChainMessageTemplateTextview,
      @NonNull Space kindnessChainMessageTopGuideline) {
    this.rootView = rootView;
    this.kindnessChainMessageBackgroundImageview = kindnessChainMessageBackgroundImageview;
    this.kindnessChainMessageBottomContainer = kindnessChainMessageBottomContainer;
    this.kindnessChainMessageBottomGuideline = kindnessChainMessageBottomGuideline;
    this.kindnessChainMessageCustomTextview = kindnessChainMessageCustomTextview;
    this.kindnessChainMessageDesignImageview = kindnessChainMessageDesignImageview;
    this.kindnessChainMessageFreestyleEdittext = kindnessChainMessageFreestyleEdittext;
    this.kindnessChainMessageLeftGuideline = kindnessChainMessageLeftGuideline;
    this.kindnessChainMessageLogoTextview = kindnessChainMessageLogoTextview;
    this.kindnessChainMessageModeContainer = kindnessChainMessageModeContainer;
    this.kindnessChainMessageNoMessageTextview = kindnessChainMessageNoMessageTextview;
    this.kindnessChainMessageRightGuideline = kindnessChainMessageRightGuideline;
    this.kindnessChainMessageStepLabel = kindnessChainMessageStepLabel;
    this.kindnessChainMessageTemplateEdittext = kindnessChainMessageTemplateEdittext;
    this.kindnessChainMessageTemplateTextview = kindnessChainMessageTemplateTextview;
    this.kindnessChainMessageTopGuideline = kindnessChainMessageTopGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KindnessChainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params built from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KindnessChainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and the parent only informs layout
    // params. The addView below attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kindness_chain_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached roots go through the same checks.
    return bind(root);
  }

  @NonNull
  public static KindnessChainMessageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fifteen lookups run in a fixed order, each breaking here on null. Example: if the layout
    // lacks kindness_chain_message_logo_textview, the first seven lookups succeed, the eighth
    // breaks, the remaining seven are skipped, and the message names the logo text view's id. A
    // second missing view later in the list would go unreported until this one is restored.
    missingId: {
      id = R.id.kindness_chain_message_background_imageview;
      ScalableImageView kindnessChainMessageBackgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageBackgroundImageview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_bottom_container;
      LinearLayout kindnessChainMessageBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageBottomContainer == null) {
        break missingId;
      }

      // Space ids are checked like the rest, so a missing guideline stops the whole bind.
      id = R.id.kindness_chain_message_bottom_guideline;
      Space kindnessChainMessageBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageBottomGuideline == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_custom_textview;
      TextView kindnessChainMessageCustomTextview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageCustomTextview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_design_imageview;
      ScalableImageView kindnessChainMessageDesignImageview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageDesignImageview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_freestyle_edittext;
      LinedEditText kindnessChainMessageFreestyleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageFreestyleEdittext == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_left_guideline;
      Space kindnessChainMessageLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageLeftGuideline == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_logo_textview;
      TextView kindnessChainMessageLogoTextview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageLogoTextview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_mode_container;
      LinearLayout kindnessChainMessageModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageModeContainer == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_no_message_textview;
      TextView kindnessChainMessageNoMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageNoMessageTextview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_right_guideline;
      Space kindnessChainMessageRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageRightGuideline == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_step_label;
      TextView kindnessChainMessageStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageStepLabel == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_template_edittext;
      // The assignment casts to TemplateEditText. A plain EditText under this id throws
      // ClassCastException here rather than taking the missing-view path.
      TemplateEditText kindnessChainMessageTemplateEdittext = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageTemplateEdittext == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_template_textview;
      TextView kindnessChainMessageTemplateTextview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageTemplateTextview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_message_top_guideline;
      Space kindnessChainMessageTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainMessageTopGuideline == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another class throws ClassCastException here even
      // when every child is present.
      return new KindnessChainMessageFragmentBinding((LinearLayout) rootView,
          kindnessChainMessageBackgroundImageview, kindnessChainMessageBottomContainer,
          kindnessChainMessageBottomGuideline, kindnessChainMessageCustomTextview,
          kindnessChainMessageDesignImageview, kindnessChainMessageFreestyleEdittext,
          kindnessChainMessageLeftGuideline, kindnessChainMessageLogoTextview,
          kindnessChainMessageModeContainer, kindnessChainMessageNoMessageTextview,
          kindnessChainMessageRightGuideline, kindnessChainMessageStepLabel,
          kindnessChainMessageTemplateEdittext, kindnessChainMessageTemplateTextview,
          kindnessChainMessageTopGuideline);
    }
    // id still holds the value from the lookup that broke out, so the name reported is exactly the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's NonNull result reliable for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
