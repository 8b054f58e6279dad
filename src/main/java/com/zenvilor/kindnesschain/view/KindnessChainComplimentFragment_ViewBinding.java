/*
 * Connects KindnessChainComplimentFragment to its inflated layout. The constructor looks up the
 * preview image, the list and the bottom container by ID and stores them in the fragment's fields.
 * It also attaches click listeners to the next and previous buttons that call the fragment's
 * scroll handlers. unbind undoes all of this and may be called only once.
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

public class KindnessChainComplimentFragment_ViewBinding implements Unbinder {
  private KindnessChainComplimentFragment target;

  /**
   * Holds the next button so unbind can detach its listener.
   */
  private View view7f0a04df;

  private View view7f0a04e0;

  public KindnessChainComplimentFragment_ViewBinding(final KindnessChainComplimentFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view has another type,
    // so the layout must contain all three views.
    target.complimentImageView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_compliment_imageview, "field 'complimentImageView'", CrossFadeImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_compliment_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.kindness_chain_compliment_bottom_container, "field 'bottomContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.kindness_chain_compliment_next_button, "method 'onNextScrollClick'");
    view7f0a04df = view;
    // Debounced, so a burst of rapid taps runs onNextScrollClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextScrollClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.kindness_chain_compliment_prev_button, "method 'onPrevScrollClick'");
    view7f0a04e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevScrollClick();
      }
    });
  }

  @Override
  public void unbind() {
    KindnessChainComplimentFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the fragment's null checks on bottomContainer in posted
    // runnables and animation end actions stop any further view work.
    target.complimentImageView = null;
    target.recyclerView = null;
    target.bottomContainer = null;

    view7f0a04df.setOnClickListener(null);
    view7f0a04df = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
  }
}
