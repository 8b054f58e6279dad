/*
 * Binds seven views of a quiz results layout into a QuizResultsFragment: an answer container with
 * its text and icon, a correct-answer label and text, a description and a button. unbind clears
 * them in the same order and throws if the binding was already released.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class QuizResultsFragment_ViewBinding implements Unbinder {
  private QuizResultsFragment target;

  public QuizResultsFragment_ViewBinding(QuizResultsFragment target, View source) {
    this.target = target;

    target.answerContainer = Utils.findRequiredViewAsType(source, R.id.poster_quiz_results_answer_container, "field 'answerContainer'", ViewGroup.class);
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_results_answer_text, "field 'answerTextView'", TextView.class);
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.poster_quiz_results_answer_icon, "field 'checkIcon'", ImageView.class);
    target.textLabelView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_results_correct_answer_label, "field 'textLabelView'", TextView.class);
    target.correctAnswerView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_results_correct_answer, "field 'correctAnswerView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_results_description, "field 'descriptionView'", TextView.class);
    // No click listener is attached to this button here, so unbind has no listener to remove,
    // unlike the poll results binding.
    target.button = Utils.findRequiredViewAsType(source, R.id.poster_quiz_results_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    QuizResultsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before nulling the fields makes a second unbind throw at the check
    // above instead of running on.
    this.target = null;

    target.answerContainer = null;
    target.answerTextView = null;
    target.checkIcon = null;
    target.textLabelView = null;
    target.correctAnswerView = null;
    target.descriptionView = null;
    target.button = null;
  }
}
