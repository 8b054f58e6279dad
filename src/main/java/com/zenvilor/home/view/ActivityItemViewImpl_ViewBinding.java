/*
 * Connects ActivityItemViewImpl to its inflated layout. It finds the four child views by id,
 * checks each one's type and stores it in the view's fields, and reads the mask color from
 * resources. unbind clears the view references and can run only once; the mask color stays set.
 */
package com.zenvilor.home.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.home.widget.ActivityItemDetailsView;

public class ActivityItemViewImpl_ViewBinding implements Unbinder {
  private ActivityItemViewImpl target;

  @UiThread
  public ActivityItemViewImpl_ViewBinding(ActivityItemViewImpl target) {
    // The one-argument form uses the view itself as the root to search for children.
    this(target, target);
  }

  @UiThread
  public ActivityItemViewImpl_ViewBinding(ActivityItemViewImpl target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is missing or the view has a different type.
    target.activityDetailsView = Utils.findRequiredViewAsType(source, R.id.home_track_activity_details, "field 'activityDetailsView'", ActivityItemDetailsView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.home_track_activity_status_icon, "field 'statusIcon'", ImageView.class);
    target.progressIcon = Utils.findRequiredViewAsType(source, R.id.home_track_activity_in_progress_icon, "field 'progressIcon'", ImageView.class);
    target.swapActivityButton = Utils.findRequiredView(source, R.id.home_track_activity_status_swap, "field 'swapActivityButton'");
    target.maskColor = ContextCompat.getColor(source.getContext(), R.color.semiwhite_50);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityItemViewImpl target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDetailsView = null;
    target.statusIcon = null;
    target.progressIcon = null;
    target.swapActivityButton = null;
  }
}
