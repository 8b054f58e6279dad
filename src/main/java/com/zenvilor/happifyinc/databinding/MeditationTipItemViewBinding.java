/*
 * Binds a meditation tip list item: a LinearLayout root holding a name TextView and a premium
 * container LinearLayout. inflate creates the root unattached, adds it to parent only when asked,
 * and delegates to bind. bind returns the binding only when both children are found under the
 * root, and otherwise throws with the missing ID's resource name.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class MeditationTipItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meditationTipItemNameTextview;

  @NonNull
  public final LinearLayout meditationTipItemPremiumContainer;

  /**
   * Private; bind is the only caller, and it calls this only after both lookups succeed.
   */
  private MeditationTipItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meditationTipItemNameTextview,
      @NonNull LinearLayout meditationTipItemPremiumContainer) {
    this.rootView = rootView;
    this.meditationTipItemNameTextview = meditationTipItemNameTextview;
    this.meditationTipItemPremiumContainer = meditationTipItemPremiumContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeditationTipItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against, so
    // callers that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeditationTipItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; when attaching, the root is added by addView
    // instead.
    View root = inflater.inflate(R.layout.meditation_tip_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeditationTipItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error after the block names whichever of the two
    // views was missing first.
    missingId: {
      id = R.id.meditation_tip_item_name_textview;
      TextView meditationTipItemNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (meditationTipItemNameTextview == null) {
        break missingId;
      }

      id = R.id.meditation_tip_item_premium_container;
      LinearLayout meditationTipItemPremiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (meditationTipItemPremiumContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only when both children exist; any other root type
      // throws ClassCastException.
      return new MeditationTipItemViewBinding((LinearLayout) rootView,
          meditationTipItemNameTextview, meditationTipItemPremiumContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
