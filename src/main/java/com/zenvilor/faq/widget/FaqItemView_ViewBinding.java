/*
 * Connects FaqItemView's child view fields and its padding dimension to the view's inflated
 * content, and clears the view fields on unbind.
 */
package com.zenvilor.faq.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class FaqItemView_ViewBinding implements Unbinder {
  private FaqItemView target;

  @UiThread
  public FaqItemView_ViewBinding(FaqItemView target) {
    // The item view is its own root, so its layout must already be inflated into it when this
    // runs.
    this(target, target);
  }

  @UiThread
  public FaqItemView_ViewBinding(FaqItemView target, View source) {
    this.target = target;

    // header is looked up without a type check because the field is a plain View. The other
    // lookups also check the class and throw on a mismatch.
    target.header = Utils.findRequiredView(source, R.id.faq_item_header, "field 'header'");
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.faq_item_header_text, "field 'headerTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.faq_item_header_icon, "field 'iconImageView'", ImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.faq_item_description_text, "field 'descriptionTextView'", TextView.class);

    Context context = source.getContext();
    // Resolved to whole pixels from the dimension resource.
    target.padding = context.getResources().getDimensionPixelSize(R.dimen.meditation_category_item_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.headerTextView = null;
    target.iconImageView = null;
    // padding is a primitive and keeps its value after unbind. A second unbind throws.
    target.descriptionTextView = null;
  }
}
