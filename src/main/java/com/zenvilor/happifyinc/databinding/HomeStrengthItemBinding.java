/*
 * Binds the home_strength_item layout into an existing parent instead of producing a standalone
 * root. inflate attaches the layout's views to the caller's container and then binds that
 * container itself. So getRoot returns the parent, and bind's lookups search everything already
 * inside it, not only the views just added.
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

import com.zenvilor.happifyinc.R;

public final class HomeStrengthItemBinding implements ViewBinding {

  /**
   * Typed as plain View and stored without a cast, because it is whatever container the caller
   * supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout homeStrengthContainer;

  @NonNull
  public final ImageView homeStrengthItemIcon;

  @NonNull
  public final TextView homeStrengthItemName;

  @NonNull
  public final TextView homeStrengthItemNumber;

  private HomeStrengthItemBinding(@NonNull View rootView,
      @NonNull LinearLayout homeStrengthContainer, @NonNull ImageView homeStrengthItemIcon,
      @NonNull TextView homeStrengthItemName, @NonNull TextView homeStrengthItemNumber) {
    this.rootView = rootView;
    this.homeStrengthContainer = homeStrengthContainer;
    this.homeStrengthItemIcon = homeStrengthItemIcon;
    this.homeStrengthItemName = homeStrengthItemName;
    this.homeStrengthItemNumber = homeStrengthItemNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStrengthItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. This check makes a null parent fail here with the
    // message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, because parent is non-null.
    // That is why parent, not the inflate result, is handed to bind.
    inflater.inflate(R.layout.home_strength_item, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeStrengthItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // findChildViewById returns the first view with a matching ID below rootView. If parent
    // already holds an earlier copy of these views, the fields can point at that earlier copy
    // rather than the views just inflated.
    missingId: {
      id = R.id.home_strength_container;
      LinearLayout homeStrengthContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeStrengthContainer == null) {
        break missingId;
      }

      id = R.id.home_strength_item_icon;
      ImageView homeStrengthItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeStrengthItemIcon == null) {
        break missingId;
      }

      id = R.id.home_strength_item_name;
      TextView homeStrengthItemName = ViewBindings.findChildViewById(rootView, id);
      if (homeStrengthItemName == null) {
        break missingId;
      }

      id = R.id.home_strength_item_number;
      TextView homeStrengthItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (homeStrengthItemNumber == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type can serve as the root here.
      return new HomeStrengthItemBinding(rootView, homeStrengthContainer, homeStrengthItemIcon,
          homeStrengthItemName, homeStrengthItemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
