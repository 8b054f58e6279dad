/*
 * Binds the message dialog layout: a FrameLayout root with a title, body text, a divider view, a
 * buttons container, and positive and negative DelayedButtons. inflate builds the root detached,
 * adds it to parent on request, and passes it to bind. bind looks up the six children in a fixed
 * order (body, container, divider, negative, positive, title) and returns a binding only when
 * every one exists; the first gap stops the search and throws.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageDialogBody;

  @NonNull
  public final LinearLayout messageDialogButtonsContainer;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View messageDialogDivider;

  /**
   * The binding stores whichever DelayedButton instance the lookup found and adds no behavior of
   * its own.
   */
  @NonNull
  public final DelayedButton messageDialogNegativeButton;

  @NonNull
  public final DelayedButton messageDialogPositiveButton;

  @NonNull
  public final TextView messageDialogTitle;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private MessageDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageDialogBody,
      @NonNull LinearLayout messageDialogButtonsContainer, @NonNull View messageDialogDivider,
      @NonNull DelayedButton messageDialogNegativeButton,
      @NonNull DelayedButton messageDialogPositiveButton, @NonNull TextView messageDialogTitle) {
    this.rootView = rootView;
    this.messageDialogBody = messageDialogBody;
    this.messageDialogButtonsContainer = messageDialogButtonsContainer;
    this.messageDialogDivider = messageDialogDivider;
    this.messageDialogNegativeButton = messageDialogNegativeButton;
    this.messageDialogPositiveButton = messageDialogPositiveButton;
    this.messageDialogTitle = messageDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog root itself, which bind needs;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID appears in the error; with both buttons missing, the
    // negative button is reported because it is checked first.
    missingId: {
      id = R.id.message_dialog_body;
      TextView messageDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogBody == null) {
        break missingId;
      }

      id = R.id.message_dialog_buttons_container;
      LinearLayout messageDialogButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogButtonsContainer == null) {
        break missingId;
      }

      id = R.id.message_dialog_divider;
      View messageDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogDivider == null) {
        break missingId;
      }

      id = R.id.message_dialog_negative_button;
      DelayedButton messageDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.message_dialog_positive_button;
      DelayedButton messageDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.message_dialog_title;
      TextView messageDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogTitle == null) {
        break missingId;
      }

      // The cast is the last check, so a root that is not a FrameLayout throws ClassCastException
      // only when all children were found.
      return new MessageDialogBinding((FrameLayout) rootView, messageDialogBody,
          messageDialogButtonsContainer, messageDialogDivider, messageDialogNegativeButton,
          messageDialogPositiveButton, messageDialogTitle);
    }
    // getResourceName gives the qualified name of the ID that failed, for example one ending in
    // id/message_dialog_title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
