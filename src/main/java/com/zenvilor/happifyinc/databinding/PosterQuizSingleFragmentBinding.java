/*
 * Binds the single poster quiz layout to seven typed view fields under a RelativeLayout root.
 * inflate creates the layout and delegates to bind. bind looks up each required child by ID and
 * fills the immutable fields through the private constructor. Callers then read the views directly
 * instead of searching the tree. If any ID is absent from the layout, bind throws and no binding
 * object exists.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.congrats.HYCongratsModalSmall;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

public final class PosterQuizSingleFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout posterQuizContainer;

  /**
   * The views stored in this field and the next two have the app's own widget types. A view under
   * the matching ID that is not of the declared class fails with ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final HYFloater posterQuizFloater;

  @NonNull
  public final HYSpinner posterQuizLoader;

  @NonNull
  public final HYCongratsModalSmall posterQuizModal;

  @NonNull
  public final TextView posterQuizName;

  @NonNull
  public final LinearLayout posterQuizSkill;

  @NonNull
  public final ImageView posterQuizSkillIcon;

  private PosterQuizSingleFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout posterQuizContainer, @NonNull HYFloater posterQuizFloater,
      @NonNull HYSpinner posterQuizLoader, @NonNull HYCongratsModalSmall posterQuizModal,
      @NonNull TextView posterQuizName, @NonNull LinearLayout posterQuizSkill,
      @NonNull ImageView posterQuizSkillIcon) {
    this.rootView = rootView;
    this.posterQuizContainer = posterQuizContainer;
    this.posterQuizFloater = posterQuizFloater;
    this.posterQuizLoader = posterQuizLoader;
    this.posterQuizModal = posterQuizModal;
    this.posterQuizName = posterQuizName;
    this.posterQuizSkill = posterQuizSkill;
    this.posterQuizSkillIcon = posterQuizSkillIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterQuizSingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is not yet in
    // any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterQuizSingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so it returns the layout root itself; the
    // manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.poster_quiz_single_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterQuizSingleFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id always holds the ID currently being searched. A null
    // result jumps past the return to the exception code, which uses whatever id holds at that
    // moment.
    missingId: {
      id = R.id.poster_quiz_container;
      FrameLayout posterQuizContainer = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizContainer == null) {
        break missingId;
      }

      id = R.id.poster_quiz_floater;
      HYFloater posterQuizFloater = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizFloater == null) {
        break missingId;
      }

      id = R.id.poster_quiz_loader;
      HYSpinner posterQuizLoader = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizLoader == null) {
        break missingId;
      }

      id = R.id.poster_quiz_modal;
      HYCongratsModalSmall posterQuizModal = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizModal == null) {
        break missingId;
      }

      id = R.id.poster_quiz_name;
      TextView posterQuizName = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizName == null) {
        break missingId;
      }

      id = R.id.poster_quiz_skill;
      LinearLayout posterQuizSkill = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizSkill == null) {
        break missingId;
      }

      id = R.id.poster_quiz_skill_icon;
      ImageView posterQuizSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizSkillIcon == null) {
        break missingId;
      }

      return new PosterQuizSingleFragmentBinding((RelativeLayout) rootView, posterQuizContainer,
          posterQuizFloater, posterQuizLoader, posterQuizModal, posterQuizName, posterQuizSkill,
          posterQuizSkillIcon);
    }
    // Example: with every view present except the loader, id is R.id.poster_quiz_loader, and the
    // NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
