/*
 * Binds three views of DailyNewsActivity to its fields and clears them again. Each lookup throws
 * an exception naming the field if the id is missing or the view has a different type, and unbind
 * may run only once.
 */
package com.zenvilor.dailynews.view;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

/** ButterKnife's binding of DailyNewsActivity, written by hand in the shape it generates. */
public class DailyNewsActivity_ViewBinding implements Unbinder {
  private DailyNewsActivity target;

  public DailyNewsActivity_ViewBinding(DailyNewsActivity target) {
    // Without a given root, the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DailyNewsActivity_ViewBinding(DailyNewsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.daily_news_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
    target.mImageStartChat = Utils.findRequiredViewAsType(source, R.id.image_start_chat, "field 'mImageStartChat'", ImageView.class);
  }

  @Override
  public void unbind() {
    DailyNewsActivity target = this.target;
    // The target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressIndicator = null;
    target.mImageStartChat = null;
  }
}
