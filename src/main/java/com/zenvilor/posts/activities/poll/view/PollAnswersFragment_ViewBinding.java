/*
 * Binds four views of a poll-answers layout into the fields of a PollAnswersFragment and releases
 * them later. The constructor fills the fields from the source view, and unbind clears them.
 * unbind must come after construction and can succeed only once.
 */
package com.zenvilor.posts.activities.poll.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class PollAnswersFragment_ViewBinding implements Unbinder {
  private PollAnswersFragment target;

  public PollAnswersFragment_ViewBinding(PollAnswersFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type. The quoted
    // text names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.poster_poll_answers_title, "field 'titleView'", TextView.class);
    target.skillIcon = Utils.findRequiredViewAsType(source, R.id.poster_poll_answers_skill_icon, "field 'skillIcon'", ImageView.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.poster_poll_question_text, "field 'questionText'", TextView.class);
    target.answersContainer = Utils.findRequiredViewAsType(source, R.id.poster_poll_answers_container, "field 'answersContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PollAnswersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.skillIcon = null;
    target.questionText = null;
    target.answersContainer = null;
  }
}
