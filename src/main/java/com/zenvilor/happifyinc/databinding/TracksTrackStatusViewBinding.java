/*
 * Binds a status view whose children are inflated straight into a parent that the caller supplies,
 * not under a root of their own. inflate therefore requires a parent, adds the layout's content to
 * it and binds that parent, so getRoot returns the caller's parent. bind then looks up three line
 * views, four text parts and a redo label, and stops at the first id it cannot find. The root is
 * never cast, so any parent holding those ids can be bound.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class TracksTrackStatusViewBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever parent was passed to inflate or bind, not a view
   * declared by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View tracksTrackStatusLine1;

  @NonNull
  public final View tracksTrackStatusLine2;

  @NonNull
  public final View tracksTrackStatusLine3;

  @NonNull
  public final AppCompatTextView tracksTrackStatusPart1;

  @NonNull
  public final AppCompatTextView tracksTrackStatusPart2;

  @NonNull
  public final AppCompatTextView tracksTrackStatusPart3;

  @NonNull
  public final AppCompatTextView tracksTrackStatusPart4;

  @NonNull
  public final TextView tracksTrackStatusRedo;

  private TracksTrackStatusViewBinding(@NonNull View rootView, @NonNull View tracksTrackStatusLine1,
      @NonNull View tracksTrackStatusLine2, @NonNull View tracksTrackStatusLine3,
      @NonNull AppCompatTextView tracksTrackStatusPart1,
      @NonNull AppCompatTextView tracksTrackStatusPart2,
      @NonNull AppCompatTextView tracksTrackStatusPart3,
      @NonNull AppCompatTextView tracksTrackStatusPart4, @NonNull TextView tracksTrackStatusRedo) {
    this.rootView = rootView;
    this.tracksTrackStatusLine1 = tracksTrackStatusLine1;
    this.tracksTrackStatusLine2 = tracksTrackStatusLine2;
    this.tracksTrackStatusLine3 = tracksTrackStatusLine3;
    this.tracksTrackStatusPart1 = tracksTrackStatusPart1;
    this.tracksTrackStatusPart2 = tracksTrackStatusPart2;
    this.tracksTrackStatusPart3 = tracksTrackStatusPart3;
    this.tracksTrackStatusPart4 = tracksTrackStatusPart4;
    this.tracksTrackStatusRedo = tracksTrackStatusRedo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: there is no parentless form, because the content must be added to a
   * parent.
   */
  @NonNull
  public static TracksTrackStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before anything is inflated, since both the attach and the bind below depend on
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent; its return value is not needed
    // because bind searches parent directly.
    inflater.inflate(R.layout.tracks_track_status_view, parent);
    // Binding parent rather than an inflated root is why getRoot later returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static TracksTrackStatusViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tracks_track_status_line_1;
      View tracksTrackStatusLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tracksTrackStatusLine1 == null) {
        break missingId;
      }

      id = R.id.tracks_track_status_line_2;
      View tracksTrackStatusLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tracksTrackStatusLine2 == null) {
        break missingId;
      }

      id = R.id.tracks_track_status_line_3;
      View tracksTrackStatusLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tracksTrackStatusLine3 == null) {
        break missingId;
      }

      id = R.id.tracks_track_status_part_1;
      AppCompatTextView tracksTrackStatusPart1 = ViewBindings.findChildViewById(rootView, id);
      if (tracksTrackStatusPart1 == null) {
        break missingId;
      }

      id = R.id.tracks_track_status_part_2;
      AppCompatTextView tracksTrackStatusPart2 = ViewBindings.findChildViewById(rootView, id);
      if (tracksTrackStatusPart2 == null) {
        break missingId;
      }

      id = R.id.tracks_track_status_part_3;
      AppCompatTextView tracksTrackStatusPart3 = ViewBindings.findChildViewById(rootView, id);
      if (tracksTrackStatusPart3 == null) {
        break missingId;
      }

      id = R.id.tracks_track_status_part_4;
      AppCompatTextView tracksTrackStatusPart4 = ViewBindings.findChildViewById(rootView, id);
      if (tracksTrackStatusPart4 == null) {
        break missingId;
      }

      id = R.id.tracks_track_status_redo;
      TextView tracksTrackStatusRedo = ViewBindings.findChildViewById(rootView, id);
      if (tracksTrackStatusRedo == null) {
        break missingId;
      }

      // rootView is passed uncast, so no type check on the root happens anywhere in this path.
      return new TracksTrackStatusViewBinding(rootView, tracksTrackStatusLine1,
          tracksTrackStatusLine2, tracksTrackStatusLine3, tracksTrackStatusPart1,
          tracksTrackStatusPart2, tracksTrackStatusPart3, tracksTrackStatusPart4,
          tracksTrackStatusRedo);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
