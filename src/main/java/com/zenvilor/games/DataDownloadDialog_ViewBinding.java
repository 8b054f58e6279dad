/*
 * Connects DataDownloadDialog to its inflated layout. The constructor finds the progress bar and
 * stores it in the dialog, then finds the cancel button and sends its clicks to onCancelClick.
 * unbind undoes both steps.
 */
package com.zenvilor.games;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class DataDownloadDialog_ViewBinding implements Unbinder {
  private DataDownloadDialog target;

  private View view7f0a0337;

  @UiThread
  public DataDownloadDialog_ViewBinding(DataDownloadDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.game_data_download_progressbar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.game_data_download_cancel, "method 'onCancelClick'");
    view7f0a0337 = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so a double tap
    // calls onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataDownloadDialog target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;

    view7f0a0337.setOnClickListener(null);
    view7f0a0337 = null;
  }
}
