/*
 * Binds a QuizMultiFragment's toolbar, loader, floater, congratulation modal, description title
 * and description view from its layout, and nulls all six on unbind. The last two are widgets from
 * the quiz widget package. Every lookup is required, so a layout lacking any of these ids makes
 * the constructor throw.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.congrats.HYCongratsModalSmall;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.quiz.widget.QuizDescriptionTitle;
import com.zenvilor.posts.activities.quiz.widget.QuizDescriptionView;

public final class QuizMultiFragment_ViewBinding implements Unbinder {
  private QuizMultiFragment target;

  public QuizMultiFragment_ViewBinding(QuizMultiFragment target, View source) {
    this.target = target;

    // The toolbar id has no screen prefix but is resolved under source like the rest. If several
    // views under source carry it, the first one the search finds is bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.poster_quiz_multi_loader, "field 'loader'", HYSpinner.class);
    target.floater = Utils.findRequiredViewAsType(source, R.id.poster_quiz_multi_floater, "field 'floater'", HYFloater.class);
    target.modal = Utils.findRequiredViewAsType(source, R.id.poster_quiz_multi_modal, "field 'modal'", HYCongratsModalSmall.class);
    target.descriptionTitle = Utils.findRequiredViewAsType(source, R.id.poster_quiz_multi_description_title, "field 'descriptionTitle'", QuizDescriptionTitle.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_multi_description_view, "field 'descriptionView'", QuizDescriptionView.class);
  }

  @Override
  public void unbind() {
    QuizMultiFragment target = this.target;
    // target is copied to a local and this.target is cleared before the fields are nulled, so a
    // repeat call fails at this check instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loader = null;
    target.floater = null;
    target.modal = null;
    target.descriptionTitle = null;
    target.descriptionView = null;
  }
}
