/*
 * Binds a quiz welcome layout's image, image title, image subtitle, description text and start
 * button into a QuizWelcomeFragment, and nulls them on unbind. The fields hold views only between
 * construction and unbind. Because target is cleared first, a second unbind throws.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class QuizWelcomeFragment_ViewBinding implements Unbinder {
  private QuizWelcomeFragment target;

  public QuizWelcomeFragment_ViewBinding(QuizWelcomeFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_welcome_image, "field 'imageView'", ImageView.class);
    target.imageTitleView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_welcome_image_title, "field 'imageTitleView'", TextView.class);
    target.imageSubtitleView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_welcome_image_subtitle, "field 'imageSubtitleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_welcome_text, "field 'descriptionView'", TextView.class);
    // The start button is stored as a field only. No listener is attached, so unbind has no
    // listener to remove.
    target.startButton = Utils.findRequiredViewAsType(source, R.id.poster_quiz_welcome_start_button, "field 'startButton'", Button.class);
  }

  @Override
  public void unbind() {
    QuizWelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageTitleView = null;
    target.imageSubtitleView = null;
    target.descriptionView = null;
    target.startButton = null;
  }
}
