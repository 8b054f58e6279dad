/*
 * Binds poster_poll_answers_fragment, a ConstraintLayout root with seven child views found by id:
 * a LinearLayout, a plain View, two ImageViews and three TextViews. inflate builds the tree and
 * hands the root to bind. bind checks the ids in field order and calls the private constructor
 * only when each lookup returned a view. The first null lookup ends the chain with a
 * NullPointerException naming its id, and a root that isn't a ConstraintLayout fails the final
 * cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class PosterPollAnswersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout posterPollAnswersContainer;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, and callers get
   * no narrower type.
   */
  @NonNull
  public final View posterPollAnswersDivider;

  @NonNull
  public final ImageView posterPollAnswersSkillIcon;

  @NonNull
  public final TextView posterPollAnswersSubtitle;

  @NonNull
  public final TextView posterPollAnswersTitle;

  @NonNull
  public final ImageView posterPollQuestionIcon;

  @NonNull
  public final TextView posterPollQuestionText;

  /**
   * Reached only from bind after all seven views were found, so no field is null.
   */
  private PosterPollAnswersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout posterPollAnswersContainer, @NonNull View posterPollAnswersDivider,
      @NonNull ImageView posterPollAnswersSkillIcon, @NonNull TextView posterPollAnswersSubtitle,
      @NonNull TextView posterPollAnswersTitle, @NonNull ImageView posterPollQuestionIcon,
      @NonNull TextView posterPollQuestionText) {
    this.rootView = rootView;
    this.posterPollAnswersContainer = posterPollAnswersContainer;
    this.posterPollAnswersDivider = posterPollAnswersDivider;
    this.posterPollAnswersSkillIcon = posterPollAnswersSkillIcon;
    this.posterPollAnswersSubtitle = posterPollAnswersSubtitle;
    this.posterPollAnswersTitle = posterPollAnswersTitle;
    this.posterPollQuestionIcon = posterPollQuestionIcon;
    this.posterPollQuestionText = posterPollQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterPollAnswersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; when it is true, addView is called
   * on parent.
   */
  @NonNull
  public static PosterPollAnswersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the layout's own root, which bind needs; the optional attach
    // follows as a separate step.
    View root = inflater.inflate(R.layout.poster_poll_answers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterPollAnswersFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // Every null check breaks to the same place, with id holding the id of the failed lookup. For
    // example, if the first four views are found and the fifth is not, the message names
    // R.id.poster_poll_answers_title.
    missingId: {
      id = R.id.poster_poll_answers_container;
      LinearLayout posterPollAnswersContainer = ViewBindings.findChildViewById(rootView, id);
      if (posterPollAnswersContainer == null) {
        break missingId;
      }

      id = R.id.poster_poll_answers_divider;
      // findChildViewById is generic, so it returns a View for this untyped field without a cast.
      View posterPollAnswersDivider = ViewBindings.findChildViewById(rootView, id);
      if (posterPollAnswersDivider == null) {
        break missingId;
      }

      id = R.id.poster_poll_answers_skill_icon;
      ImageView posterPollAnswersSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (posterPollAnswersSkillIcon == null) {
        break missingId;
      }

      id = R.id.poster_poll_answers_subtitle;
      TextView posterPollAnswersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (posterPollAnswersSubtitle == null) {
        break missingId;
      }

      id = R.id.poster_poll_answers_title;
      TextView posterPollAnswersTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterPollAnswersTitle == null) {
        break missingId;
      }

      id = R.id.poster_poll_question_icon;
      ImageView posterPollQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (posterPollQuestionIcon == null) {
        break missingId;
      }

      id = R.id.poster_poll_question_text;
      TextView posterPollQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (posterPollQuestionText == null) {
        break missingId;
      }

      return new PosterPollAnswersFragmentBinding((ConstraintLayout) rootView,
          posterPollAnswersContainer, posterPollAnswersDivider, posterPollAnswersSkillIcon,
          posterPollAnswersSubtitle, posterPollAnswersTitle, posterPollQuestionIcon,
          posterPollQuestionText);
    }
    // The resource name gives a readable id in the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
