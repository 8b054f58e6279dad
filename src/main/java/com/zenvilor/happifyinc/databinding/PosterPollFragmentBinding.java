/*
 * Binds poster_poll_fragment, a ConstraintLayout root with four directly typed child views and an
 * included toolbar that gets its own AllToolbarBinding. inflate creates the tree and passes its
 * root to bind, which looks up the five ids in order. The toolbar's view is handed to
 * AllToolbarBinding.bind before the outer binding is built. Any id absent from the tree makes bind
 * throw a NullPointerException naming that id.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.congrats.HYCongratsModalSmall;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

public final class PosterPollFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HYFloater posterPollFloater;

  @NonNull
  public final FrameLayout posterPollFragment;

  @NonNull
  public final HYSpinner posterPollLoader;

  @NonNull
  public final HYCongratsModalSmall posterPollModal;

  /**
   * Holds a nested binding rather than a view; the toolbar's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final AllToolbarBinding posterPollToolbar;

  private PosterPollFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HYFloater posterPollFloater, @NonNull FrameLayout posterPollFragment,
      @NonNull HYSpinner posterPollLoader, @NonNull HYCongratsModalSmall posterPollModal,
      @NonNull AllToolbarBinding posterPollToolbar) {
    this.rootView = rootView;
    this.posterPollFloater = posterPollFloater;
    this.posterPollFragment = posterPollFragment;
    this.posterPollLoader = posterPollLoader;
    this.posterPollModal = posterPollModal;
    this.posterPollToolbar = posterPollToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterPollFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static PosterPollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poster_poll_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterPollFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.poster_poll_floater;
      HYFloater posterPollFloater = ViewBindings.findChildViewById(rootView, id);
      if (posterPollFloater == null) {
        break missingId;
      }

      id = R.id.poster_poll_fragment;
      FrameLayout posterPollFragment = ViewBindings.findChildViewById(rootView, id);
      if (posterPollFragment == null) {
        break missingId;
      }

      id = R.id.poster_poll_loader;
      HYSpinner posterPollLoader = ViewBindings.findChildViewById(rootView, id);
      if (posterPollLoader == null) {
        break missingId;
      }

      id = R.id.poster_poll_modal;
      HYCongratsModalSmall posterPollModal = ViewBindings.findChildViewById(rootView, id);
      if (posterPollModal == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View, since only its id matters here; its contents are
      // typed by the nested binding.
      id = R.id.poster_poll_toolbar;
      View posterPollToolbar = ViewBindings.findChildViewById(rootView, id);
      if (posterPollToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found. The nested bind receives that view as its
      // root, so the included layout is bound relative to it rather than to this fragment's root.
      AllToolbarBinding binding_posterPollToolbar = AllToolbarBinding.bind(posterPollToolbar);

      return new PosterPollFragmentBinding((ConstraintLayout) rootView, posterPollFloater,
          posterPollFragment, posterPollLoader, posterPollModal, binding_posterPollToolbar);
    }
    // Example: if poster_poll_loader is absent, id holds R.id.poster_poll_loader at the break, the
    // modal and toolbar are never looked up, and the message names that loader resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
