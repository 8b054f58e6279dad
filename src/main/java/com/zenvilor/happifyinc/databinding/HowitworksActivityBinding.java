/*
 * Binds the seven ID-bearing views of the howitworks_activity layout to typed fields under a
 * LinearLayout root. The two inflate methods inflate the layout and pass its root to bind, which
 * looks up each ID in sequence. bind builds the binding only when all seven are found, and
 * otherwise throws an exception naming the first ID it could not find.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvilor.common.widget.button.ResizableDrawableButton;
import com.zenvilor.happifyinc.R;
import com.zenvilor.howitworks.widget.HowItWorksPageIndicator;

public final class HowitworksActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableDrawableButton howitworksActionButton;

  @NonNull
  public final RelativeLayout howitworksHeaderContainer;

  @NonNull
  public final TextView howitworksHeaderTextview;

  @NonNull
  public final ImageView howitworksNextButton;

  @NonNull
  public final HowItWorksPageIndicator howitworksPageIndicator;

  @NonNull
  public final ImageView howitworksPrevButton;

  @NonNull
  public final ViewPager howitworksViewpager;

  /**
   * Only bind calls this, and the ImageView parameters for next and previous sit side by side, so
   * swapping them in that call would compile yet invert the arrow buttons.
   */
  private HowitworksActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableDrawableButton howitworksActionButton,
      @NonNull RelativeLayout howitworksHeaderContainer,
      @NonNull TextView howitworksHeaderTextview, @NonNull ImageView howitworksNextButton,
      @NonNull HowItWorksPageIndicator howitworksPageIndicator,
      @NonNull ImageView howitworksPrevButton, @NonNull ViewPager howitworksViewpager) {
    this.rootView = rootView;
    this.howitworksActionButton = howitworksActionButton;
    this.howitworksHeaderContainer = howitworksHeaderContainer;
    this.howitworksHeaderTextview = howitworksHeaderTextview;
    this.howitworksNextButton = howitworksNextButton;
    this.howitworksPageIndicator = howitworksPageIndicator;
    this.howitworksPrevButton = howitworksPrevButton;
    this.howitworksViewpager = howitworksViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowitworksActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowitworksActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for the same reason as elsewhere: the root the inflater returns must be the
    // layout root, not the parent, for bind to search and cast it.
    View root = inflater.inflate(R.layout.howitworks_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowitworksActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found among rootView's descendants.
    missingId: {
      id = R.id.howitworks_action_button;
      ResizableDrawableButton howitworksActionButton = ViewBindings.findChildViewById(rootView, id);
      if (howitworksActionButton == null) {
        break missingId;
      }

      id = R.id.howitworks_header_container;
      RelativeLayout howitworksHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (howitworksHeaderContainer == null) {
        break missingId;
      }

      id = R.id.howitworks_header_textview;
      TextView howitworksHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (howitworksHeaderTextview == null) {
        break missingId;
      }

      id = R.id.howitworks_next_button;
      ImageView howitworksNextButton = ViewBindings.findChildViewById(rootView, id);
      if (howitworksNextButton == null) {
        break missingId;
      }

      id = R.id.howitworks_page_indicator;
      HowItWorksPageIndicator howitworksPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (howitworksPageIndicator == null) {
        break missingId;
      }

      id = R.id.howitworks_prev_button;
      ImageView howitworksPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (howitworksPrevButton == null) {
        break missingId;
      }

      id = R.id.howitworks_viewpager;
      ViewPager howitworksViewpager = ViewBindings.findChildViewById(rootView, id);
      if (howitworksViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast fails with ClassCastException only after
      // all seven children have been found.
      return new HowitworksActivityBinding((LinearLayout) rootView, howitworksActionButton,
          howitworksHeaderContainer, howitworksHeaderTextview, howitworksNextButton,
          howitworksPageIndicator, howitworksPrevButton, howitworksViewpager);
    }
    // For example, a missing pager would produce a message ending in id/howitworks_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
