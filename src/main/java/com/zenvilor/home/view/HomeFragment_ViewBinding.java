/*
 * Finds the six views of HomeFragment that its layout must contain and assigns them to the
 * fragment's fields, then clears them again in unbind. Each lookup fails with an exception naming
 * the field if the view is missing or of the wrong type.
 */
package com.zenvilor.home.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.congrats.EndOfTrackMessage;
import com.zenvilor.congrats.HYCongratsMedal;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind to mark the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * Must run on the UI thread, with source being the fragment's inflated root view.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.medalFloater = Utils.findRequiredViewAsType(source, R.id.home_medal_floater, "field 'medalFloater'", HYFloater.class);
    target.medalDialog = Utils.findRequiredViewAsType(source, R.id.home_medal_dialog, "field 'medalDialog'", HYCongratsMedal.class);
    target.endOfTrackMessage = Utils.findRequiredViewAsType(source, R.id.home_end_of_track_msg, "field 'endOfTrackMessage'", EndOfTrackMessage.class);
    target.scrollViewContainer = Utils.findRequiredViewAsType(source, R.id.home_scrollview_container, "field 'scrollViewContainer'", LinearLayout.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.home_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind is an error rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from keeping the destroyed view hierarchy
    // alive.
    target.scrollView = null;
    target.medalFloater = null;
    target.medalDialog = null;
    target.endOfTrackMessage = null;
    target.scrollViewContainer = null;
    target.progressIndicator = null;
  }
}
