/*
 * Binds the answers container of a QuizAnswersFragment layout into the fragment's field and clears
 * it on unbind, which throws if called a second time.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class QuizAnswersFragment_ViewBinding implements Unbinder {
  private QuizAnswersFragment target;

  public QuizAnswersFragment_ViewBinding(QuizAnswersFragment target, View source) {
    this.target = target;

    // The view must be a LinearLayout; any other type makes this lookup throw.
    target.answersContainer = Utils.findRequiredViewAsType(source, R.id.poster_quiz_answers_container, "field 'answersContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuizAnswersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answersContainer = null;
  }
}
