/*
 * Binds the two views of home_track_description_view, an expand button and a text view, which are
 * inflated directly into a parent the caller supplies. inflate adds the layout's views to parent
 * and then binds parent itself, so the binding's root is that parent, not a new view. bind can
 * also be called directly on any view that already holds both children.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class HomeTrackDescriptionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView homeTrackPartDescriptionExpandButton;

  @NonNull
  public final TextView homeTrackPartDescriptionText;

  /**
   * Only bind calls this, and only after both lookups succeed.
   */
  private HomeTrackDescriptionViewBinding(@NonNull View rootView,
      @NonNull ImageView homeTrackPartDescriptionExpandButton,
      @NonNull TextView homeTrackPartDescriptionText) {
    this.rootView = rootView;
    this.homeTrackPartDescriptionExpandButton = homeTrackPartDescriptionExpandButton;
    this.homeTrackPartDescriptionText = homeTrackPartDescriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTrackDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent" and never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null parent and no attach flag, the inflater attaches the inflated views to
    // parent, so the lookups in bind search parent.
    inflater.inflate(R.layout.home_track_description_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTrackDescriptionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.home_track_part_description_expand_button;
      ImageView homeTrackPartDescriptionExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackPartDescriptionExpandButton == null) {
        break missingId;
      }

      id = R.id.home_track_part_description_text;
      TextView homeTrackPartDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackPartDescriptionText == null) {
        break missingId;
      }

      return new HomeTrackDescriptionViewBinding(rootView, homeTrackPartDescriptionExpandButton,
          homeTrackPartDescriptionText);
    }
    // This is reached only through a break, so id is the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
