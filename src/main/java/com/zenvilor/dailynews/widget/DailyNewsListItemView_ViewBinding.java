/*
 * Assigns the title, image and video icon fields of a DailyNewsListItemView by view id and type,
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

public class DailyNewsListItemView_ViewBinding implements Unbinder {
  private DailyNewsListItemView target;

  @UiThread
  public DailyNewsListItemView_ViewBinding(DailyNewsListItemView target) {
    this(target, target);
  }

  @UiThread
  public DailyNewsListItemView_ViewBinding(DailyNewsListItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the
    // requested type.
    target.title = Utils.findRequiredViewAsType(source, R.id.daily_news_list_item_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.daily_news_list_item_image, "field 'image'", ImageView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.daily_news_list_item_video_icon, "field 'videoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyNewsListItemView target = this.target;
    // The target is nulled before the fields, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.videoIcon = null;
  }
}
