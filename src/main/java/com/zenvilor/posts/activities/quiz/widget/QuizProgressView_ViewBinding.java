/*
 * Binds the left and right arrow images and the LinearLayout holding the progress items of a
 * QuizProgressView, and nulls all three on unbind. Construction fails if any of the three ids is
 * missing from source, and a second unbind throws.
 */
package com.zenvilor.posts.activities.quiz.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

@SuppressWarnings("unused")
public final class QuizProgressView_ViewBinding implements Unbinder {
  private QuizProgressView target;

  public QuizProgressView_ViewBinding(QuizProgressView target) {
    this(target, target);
  }

  public QuizProgressView_ViewBinding(QuizProgressView target, View source) {
    this.target = target;

    target.arrowLeft = Utils.findRequiredViewAsType(source, R.id.poster_quiz_progress_left_arrow, "field 'arrowLeft'", ImageView.class);
    target.arrowRight = Utils.findRequiredViewAsType(source, R.id.poster_quiz_progress_right_arrow, "field 'arrowRight'", ImageView.class);
    // Typed as LinearLayout, so a layout that uses another view group for this id fails the
    // lookup.
    target.itemsContainer = Utils.findRequiredViewAsType(source, R.id.poster_quiz_progress_items_container, "field 'itemsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuizProgressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are cleared after the target reference is dropped, leaving the view without
    // bound children.
    target.arrowLeft = null;
    target.arrowRight = null;
    target.itemsContainer = null;
  }
}
