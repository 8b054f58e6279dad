/*
 * Assigns the title, image and video icon fields of a RelatedNewsListItemView by view id and type,
 * and clears them on unbind. The one-argument constructor searches inside the target itself, which
 * must already hold the inflated layout.
 */
package com.zenvilor.dailynews.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class RelatedNewsListItemView_ViewBinding implements Unbinder {
  private RelatedNewsListItemView target;

  @UiThread
  public RelatedNewsListItemView_ViewBinding(RelatedNewsListItemView target) {
    this(target, target);
  }

  @UiThread
  public RelatedNewsListItemView_ViewBinding(RelatedNewsListItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the
    // requested type.
    target.title = Utils.findRequiredViewAsType(source, R.id.daily_news_related_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.daily_news_related_image, "field 'image'", ImageView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.daily_news_related_video_icon, "field 'videoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedNewsListItemView target = this.target;
    // The target is nulled before the fields, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.videoIcon = null;
  }
}
