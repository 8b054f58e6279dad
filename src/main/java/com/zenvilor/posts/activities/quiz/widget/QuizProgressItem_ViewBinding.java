/*
 * Binds the single icon view of a QuizProgressItem by id and releases it on unbind. Unbinding
 * twice throws IllegalStateException because the stored target is already null.
 */
package com.zenvilor.posts.activities.quiz.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class QuizProgressItem_ViewBinding implements Unbinder {
  private QuizProgressItem target;

  public QuizProgressItem_ViewBinding(QuizProgressItem target) {
    this(target, target);
  }

  public QuizProgressItem_ViewBinding(QuizProgressItem target, View source) {
    this.target = target;

    // Fails at construction if the icon id is absent from source.
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.poster_quiz_progress_item_icon, "field 'itemIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuizProgressItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIcon = null;
  }
}
