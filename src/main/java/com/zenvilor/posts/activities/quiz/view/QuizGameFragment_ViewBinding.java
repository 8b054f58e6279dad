/*
 * Binds the question text, progress view, scroll view and question icon of a quiz game layout into
 * a QuizGameFragment and nulls them on unbind. Lookups run in order. The first missing or mistyped
 * view aborts the constructor with an exception and leaves the later fields untouched.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.quiz.widget.QuizProgressView;

public final class QuizGameFragment_ViewBinding implements Unbinder {
  private QuizGameFragment target;

  public QuizGameFragment_ViewBinding(QuizGameFragment target, View source) {
    this.target = target;

    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_game_question_text, "field 'questionTextView'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_game_progress, "field 'progressView'", QuizProgressView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_game_scroll, "field 'scrollView'", ScrollView.class);
    // questionIcon is only looked up, not cast, so any view type is accepted under that id.
    target.questionIcon = Utils.findRequiredView(source, R.id.poster_quiz_game_question_icon, "field 'questionIcon'");
  }

  @Override
  public void unbind() {
    QuizGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
    target.progressView = null;
    target.scrollView = null;
    target.questionIcon = null;
  }
}
