/*
 * Binds the tracks_explore_limited_fragment layout, a LinearLayout holding a DelayedButton and a
 * single RecyclerView. The inflate overloads build the tree and pass it to bind. bind looks up the
 * button and then the list by ID and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

public final class TracksExploreLimitedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelayedButton tracksExploreLimitedHelpMePickOne;

  @NonNull
  public final RecyclerView tracksExploreLimitedRecyclerview;

  private TracksExploreLimitedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DelayedButton tracksExploreLimitedHelpMePickOne,
      @NonNull RecyclerView tracksExploreLimitedRecyclerview) {
    this.rootView = rootView;
    this.tracksExploreLimitedHelpMePickOne = tracksExploreLimitedHelpMePickOne;
    this.tracksExploreLimitedRecyclerview = tracksExploreLimitedRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksExploreLimitedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksExploreLimitedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off during inflation and done with addView. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.tracks_explore_limited_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksExploreLimitedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked before the list, so if both are absent only
    // tracks_explore_limited_help_me_pick_one is reported.
    missingId: {
      id = R.id.tracks_explore_limited_help_me_pick_one;
      // A view with this ID that is not a DelayedButton fails with ClassCastException on this
      // assignment rather than with the missing-view error.
      DelayedButton tracksExploreLimitedHelpMePickOne = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreLimitedHelpMePickOne == null) {
        break missingId;
      }

      id = R.id.tracks_explore_limited_recyclerview;
      RecyclerView tracksExploreLimitedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreLimitedRecyclerview == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // after both lookups succeed.
      return new TracksExploreLimitedFragmentBinding((LinearLayout) rootView,
          tracksExploreLimitedHelpMePickOne, tracksExploreLimitedRecyclerview);
    }
    // Resolves the failed ID to its resource name for the exception message. An ID with no name
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
