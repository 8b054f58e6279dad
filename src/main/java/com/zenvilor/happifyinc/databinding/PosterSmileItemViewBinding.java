/*
 * Inflates or wraps a poster_smile_item_view layout and holds its two children. Both inflate
 * methods end in bind, which finds each child by id and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

/**
 * References to poster_smile_item_view: the face icon and its label inside a LinearLayout root.
 * Both are required.
 */
public final class PosterSmileItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView posterSmileItemIcon;

  @NonNull
  public final TextView posterSmileItemText;

  private PosterSmileItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView posterSmileItemIcon, @NonNull TextView posterSmileItemText) {
    this.rootView = rootView;
    this.posterSmileItemIcon = posterSmileItemIcon;
    this.posterSmileItemText = posterSmileItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterSmileItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterSmileItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies the layout params and the
    // root returned is the layout's own view; attaching is then done by addView.
    View root = inflater.inflate(R.layout.poster_smile_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterSmileItemViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // Any null lookup breaks to the throw below, so the loop-free order decides which id is
    // reported: with both children missing, the icon's id is named.
    missingId: {
      id = R.id.poster_smile_item_icon;
      ImageView posterSmileItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (posterSmileItemIcon == null) {
        break missingId;
      }

      id = R.id.poster_smile_item_text;
      TextView posterSmileItemText = ViewBindings.findChildViewById(rootView, id);
      if (posterSmileItemText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new PosterSmileItemViewBinding((LinearLayout) rootView, posterSmileItemIcon,
          posterSmileItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
