/*
 * Inflates or wraps the tracks_detail_discipline_dialog layout and keeps typed references to its
 * title, message, list and button views under a FrameLayout root. Both inflate overloads end in
 * bind, and callers that already have the view can call bind directly. bind looks up each child by
 * ID and throws on the first one it cannot find. Every field is final, so an instance stays tied
 * to the one view tree it was built from.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class TracksDetailDisciplineDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tracksDetailDisciplineDialogButton;

  @NonNull
  public final RecyclerView tracksDetailDisciplineDialogList;

  @NonNull
  public final TextView tracksDetailDisciplineDialogMessage;

  @NonNull
  public final TextView tracksDetailDisciplineDialogTitle;

  private TracksDetailDisciplineDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tracksDetailDisciplineDialogButton,
      @NonNull RecyclerView tracksDetailDisciplineDialogList,
      @NonNull TextView tracksDetailDisciplineDialogMessage,
      @NonNull TextView tracksDetailDisciplineDialogTitle) {
    this.rootView = rootView;
    this.tracksDetailDisciplineDialogButton = tracksDetailDisciplineDialogButton;
    this.tracksDetailDisciplineDialogList = tracksDetailDisciplineDialogList;
    this.tracksDetailDisciplineDialogMessage = tracksDetailDisciplineDialogMessage;
    this.tracksDetailDisciplineDialogTitle = tracksDetailDisciplineDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksDetailDisciplineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksDetailDisciplineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off and adds the view by hand, so parent is only used to
    // build layout params. Passing attachToParent as true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.tracks_detail_discipline_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksDetailDisciplineDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. Only a complete set of hits reaches the return.
    missingId: {
      id = R.id.tracks_detail_discipline_dialog_button;
      TextView tracksDetailDisciplineDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplineDialogButton == null) {
        break missingId;
      }

      id = R.id.tracks_detail_discipline_dialog_list;
      RecyclerView tracksDetailDisciplineDialogList = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplineDialogList == null) {
        break missingId;
      }

      id = R.id.tracks_detail_discipline_dialog_message;
      TextView tracksDetailDisciplineDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplineDialogMessage == null) {
        break missingId;
      }

      id = R.id.tracks_detail_discipline_dialog_title;
      TextView tracksDetailDisciplineDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tracksDetailDisciplineDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new TracksDetailDisciplineDialogBinding((FrameLayout) rootView,
          tracksDetailDisciplineDialogButton, tracksDetailDisciplineDialogList,
          tracksDetailDisciplineDialogMessage, tracksDetailDisciplineDialogTitle);
    }
    // Converts the numeric ID into its package:type/entry resource name so the message names the
    // absent view. getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
