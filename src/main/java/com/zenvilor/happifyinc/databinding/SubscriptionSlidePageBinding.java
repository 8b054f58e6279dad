/*
 * Inflates or binds the subscription_slide_page layout, a ConstraintLayout with a header TextView,
 * an ImageView and a message TextView. Inflation always goes through bind, so each instance
 * carries three non-null children under a ConstraintLayout root.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class SubscriptionSlidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subscriptionSlideHeader;

  @NonNull
  public final ImageView subscriptionSlideImage;

  @NonNull
  public final TextView subscriptionSlideMessage;

  private SubscriptionSlidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subscriptionSlideHeader, @NonNull ImageView subscriptionSlideImage,
      @NonNull TextView subscriptionSlideMessage) {
    this.rootView = rootView;
    this.subscriptionSlideHeader = subscriptionSlideHeader;
    this.subscriptionSlideImage = subscriptionSlideImage;
    this.subscriptionSlideMessage = subscriptionSlideMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the layout's own root. When attaching is asked for,
    // addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_slide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSlidePageBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order header, image, message. The first one that finds nothing
    // breaks out, and the rest are skipped.
    missingId: {
      id = R.id.subscription_slide_header;
      TextView subscriptionSlideHeader = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSlideHeader == null) {
        break missingId;
      }

      id = R.id.subscription_slide_image;
      ImageView subscriptionSlideImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSlideImage == null) {
        break missingId;
      }

      id = R.id.subscription_slide_message;
      TextView subscriptionSlideMessage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSlideMessage == null) {
        break missingId;
      }

      // Reaching here means header, image and message were all found. The ConstraintLayout cast
      // can still throw if bind was given a root of another type.
      return new SubscriptionSlidePageBinding((ConstraintLayout) rootView, subscriptionSlideHeader,
          subscriptionSlideImage, subscriptionSlideMessage);
    }
    // getResourceName gives the full package:type/entry name for the failing ID. For example, a
    // missing image gives a message ending in id/subscription_slide_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
