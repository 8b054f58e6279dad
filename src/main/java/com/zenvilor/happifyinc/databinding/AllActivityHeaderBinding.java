/*
 * Binds the all_activity_header layout by inflating it straight into a required parent, then
 * finding its icon and text views inside that parent. Because the parent becomes the root, getRoot
 * returns the caller's ViewGroup rather than a view created by the inflater.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.textview.MultilineTightTextView;
import com.zenvilor.happifyinc.R;

public final class AllActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView allActivityHeaderIcon;

  @NonNull
  public final MultilineTightTextView allActivityHeaderText;

  private AllActivityHeaderBinding(@NonNull View rootView, @NonNull ImageView allActivityHeaderIcon,
      @NonNull MultilineTightTextView allActivityHeaderText) {
    this.rootView = rootView;
    this.allActivityHeaderIcon = allActivityHeaderIcon;
    this.allActivityHeaderText = allActivityHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached, so a parent is mandatory; a null parent throws with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the layout's views to parent, so parent is the view that the
    // lookups below run against.
    inflater.inflate(R.layout.all_activity_header, parent);
    return bind(parent);
  }

  @NonNull
  public static AllActivityHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups search all of parent's children, so an earlier child with the same ID would be
      // returned instead of the freshly inflated icon.
      ImageView allActivityHeaderIcon = ViewBindings.findChildViewById(rootView, R.id.all_activity_header_icon);
      if (allActivityHeaderIcon == null) {
        id = R.id.all_activity_header_icon;
        break missingId;
      }
      MultilineTightTextView allActivityHeaderText = ViewBindings.findChildViewById(rootView, R.id.all_activity_header_text);
      if (allActivityHeaderText == null) {
        id = R.id.all_activity_header_text;
        break missingId;
      }
      return new AllActivityHeaderBinding(rootView, allActivityHeaderIcon, allActivityHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
