/*
 * Holds typed references into the community fragment layout: a TextView for the empty message and
 * a RecyclerView under a ConstraintLayout root. inflate creates the views from the layout resource
 * and passes the root to bind, which finds both children and then builds the instance. The same
 * bind can wrap a view tree inflated elsewhere, as long as that tree contains both ids.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

@SuppressWarnings("all")
public final class ProfileCommunityFragmentBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns the ConstraintLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileCommunityEmptyMessage;

  @NonNull
  public final RecyclerView profileCommunityRecyclerview;

  private ProfileCommunityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileCommunityEmptyMessage,
      @NonNull RecyclerView profileCommunityRecyclerview) {
    this.rootView = rootView;
    this.profileCommunityEmptyMessage = profileCommunityEmptyMessage;
    this.profileCommunityRecyclerview = profileCommunityRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for no attachment lets the root's layout params be built for
    // that parent. If attachToParent is set, addView then attaches it.
    View root = inflater.inflate(R.layout.profile_community_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCommunityFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The empty message is looked up first. If it is absent, the RecyclerView is never searched
      // and id keeps this value for the error message.
      id = R.id.profile_community_empty_message;
      TextView profileCommunityEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileCommunityEmptyMessage == null) {
        break missingId;
      }

      id = R.id.profile_community_recyclerview;
      RecyclerView profileCommunityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (profileCommunityRecyclerview == null) {
        break missingId;
      }

      return new ProfileCommunityFragmentBinding((ConstraintLayout) rootView,
          profileCommunityEmptyMessage, profileCommunityRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
