/*
 * Gives typed access to the views of the poster quiz results layout, so callers need no per-view
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind finds
 * eight required child views by ID and hands them, with the root, to the private constructor.
 * Every field is final and set once there, so all of them are non-null for the life of the
 * binding. A layout missing any required ID makes bind throw an exception naming that ID, and no
 * partial binding is returned.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

public final class PosterQuizResultsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout posterQuizResultsAnswerContainer;

  @NonNull
  public final ImageView posterQuizResultsAnswerIcon;

  @NonNull
  public final TextView posterQuizResultsAnswerText;

  @NonNull
  public final DelayedButton posterQuizResultsButton;

  @NonNull
  public final LinearLayout posterQuizResultsContent;

  @NonNull
  public final TextView posterQuizResultsCorrectAnswer;

  @NonNull
  public final TextView posterQuizResultsCorrectAnswerLabel;

  @NonNull
  public final TextView posterQuizResultsDescription;

  private PosterQuizResultsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout posterQuizResultsAnswerContainer,
      @NonNull ImageView posterQuizResultsAnswerIcon,
      @NonNull TextView posterQuizResultsAnswerText, @NonNull DelayedButton posterQuizResultsButton,
      @NonNull LinearLayout posterQuizResultsContent,
      @NonNull TextView posterQuizResultsCorrectAnswer,
      @NonNull TextView posterQuizResultsCorrectAnswerLabel,
      @NonNull TextView posterQuizResultsDescription) {
    this.rootView = rootView;
    this.posterQuizResultsAnswerContainer = posterQuizResultsAnswerContainer;
    this.posterQuizResultsAnswerIcon = posterQuizResultsAnswerIcon;
    this.posterQuizResultsAnswerText = posterQuizResultsAnswerText;
    this.posterQuizResultsButton = posterQuizResultsButton;
    this.posterQuizResultsContent = posterQuizResultsContent;
    this.posterQuizResultsCorrectAnswer = posterQuizResultsCorrectAnswer;
    this.posterQuizResultsCorrectAnswerLabel = posterQuizResultsCorrectAnswerLabel;
    this.posterQuizResultsDescription = posterQuizResultsDescription;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterQuizResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterQuizResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and the returned view
    // is the layout root rather than parent. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.poster_quiz_results_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterQuizResultsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching. The first view not found breaks out of
    // this labeled block while id still holds its ID, so only that first missing view, in this
    // order, is reported.
    missingId: {
      id = R.id.poster_quiz_results_answer_container;
      RelativeLayout posterQuizResultsAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizResultsAnswerContainer == null) {
        break missingId;
      }

      id = R.id.poster_quiz_results_answer_icon;
      ImageView posterQuizResultsAnswerIcon = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizResultsAnswerIcon == null) {
        break missingId;
      }

      id = R.id.poster_quiz_results_answer_text;
      TextView posterQuizResultsAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizResultsAnswerText == null) {
        break missingId;
      }

      id = R.id.poster_quiz_results_button;
      DelayedButton posterQuizResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizResultsButton == null) {
        break missingId;
      }

      id = R.id.poster_quiz_results_content;
      LinearLayout posterQuizResultsContent = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizResultsContent == null) {
        break missingId;
      }

      id = R.id.poster_quiz_results_correct_answer;
      TextView posterQuizResultsCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizResultsCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.poster_quiz_results_correct_answer_label;
      TextView posterQuizResultsCorrectAnswerLabel = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizResultsCorrectAnswerLabel == null) {
        break missingId;
      }

      id = R.id.poster_quiz_results_description;
      TextView posterQuizResultsDescription = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizResultsDescription == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so no constructor argument is null.
      return new PosterQuizResultsFragmentBinding((RelativeLayout) rootView,
          posterQuizResultsAnswerContainer, posterQuizResultsAnswerIcon, posterQuizResultsAnswerText,
          posterQuizResultsButton, posterQuizResultsContent, posterQuizResultsCorrectAnswer,
          posterQuizResultsCorrectAnswerLabel, posterQuizResultsDescription);
    }
    // Example: if the container and icon are found but the answer text is absent, id equals
    // R.id.poster_quiz_results_answer_text, and the message ends with that ID's full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
