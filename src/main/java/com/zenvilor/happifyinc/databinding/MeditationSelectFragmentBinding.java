/*
 * Gives typed access to the header and HYRecyclerView of the meditation selection layout, whose
 * root is a LinearLayout. inflate produces a detached root, optionally adds it to parent, and
 * passes it to bind. bind checks both IDs in order and either builds the binding or throws, naming
 * the missing one.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ActivityHeader;
import com.zenvilor.common.widget.recyclerview.HYRecyclerView;
import com.zenvilor.happifyinc.R;

public final class MeditationSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityHeader meditationSelectHeader;

  @NonNull
  public final HYRecyclerView meditationSelectRecyclerview;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private MeditationSelectFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityHeader meditationSelectHeader,
      @NonNull HYRecyclerView meditationSelectRecyclerview) {
    this.rootView = rootView;
    this.meditationSelectHeader = meditationSelectHeader;
    this.meditationSelectRecyclerview = meditationSelectRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeditationSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's own layout_ attributes are not resolved against any
    // container; the three-argument form with a non-null parent resolves them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeditationSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not parent; attachment happens
    // in the next step.
    View root = inflater.inflate(R.layout.meditation_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeditationSelectFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The header is checked before the RecyclerView, so when both are absent the message names the
    // header.
    missingId: {
      id = R.id.meditation_select_header;
      ActivityHeader meditationSelectHeader = ViewBindings.findChildViewById(rootView, id);
      if (meditationSelectHeader == null) {
        break missingId;
      }

      id = R.id.meditation_select_recyclerview;
      HYRecyclerView meditationSelectRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (meditationSelectRecyclerview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both child
      // lookups have passed.
      return new MeditationSelectFragmentBinding((LinearLayout) rootView, meditationSelectHeader,
          meditationSelectRecyclerview);
    }
    // Builds the message from the resource name of the ID left in id by the lookup that broke out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
