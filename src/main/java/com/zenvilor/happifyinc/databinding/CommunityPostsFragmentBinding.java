/*
 * Binds community_posts_fragment, a ConstraintLayout root holding an empty-text TextView, a
 * ProgressIndicator and a RecyclerView. The inflate overloads create the tree detached, optionally
 * add it to a parent, and pass the root to bind. bind looks up the three ids in order and returns
 * a holder only if every lookup succeeds. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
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

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class CommunityPostsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityPostsEmptyText;

  @NonNull
  public final ProgressIndicator communityPostsProgress;

  /**
   * Held as RecyclerView; the lookup casts whatever view sits at this id, so a view of another
   * class there ends bind with a ClassCastException.
   */
  @NonNull
  public final RecyclerView communityPostsRecycler;

  private CommunityPostsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityPostsEmptyText,
      @NonNull ProgressIndicator communityPostsProgress,
      @NonNull RecyclerView communityPostsRecycler) {
    this.rootView = rootView;
    this.communityPostsEmptyText = communityPostsEmptyText;
    this.communityPostsProgress = communityPostsProgress;
    this.communityPostsRecycler = communityPostsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned for bind, while a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.community_posts_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPostsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The empty text is checked first. If both it and the recycler are absent, the message names
    // community_posts_empty_text, because the break happens before the other ids are tried.
    missingId: {
      id = R.id.community_posts_empty_text;
      TextView communityPostsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (communityPostsEmptyText == null) {
        break missingId;
      }

      id = R.id.community_posts_progress;
      ProgressIndicator communityPostsProgress = ViewBindings.findChildViewById(rootView, id);
      if (communityPostsProgress == null) {
        break missingId;
      }

      id = R.id.community_posts_recycler;
      RecyclerView communityPostsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (communityPostsRecycler == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children are found; a root of
      // another class fails here with a ClassCastException.
      return new CommunityPostsFragmentBinding((ConstraintLayout) rootView,
          communityPostsEmptyText, communityPostsProgress, communityPostsRecycler);
    }
    // getResourceName converts the int id left by the last lookup into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
