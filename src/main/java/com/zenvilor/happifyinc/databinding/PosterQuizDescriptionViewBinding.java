/*
 * Binds the poster_quiz_description_view layout: a RelativeLayout root with a description and a
 * subtitle text view, two image views, a line and a delayed start button. inflate loads the layout
 * detached, adds it to the given parent if asked, then calls bind. bind looks up the six children
 * in a fixed order and builds the binding only if each one is present. Because the constructor is
 * private, instances come only from bind and always carry six non-null children.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

public final class PosterQuizDescriptionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView posterQuizDescriptionViewDescription;

  /**
   * Two fields share the ImageView type and are told apart only by id, so swapping the two ids in
   * the layout would swap what each field refers to.
   */
  @NonNull
  public final ImageView posterQuizDescriptionViewImage;

  @NonNull
  public final View posterQuizDescriptionViewLine;

  @NonNull
  public final ImageView posterQuizDescriptionViewQuestion;

  /**
   * Declared as DelayedButton; the generic lookup in bind casts to it at assignment.
   */
  @NonNull
  public final DelayedButton posterQuizDescriptionViewStartButton;

  @NonNull
  public final TextView posterQuizDescriptionViewSubtitle;

  private PosterQuizDescriptionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView posterQuizDescriptionViewDescription,
      @NonNull ImageView posterQuizDescriptionViewImage,
      @NonNull View posterQuizDescriptionViewLine,
      @NonNull ImageView posterQuizDescriptionViewQuestion,
      @NonNull DelayedButton posterQuizDescriptionViewStartButton,
      @NonNull TextView posterQuizDescriptionViewSubtitle) {
    this.rootView = rootView;
    this.posterQuizDescriptionViewDescription = posterQuizDescriptionViewDescription;
    this.posterQuizDescriptionViewImage = posterQuizDescriptionViewImage;
    this.posterQuizDescriptionViewLine = posterQuizDescriptionViewLine;
    this.posterQuizDescriptionViewQuestion = posterQuizDescriptionViewQuestion;
    this.posterQuizDescriptionViewStartButton = posterQuizDescriptionViewStartButton;
    this.posterQuizDescriptionViewSubtitle = posterQuizDescriptionViewSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterQuizDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterQuizDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so the returned root, not the parent,
    // goes to bind. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.poster_quiz_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterQuizDescriptionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: description, image, line, question, start button, subtitle. For
      // example, if the question icon and the subtitle are both absent, the exception reports only
      // the question id.
      id = R.id.poster_quiz_description_view_description;
      TextView posterQuizDescriptionViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizDescriptionViewDescription == null) {
        break missingId;
      }

      id = R.id.poster_quiz_description_view_image;
      ImageView posterQuizDescriptionViewImage = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizDescriptionViewImage == null) {
        break missingId;
      }

      id = R.id.poster_quiz_description_view_line;
      View posterQuizDescriptionViewLine = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizDescriptionViewLine == null) {
        break missingId;
      }

      id = R.id.poster_quiz_description_view_question;
      ImageView posterQuizDescriptionViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizDescriptionViewQuestion == null) {
        break missingId;
      }

      id = R.id.poster_quiz_description_view_start_button;
      DelayedButton posterQuizDescriptionViewStartButton = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizDescriptionViewStartButton == null) {
        break missingId;
      }

      id = R.id.poster_quiz_description_view_subtitle;
      TextView posterQuizDescriptionViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizDescriptionViewSubtitle == null) {
        break missingId;
      }

      return new PosterQuizDescriptionViewBinding((RelativeLayout) rootView,
          posterQuizDescriptionViewDescription, posterQuizDescriptionViewImage,
          posterQuizDescriptionViewLine, posterQuizDescriptionViewQuestion,
          posterQuizDescriptionViewStartButton, posterQuizDescriptionViewSubtitle);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
