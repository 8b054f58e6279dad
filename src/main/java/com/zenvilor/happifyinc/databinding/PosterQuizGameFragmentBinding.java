/*
 * Binds the poster_quiz_game_fragment layout: a ConstraintLayout root with a frame container, a
 * quiz progress view, a question icon, question text and a scroll view. The inflate overloads
 * produce the root and hand it to bind. bind finds all five children by id in declaration order
 * and throws on the first absent one. A returned binding therefore holds five non-null child
 * references plus the root, and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.quiz.widget.QuizProgressView;

public final class PosterQuizGameFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout posterQuizGameContainer;

  /**
   * Declared as QuizProgressView, so the view at this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QuizProgressView posterQuizGameProgress;

  @NonNull
  public final ImageView posterQuizGameQuestionIcon;

  @NonNull
  public final TextView posterQuizGameQuestionText;

  @NonNull
  public final ScrollView posterQuizGameScroll;

  private PosterQuizGameFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout posterQuizGameContainer,
      @NonNull QuizProgressView posterQuizGameProgress,
      @NonNull ImageView posterQuizGameQuestionIcon,
      @NonNull TextView posterQuizGameQuestionText, @NonNull ScrollView posterQuizGameScroll) {
    this.rootView = rootView;
    this.posterQuizGameContainer = posterQuizGameContainer;
    this.posterQuizGameProgress = posterQuizGameProgress;
    this.posterQuizGameQuestionIcon = posterQuizGameQuestionIcon;
    this.posterQuizGameQuestionText = posterQuizGameQuestionText;
    this.posterQuizGameScroll = posterQuizGameScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterQuizGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterQuizGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. The parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.poster_quiz_game_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterQuizGameFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With five lookups, a root missing the progress view fails on the second step and the message
    // names poster_quiz_game_progress; the remaining lookups are not run.
    missingId: {
      id = R.id.poster_quiz_game_container;
      FrameLayout posterQuizGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizGameContainer == null) {
        break missingId;
      }

      id = R.id.poster_quiz_game_progress;
      QuizProgressView posterQuizGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizGameProgress == null) {
        break missingId;
      }

      id = R.id.poster_quiz_game_question_icon;
      ImageView posterQuizGameQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizGameQuestionIcon == null) {
        break missingId;
      }

      id = R.id.poster_quiz_game_question_text;
      TextView posterQuizGameQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizGameQuestionText == null) {
        break missingId;
      }

      id = R.id.poster_quiz_game_scroll;
      ScrollView posterQuizGameScroll = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizGameScroll == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children have been found.
      return new PosterQuizGameFragmentBinding((ConstraintLayout) rootView,
          posterQuizGameContainer, posterQuizGameProgress, posterQuizGameQuestionIcon,
          posterQuizGameQuestionText, posterQuizGameScroll);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
