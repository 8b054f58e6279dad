/*
 * Binds a QuizSingleFragment's toolbar, skill icon, name label, loader, floater and modal from its
 * layout and nulls them on unbind. Every lookup is required, so the source view must contain all
 * six ids with matching types or the constructor throws.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.congrats.HYCongratsModalSmall;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

public final class QuizSingleFragment_ViewBinding implements Unbinder {
  private QuizSingleFragment target;

  public QuizSingleFragment_ViewBinding(QuizSingleFragment target, View source) {
    this.target = target;

    // The toolbar id is unprefixed, unlike the quiz ids below. The first match found under source
    // is the one bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.skillIcon = Utils.findRequiredViewAsType(source, R.id.poster_quiz_skill_icon, "field 'skillIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.poster_quiz_name, "field 'name'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.poster_quiz_loader, "field 'loader'", HYSpinner.class);
    target.floater = Utils.findRequiredViewAsType(source, R.id.poster_quiz_floater, "field 'floater'", HYFloater.class);
    target.modal = Utils.findRequiredViewAsType(source, R.id.poster_quiz_modal, "field 'modal'", HYCongratsModalSmall.class);
  }

  @Override
  public void unbind() {
    QuizSingleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first means any later unbind call hits the check above and throws.
    this.target = null;

    target.toolbar = null;
    target.skillIcon = null;
    target.name = null;
    target.loader = null;
    target.floater = null;
    target.modal = null;
  }
}
