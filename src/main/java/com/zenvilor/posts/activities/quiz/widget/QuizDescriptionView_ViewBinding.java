/*
 * Fills the four view fields of a QuizDescriptionView (image, subtitle, description text and start
 * button) from resource ids and nulls them on unbind. Any missing id aborts construction, so the
 * layout must be inflated before binding.
 */
package com.zenvilor.posts.activities.quiz.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class QuizDescriptionView_ViewBinding implements Unbinder {
  private QuizDescriptionView target;

  /**
   * This one-argument form searches inside the target view itself.
   */
  public QuizDescriptionView_ViewBinding(QuizDescriptionView target) {
    this(target, target);
  }

  public QuizDescriptionView_ViewBinding(QuizDescriptionView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_description_view_image, "field 'imageView'", ImageView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_description_view_subtitle, "field 'subtitleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_description_view_description, "field 'descriptionTextView'", TextView.class);
    // The start button is typed as Button, so a layout that puts a view of another type under this
    // id fails the lookup.
    target.startButton = Utils.findRequiredViewAsType(source, R.id.poster_quiz_description_view_start_button, "field 'startButton'", Button.class);
  }

  @Override
  public void unbind() {
    QuizDescriptionView target = this.target;
    // The target is copied to a local and checked first, so a repeated unbind throws before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.subtitleTextView = null;
    target.descriptionTextView = null;
    target.startButton = null;
  }
}
