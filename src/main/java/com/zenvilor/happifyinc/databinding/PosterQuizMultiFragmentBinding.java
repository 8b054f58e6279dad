/*
 * Binds the poster_quiz_multi_fragment layout. Its ConstraintLayout root holds a description title
 * and view, a floater, a frame container, a spinner, a small congrats modal and an included
 * toolbar. inflate loads the layout and passes the root to bind, which finds each child by id in
 * order and stops at the first missing one with a NullPointerException naming it. The toolbar is
 * the one child not stored as a view: its root is found like the others and then bound through
 * AllToolbarBinding, so the field holds that nested binding.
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
import com.zenvilor.posts.activities.quiz.widget.QuizDescriptionTitle;
import com.zenvilor.posts.activities.quiz.widget.QuizDescriptionView;

public final class PosterQuizMultiFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QuizDescriptionTitle posterQuizMultiDescriptionTitle;

  @NonNull
  public final QuizDescriptionView posterQuizMultiDescriptionView;

  @NonNull
  public final HYFloater posterQuizMultiFloater;

  /**
   * Typed as FrameLayout; the lookup casts at assignment, so any other view type at this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout posterQuizMultiFragment;

  @NonNull
  public final HYSpinner posterQuizMultiLoader;

  @NonNull
  public final HYCongratsModalSmall posterQuizMultiModal;

  /**
   * Nested binding for the included toolbar, built in bind from the view found at
   * poster_quiz_multi_toolbar rather than from a typed lookup.
   */
  @NonNull
  public final AllToolbarBinding posterQuizMultiToolbar;

  private PosterQuizMultiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuizDescriptionTitle posterQuizMultiDescriptionTitle,
      @NonNull QuizDescriptionView posterQuizMultiDescriptionView,
      @NonNull HYFloater posterQuizMultiFloater, @NonNull FrameLayout posterQuizMultiFragment,
      @NonNull HYSpinner posterQuizMultiLoader, @NonNull HYCongratsModalSmall posterQuizMultiModal,
      @NonNull AllToolbarBinding posterQuizMultiToolbar) {
    this.rootView = rootView;
    this.posterQuizMultiDescriptionTitle = posterQuizMultiDescriptionTitle;
    this.posterQuizMultiDescriptionView = posterQuizMultiDescriptionView;
    this.posterQuizMultiFloater = posterQuizMultiFloater;
    this.posterQuizMultiFragment = posterQuizMultiFragment;
    this.posterQuizMultiLoader = posterQuizMultiLoader;
    this.posterQuizMultiModal = posterQuizMultiModal;
    this.posterQuizMultiToolbar = posterQuizMultiToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterQuizMultiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterQuizMultiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. A true attachToParent requires
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.poster_quiz_multi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterQuizMultiFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: description title, description view, floater, fragment, loader,
    // modal, toolbar. For example, a layout lacking both the loader and the modal fails on the
    // loader, the fifth step.
    missingId: {
      id = R.id.poster_quiz_multi_description_title;
      QuizDescriptionTitle posterQuizMultiDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizMultiDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.poster_quiz_multi_description_view;
      QuizDescriptionView posterQuizMultiDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizMultiDescriptionView == null) {
        break missingId;
      }

      id = R.id.poster_quiz_multi_floater;
      HYFloater posterQuizMultiFloater = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizMultiFloater == null) {
        break missingId;
      }

      id = R.id.poster_quiz_multi_fragment;
      FrameLayout posterQuizMultiFragment = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizMultiFragment == null) {
        break missingId;
      }

      id = R.id.poster_quiz_multi_loader;
      HYSpinner posterQuizMultiLoader = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizMultiLoader == null) {
        break missingId;
      }

      id = R.id.poster_quiz_multi_modal;
      HYCongratsModalSmall posterQuizMultiModal = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizMultiModal == null) {
        break missingId;
      }

      id = R.id.poster_quiz_multi_toolbar;
      // Found as a plain View because only its presence is checked here; the typed wrapping
      // happens after the null check.
      View posterQuizMultiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizMultiToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so AllToolbarBinding.bind never receives null. An
      // exception thrown inside it leaves from that call rather than through the missingId path
      // below.
      AllToolbarBinding binding_posterQuizMultiToolbar = AllToolbarBinding.bind(posterQuizMultiToolbar);

      // Reached only when all seven children are present; the cast requires the root to be a
      // ConstraintLayout.
      return new PosterQuizMultiFragmentBinding((ConstraintLayout) rootView,
          posterQuizMultiDescriptionTitle, posterQuizMultiDescriptionView, posterQuizMultiFloater,
          posterQuizMultiFragment, posterQuizMultiLoader, posterQuizMultiModal,
          binding_posterQuizMultiToolbar);
    }
    // id names the first lookup that returned null, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
