/*
 * Binds the kindness_chain_send_fragment layout, a FrameLayout root with eleven required
 * descendants, to typed final fields. Both inflate overloads end in bind. bind tries each id in a
 * fixed order, throws at the first one that is absent, and only then builds an instance through
 * the private constructor. Every field of a returned binding therefore points at a view that was
 * found.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

public final class KindnessChainSendFragmentBinding implements ViewBinding {
  /**
   * The root, typed as FrameLayout. bind casts to this type only after all eleven lookups have
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DelayedButton kindnessChainSendButton;

  @NonNull
  public final ImageView kindnessChainSendDesignImageview;

  @NonNull
  public final HYFloater kindnessChainSendFloater;

  @NonNull
  public final ImageView kindnessChainSendHelpImageview;

  @NonNull
  public final CheckBox kindnessChainSendMapCheckbox;

  @NonNull
  public final TextInputEditText kindnessChainSendRecipientEdittext;

  @NonNull
  public final TextView kindnessChainSendRecipientLabel;

  @NonNull
  public final CustomTextInputLayout kindnessChainSendRecipientTextlayout;

  @NonNull
  public final TextInputEditText kindnessChainSendSenderEdittext;

  @NonNull
  public final TextView kindnessChainSendSenderLabel;

  @NonNull
  public final CustomTextInputLayout kindnessChainSendSenderTextlayout;

  /**
   * Private, so bind is the only way to get an instance. Each argument is the view bind found
   * under the same name.
   */
  private KindnessChainSendFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull DelayedButton kindnessChainSendButton,
      @NonNull ImageView kindnessChainSendDesignImageview,
      @NonNull HYFloater kindnessChainSendFloater,
      @NonNull ImageView kindnessChainSendHelpImageview,
      @NonNull CheckBox kindnessChainSendMapCheckbox,
      @NonNull TextInputEditText kindnessChainSendRecipientEdittext,
      @NonNull TextView kindnessChainSendRecipientLabel,
      @NonNull CustomTextInputLayout kindnessChainSendRecipientTextlayout,
      @NonNull TextInputEditText kindnessChainSendSenderEdittext,
      @NonNull TextView kindnessChainSendSenderLabel,
      @NonNull CustomTextInputLayout kindnessChainSendSenderTextlayout) {
    this.rootView = rootView;
    this.kindnessChainSendButton = kindnessChainSendButton;
    this.kindnessChainSendDesignImageview = kindnessChainSendDesignImageview;
    this.kindnessChainSendFloater = kindnessChainSendFloater;
    this.kindnessChainSendHelpImageview = kindnessChainSendHelpImageview;
    this.kindnessChainSendMapCheckbox = kindnessChainSendMapCheckbox;
    this.kindnessChainSendRecipientEdittext = kindnessChainSendRecipientEdittext;
    this.kindnessChainSendRecipientLabel = kindnessChainSendRecipientLabel;
    this.kindnessChainSendRecipientTextlayout = kindnessChainSendRecipientTextlayout;
    this.kindnessChainSendSenderEdittext = kindnessChainSendSenderEdittext;
    this.kindnessChainSendSenderLabel = kindnessChainSendSenderLabel;
    this.kindnessChainSendSenderTextlayout = kindnessChainSendSenderTextlayout;
  }

  /**
   * Returns the FrameLayout given to bind, not any parent it was attached to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes get no parent LayoutParams and the view
   * stays detached.
   */
  @NonNull
  public static KindnessChainSendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static KindnessChainSendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new FrameLayout. With true it would return parent,
    // and bind would be searching and casting the wrong view.
    View root = inflater.inflate(R.layout.kindness_chain_send_fragment, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind. A missing-view exception from bind therefore
      // leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView's descendants only. A rootView that is not a ViewGroup fails at the
   * first lookup with the send button's id.
   */
  @NonNull
  public static KindnessChainSendFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break leaves id set to the lookup that failed, so the message after the block names the
    // first missing view in this order.
    missingId: {
      id = R.id.kindness_chain_send_button;
      // The declared type DelayedButton is the target of the cast. A view with this id of another
      // class throws ClassCastException instead of breaking out.
      DelayedButton kindnessChainSendButton = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainSendButton == null) {
        break missingId;
      }

      id = R.id.kindness_chain_send_design_imageview;
      ImageView kindnessChainSendDesignImageview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainSendDesignImageview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_send_floater;
      HYFloater kindnessChainSendFloater = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainSendFloater == null) {
        break missingId;
      }

      id = R.id.kindness_chain_send_help_imageview;
      ImageView kindnessChainSendHelpImageview = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainSendHelpImageview == null) {
        break missingId;
      }

      id = R.id.kindness_chain_send_map_checkbox;
      CheckBox kindnessChainSendMapCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainSendMapCheckbox == null) {
        break missingId;
      }

      // The recipient edittext is looked up before its text layout. If both are missing, the
      // edittext id is the one reported.
      id = R.id.kindness_chain_send_recipient_edittext;
      TextInputEditText kindnessChainSendRecipientEdittext = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainSendRecipientEdittext == null) {
        break missingId;
      }

      id = R.id.kindness_chain_send_recipient_label;
      TextView kindnessChainSendRecipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainSendRecipientLabel == null) {
        break missingId;
      }

      id = R.id.kindness_chain_send_recipient_textlayout;
      CustomTextInputLayout kindnessChainSendRecipientTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainSendRecipientTextlayout == null) {
        break missingId;
      }

      id = R.id.kindness_chain_send_sender_edittext;
      TextInputEditText kindnessChainSendSenderEdittext = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainSendSenderEdittext == null) {
        break missingId;
      }

      id = R.id.kindness_chain_send_sender_label;
      TextView kindnessChainSendSenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainSendSenderLabel == null) {
        break missingId;
      }

      // This is the last lookup. Past it, all eleven views are known to be non-null.
      id = R.id.kindness_chain_send_sender_textlayout;
      CustomTextInputLayout kindnessChainSendSenderTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (kindnessChainSendSenderTextlayout == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all lookups have passed. A root of another class
      // throws ClassCastException here.
      return new KindnessChainSendFragmentBinding((FrameLayout) rootView, kindnessChainSendButton,
          kindnessChainSendDesignImageview, kindnessChainSendFloater, kindnessChainSendHelpImageview,
          kindnessChainSendMapCheckbox, kindnessChainSendRecipientEdittext,
          kindnessChainSendRecipientLabel, kindnessChainSendRecipientTextlayout,
          kindnessChainSendSenderEdittext, kindnessChainSendSenderLabel,
          kindnessChainSendSenderTextlayout);
    }
    // getResourceName gives the package:type/entry form of id for the message. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
