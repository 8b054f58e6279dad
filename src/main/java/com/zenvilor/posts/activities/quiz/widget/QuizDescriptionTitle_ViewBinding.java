/*
 * Looks up five child views of a QuizDescriptionTitle by resource id and stores them in the
 * title's fields, then clears them again on unbind. The constructor must run after the layout
 * holding those ids is in place. Unbind succeeds only once per binding.
 */
package com.zenvilor.posts.activities.quiz.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class QuizDescriptionTitle_ViewBinding implements Unbinder {
  private QuizDescriptionTitle target;

  /**
   * Uses the target itself as the view to search, so the target's own hierarchy must already
   * contain every id below.
   */
  public QuizDescriptionTitle_ViewBinding(QuizDescriptionTitle target) {
    this(target, target);
  }

  public QuizDescriptionTitle_ViewBinding(QuizDescriptionTitle target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.skillIcon = Utils.findRequiredViewAsType(source, R.id.poster_quiz_description_view_title_skill_icon, "field 'skillIcon'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.poster_quiz_description_view_title_text, "field 'titleText'", TextView.class);
    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.poster_quiz_description_view_title_arrow_icon, "field 'arrowIcon'", ImageView.class);
    target.correctAnswersText = Utils.findRequiredViewAsType(source, R.id.poster_quiz_description_view_title_correct_answers_text, "field 'correctAnswersText'", TextView.class);
    target.correctAnswersIcon = Utils.findRequiredViewAsType(source, R.id.poster_quiz_description_view_title_correct_answers_icon, "field 'correctAnswersIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuizDescriptionTitle target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skillIcon = null;
    target.titleText = null;
    target.arrowIcon = null;
    target.correctAnswersText = null;
    target.correctAnswersIcon = null;
  }
}
