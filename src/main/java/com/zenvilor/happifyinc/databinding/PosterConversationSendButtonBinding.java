/*
 * Wraps a layout whose root is itself the send ImageButton, so binding needs no child lookups.
 * bind checks the view for null and casts it, and both fields end up holding that same object.
 * inflate builds the view and passes it to bind.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class PosterConversationSendButtonBinding implements ViewBinding {
  /**
   * Same object as posterConversationSendButton; one is reached through getRoot, the other as a
   * public field.
   */
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton posterConversationSendButton;

  private PosterConversationSendButtonBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton posterConversationSendButton) {
    this.rootView = rootView;
    this.posterConversationSendButton = posterConversationSendButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterConversationSendButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterConversationSendButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poster_conversation_send_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterConversationSendButtonBinding bind(@NonNull View rootView) {
    // There is no child id to report here, so a null argument is reported by the parameter name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button; a view of any other type fails here with ClassCastException.
    ImageButton posterConversationSendButton = (ImageButton) rootView;

    return new PosterConversationSendButtonBinding((ImageButton) rootView,
        posterConversationSendButton);
  }
}
