/*
 * Connects KindnessChainDesignFragment to its inflated layout. The constructor fills the
 * fragment's preview, list and bottom container fields by ID and wires the next and previous
 * buttons to onNextScrollClick and onPrevScrollClick. unbind clears the fields and detaches both
 * listeners. It throws if it is called again.
 */
package com.zenvilor.kindnesschain.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.CrossFadeImageView;
import com.zenvilor.happifyinc.R;

public class KindnessChainDesignFragment_ViewBinding implements Unbinder {
  private KindnessChainDesignFragment target;

  /**
   * Holds the next button so unbind can remove its click listener.
   */
  private View view7f0a04e6;

  private View view7f0a04e7;

  public KindnessChainDesignFragment_ViewBinding(final KindnessChainDesignFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the ID or the view is not of the requested type.
    target.designImageView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_design_imageview, "field 'designImageView'", CrossFadeImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_design_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.kindness_chain_design_bottom_container, "field 'bottomContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.kindness_chain_design_next_button, "method 'onNextScrollClick'");
    view7f0a04e6 = view;
    // Debounced, so several quick taps on the button scroll only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextScrollClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.kindness_chain_design_prev_button, "method 'onPrevScrollClick'");
    view7f0a04e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevScrollClick();
      }
    });
  }

  @Override
  public void unbind() {
    KindnessChainDesignFragment target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields makes the fragment's bottomContainer checks in pending animations and
    // posts skip their work.
    target.designImageView = null;
    target.recyclerView = null;
    target.bottomContainer = null;

    view7f0a04e6.setOnClickListener(null);
    view7f0a04e6 = null;
    view7f0a04e7.setOnClickListener(null);
    view7f0a04e7 = null;
  }
}
