/*
 * Binds six child views of an ActivityItemDetailsView to its fields by resource id, as two
 * ViewSwitchers each with a pair of children, and clears them again on unbind. Each lookup needs
 * the view to exist with the given type; the quoted field name is used in the error raised when it
 * does not.
 */
package com.zenvilor.home.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class ActivityItemDetailsView_ViewBinding implements Unbinder {
  private ActivityItemDetailsView target;

  public ActivityItemDetailsView_ViewBinding(ActivityItemDetailsView target) {
    // The target serves as its own source, so views are searched inside it.
    this(target, target);
  }

  public ActivityItemDetailsView_ViewBinding(ActivityItemDetailsView target, View source) {
    this.target = target;

    target.imageSwitch = Utils.findRequiredViewAsType(source, R.id.home_track_activity_item_image_switch, "field 'imageSwitch'", ViewSwitcher.class);
    target.firstImage = Utils.findRequiredViewAsType(source, R.id.home_track_activity_item_image1, "field 'firstImage'", ImageView.class);
    target.secondImage = Utils.findRequiredViewAsType(source, R.id.home_track_activity_item_image2, "field 'secondImage'", ImageView.class);
    target.nameSwitch = Utils.findRequiredViewAsType(source, R.id.home_track_activity_item_switch, "field 'nameSwitch'", ViewSwitcher.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.home_track_activity_item_name1, "field 'firstName'", ActivityItemNameView.class);
    target.secondName = Utils.findRequiredViewAsType(source, R.id.home_track_activity_item_name2, "field 'secondName'", ActivityItemNameView.class);
  }

  @Override
  public void unbind() {
    ActivityItemDetailsView target = this.target;
    // unbind runs once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before nulling fields, so it keeps no reference to the view.
    this.target = null;

    target.imageSwitch = null;
    target.firstImage = null;
    target.secondImage = null;
    target.nameSwitch = null;
    target.firstName = null;
    target.secondName = null;
  }
}
