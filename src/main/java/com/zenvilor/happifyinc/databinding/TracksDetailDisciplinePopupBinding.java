/*
 * Binds the tracks_detail_discipline_popup layout, which has no separate root: inflate adds the
 * layout's views directly into the caller's parent. bind then finds the arrow, description and
 * name views by ID inside that parent. The binding's root is therefore the caller's own view, not
 * one created here. bind throws NullPointerException naming the first missing ID, checked in the
 * order arrow, description, name.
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

public final class TracksDetailDisciplinePopupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tracksDetailDisciplinePopupArrow;

  @NonNull
  public final TextView tracksDetailDisciplinePopupDescription;

  @NonNull
  public final TextView tracksDetailDisciplinePopupName;

  private TracksDetailDisciplinePopupBinding(@NonNull View rootView,
      @NonNull ImageView tracksDetailDisciplinePopupArrow,
      @NonNull TextView tracksDetailDisciplinePopupDescription,
      @NonNull TextView tracksDetailDisciplinePopupName) {
    this.rootView = rootView;
    this.tracksDetailDisciplinePopupArrow = tracksDetailDisciplinePopupArrow;
    this.tracksDetailDisciplinePopupDescription = tracksDetailDisciplinePopupDescription;
    this.tracksDetailDisciplinePopupName = tracksDetailDisciplinePopupName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksDetailDisciplinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views become its children and it becomes the
    // binding root. There is no detached variant.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so afterwards the popup views are
    // descendants of parent.
    inflater.inflate(R.layout.tracks_detail_discipline_popup, parent);
    // Binds on parent rather than on inflate's return value; searching parent finds the children
    // that were just added.
    return bind(parent);
  }

  @NonNull
  public static TracksDetailDisciplinePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tracks_detail_discipline_popup_arrow;
      ImageView tracksDetailDisciplinePopupArrow = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplinePopupArrow == null) {
        break missingId;
      }

      id = R.id.tracks_detail_discipline_popup_description;
      TextView tracksDetailDisciplinePopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplinePopupDescription == null) {
        break missingId;
      }

      id = R.id.tracks_detail_discipline_popup_name;
      TextView tracksDetailDisciplinePopupName = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplinePopupName == null) {
        break missingId;
      }

      // rootView is stored without a cast, because any View that contains these three IDs can
      // serve as the root.
      return new TracksDetailDisciplinePopupBinding(rootView,
          tracksDetailDisciplinePopupArrow, tracksDetailDisciplinePopupDescription,
          tracksDetailDisciplinePopupName);
    }
    // Looks up the resource name of whichever ID failed last, so the exception names the arrow,
    // description or name view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
