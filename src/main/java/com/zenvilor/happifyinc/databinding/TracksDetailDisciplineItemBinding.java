/*
 * Wraps the tracks_detail_discipline_item layout, whose root is itself the single
 * LeadingDrawableTextView this binding exposes. As a result, getRoot and
 * tracksDetailDisciplineItemName return the same object, and bind needs no ID lookup.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.common.widget.textview.LeadingDrawableTextView;
import com.zenvilor.happifyinc.R;

public final class TracksDetailDisciplineItemBinding implements ViewBinding {
  @NonNull
  private final LeadingDrawableTextView rootView;

  @NonNull
  public final LeadingDrawableTextView tracksDetailDisciplineItemName;

  private TracksDetailDisciplineItemBinding(@NonNull LeadingDrawableTextView rootView,
      @NonNull LeadingDrawableTextView tracksDetailDisciplineItemName) {
    this.rootView = rootView;
    this.tracksDetailDisciplineItemName = tracksDetailDisciplineItemName;
  }

  @Override
  @NonNull
  public LeadingDrawableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksDetailDisciplineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksDetailDisciplineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView after inflation, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.tracks_detail_discipline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksDetailDisciplineItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // non-null fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the root is the named view. A root of any other type fails
    // this cast with ClassCastException.
    LeadingDrawableTextView tracksDetailDisciplineItemName = (LeadingDrawableTextView) rootView;

    return new TracksDetailDisciplineItemBinding((LeadingDrawableTextView) rootView,
        tracksDetailDisciplineItemName);
  }
}
