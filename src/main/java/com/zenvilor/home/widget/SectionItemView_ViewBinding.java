/*
 * Connects SectionItemView to its layout: five views are looked up by id in the source and
 * assigned to its fields. Each lookup is required and fails with the field's name if the view is
 * missing or of the wrong type. unbind nulls all five fields and throws if called a second time.
 */
package com.zenvilor.home.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class SectionItemView_ViewBinding implements Unbinder {
  private SectionItemView target;

  @UiThread
  public SectionItemView_ViewBinding(SectionItemView target) {
    // With one argument the target's own view hierarchy is searched.
    this(target, target);
  }

  @UiThread
  public SectionItemView_ViewBinding(SectionItemView target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.home_track_section_icon, "field 'iconImageView'", ImageView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.home_track_section_header, "field 'headerTextView'", TextView.class);
    // Kept as a plain View, so no type check or cast is made.
    target.foregroundView = Utils.findRequiredView(source, R.id.home_track_section_foreground, "field 'foregroundView'");
    target.activitiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_track_section_activities_recyclerview, "field 'activitiesRecyclerView'", RecyclerView.class);
    target.thumbnailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_track_section_thumbnails_recyclerview, "field 'thumbnailsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionItemView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.headerTextView = null;
    target.foregroundView = null;
    target.activitiesRecyclerView = null;
    target.thumbnailsRecyclerView = null;
  }
}
