/*
 * Binds the subcategory screen: an empty message, a list, a tab bar and its shadow view, held
 * beside the ConstraintLayout root. Both inflate overloads end in bind, which looks up the ids in
 * a fixed order and throws on the first missing one. The tab bar is kept as a
 * TracksTabLayoutBinding, obtained by passing the found view to that class's bind, so the tab
 * layout is reached through tracksSubcategoryTabs.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.recyclerview.HYRecyclerView;
import com.zenvilor.happifyinc.R;

public final class TracksSubcategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tracksSubcategoryEmptyMessage;

  @NonNull
  public final HYRecyclerView tracksSubcategoryRecyclerview;

  @NonNull
  public final TracksTabLayoutBinding tracksSubcategoryTabs;

  @NonNull
  public final View tracksSubcategoryTabsShadow;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private TracksSubcategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tracksSubcategoryEmptyMessage,
      @NonNull HYRecyclerView tracksSubcategoryRecyclerview,
      @NonNull TracksTabLayoutBinding tracksSubcategoryTabs,
      @NonNull View tracksSubcategoryTabsShadow) {
    this.rootView = rootView;
    this.tracksSubcategoryEmptyMessage = tracksSubcategoryEmptyMessage;
    this.tracksSubcategoryRecyclerview = tracksSubcategoryRecyclerview;
    this.tracksSubcategoryTabs = tracksSubcategoryTabs;
    this.tracksSubcategoryTabsShadow = tracksSubcategoryTabsShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksSubcategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksSubcategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.tracks_subcategory_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksSubcategoryFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id tracks the lookup in progress, so the error below reports the first id in this order
      // that is missing.
      id = R.id.tracks_subcategory_empty_message;
      TextView tracksSubcategoryEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tracksSubcategoryEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tracks_subcategory_recyclerview;
      HYRecyclerView tracksSubcategoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tracksSubcategoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.tracks_subcategory_tabs;
      View tracksSubcategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (tracksSubcategoryTabs == null) {
        break missingId;
      }
      // TracksTabLayoutBinding.bind casts the view to TrackTabLayout, so a wrong view type fails
      // here before the shadow view is even looked up.
      TracksTabLayoutBinding binding_tracksSubcategoryTabs = TracksTabLayoutBinding.bind(tracksSubcategoryTabs);

      id = R.id.tracks_subcategory_tabs_shadow;
      View tracksSubcategoryTabsShadow = ViewBindings.findChildViewById(rootView, id);
      if (tracksSubcategoryTabsShadow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TracksSubcategoryFragmentBinding((ConstraintLayout) rootView,
          tracksSubcategoryEmptyMessage, tracksSubcategoryRecyclerview, binding_tracksSubcategoryTabs,
          tracksSubcategoryTabsShadow);
    }
    // Resolves the failing id to its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
