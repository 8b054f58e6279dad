/*
 * Connects FAQActivity's view fields to views in its layout and later clears them. The
 * two-argument constructor looks up each id under a root view and stores the view in the matching
 * field; unbind nulls those fields and may run only once.
 */
package com.zenvilor.faq.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public class FAQActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private FAQActivity target;

  @UiThread
  public FAQActivity_ViewBinding(FAQActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAQActivity_ViewBinding(FAQActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.faqRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_recyclerview, "field 'faqRecyclerView'", RecyclerView.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.faq_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
    target.partnerFaqTextView = Utils.findRequiredViewAsType(source, R.id.faq_partner_text, "field 'partnerFaqTextView'", TextView.class);
    target.partnerFaqScrollContainer = Utils.findRequiredViewAsType(source, R.id.faq_partner_scroll_container, "field 'partnerFaqScrollContainer'", ScrollView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FAQActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.faqRecyclerView = null;
    target.progressIndicator = null;
    target.partnerFaqTextView = null;
    target.partnerFaqScrollContainer = null;
  }
}
