/*
 * Binds the discussion list fragment's recycler, spinner and empty-message text from the inflated
 * view into its package-visible fields, and nulls them on unbind. The fields must be bound before
 * the fragment's onViewCreated body runs, because it calls spinner.stop there. Each lookup throws
 * if its id is missing or the view has the wrong type.
 */
package com.zenvilor.communityForums.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

public class ListParallaxFragment_ViewBinding implements Unbinder {
  private ListParallaxFragment target;

  @UiThread
  public ListParallaxFragment_ViewBinding(ListParallaxFragment target, View source) {
    this.target = target;

    target.discussionRecycler = Utils.findRequiredViewAsType(source, R.id.list_parallax_recycler_view, "field 'discussionRecycler'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.list_parallax_spinner, "field 'spinner'", HYSpinner.class);
    target.emptyErrorText = Utils.findRequiredViewAsType(source, R.id.list_parallax_empty_error, "field 'emptyErrorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListParallaxFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discussionRecycler = null;
    target.spinner = null;
    target.emptyErrorText = null;
  }
}
