/*
 * Binds the faq_item_view layout by inflating it straight into a caller-supplied parent and then
 * treating that parent as the root. Unlike a detached inflation, there is no overload without a
 * parent. getRoot returns the parent itself, typed only as View because bind performs no cast.
 * bind searches the parent for the four children and throws naming the first absent one.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.textview.A11YTextView;
import com.zenvilor.happifyinc.R;

public final class FaqItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final A11YTextView faqItemDescriptionText;

  @NonNull
  public final LinearLayout faqItemHeader;

  @NonNull
  public final ImageView faqItemHeaderIcon;

  @NonNull
  public final TextView faqItemHeaderText;

  private FaqItemViewBinding(@NonNull View rootView,
      @NonNull A11YTextView faqItemDescriptionText, @NonNull LinearLayout faqItemHeader,
      @NonNull ImageView faqItemHeaderIcon, @NonNull TextView faqItemHeaderText) {
    this.rootView = rootView;
    this.faqItemDescriptionText = faqItemDescriptionText;
    this.faqItemHeader = faqItemHeader;
    this.faqItemHeaderIcon = faqItemHeaderIcon;
    this.faqItemHeaderText = faqItemHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added to it directly and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent immediately.
    inflater.inflate(R.layout.faq_item_view, parent);
    // Lookups run on the whole parent, so if it already holds views with these ids, for example
    // from an earlier call, the first match found may be an older view rather than the one just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static FaqItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.faq_item_description_text;
      A11YTextView faqItemDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (faqItemDescriptionText == null) {
        break missingId;
      }

      id = R.id.faq_item_header;
      LinearLayout faqItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (faqItemHeader == null) {
        break missingId;
      }

      id = R.id.faq_item_header_icon;
      ImageView faqItemHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqItemHeaderIcon == null) {
        break missingId;
      }

      id = R.id.faq_item_header_text;
      TextView faqItemHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (faqItemHeaderText == null) {
        break missingId;
      }

      // No cast is needed here, so any View may serve as root as long as the four children are
      // found under it.
      return new FaqItemViewBinding(rootView, faqItemDescriptionText, faqItemHeader,
          faqItemHeaderIcon, faqItemHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
