/*
 * Fills the fragment's RecyclerView field from the inflated view and clears it again in unbind.
 * findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, and its
 * message names the field.
 */
package com.zenvilor.meditation.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class MeditationSelectFragment_ViewBinding implements Unbinder {
  private MeditationSelectFragment target;

  @UiThread
  public MeditationSelectFragment_ViewBinding(MeditationSelectFragment target, View source) {
    this.target = target;

    target.meditationRecyclerView = Utils.findRequiredViewAsType(source, R.id.meditation_select_recyclerview, "field 'meditationRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeditationSelectFragment target = this.target;
    // target is nulled on the line below, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field leaves the fragment with no reference to the old view.
    target.meditationRecyclerView = null;
  }
}
