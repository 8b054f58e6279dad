/*
 * Binds the views of freeplay_slide_view, whose contents are inflated straight into a
 * caller-supplied parent rather than under a root of their own. The single inflate overload
 * attaches the new views to parent and then runs bind on parent, so parent becomes the binding's
 * root. bind looks up each slide view by id among rootView's descendants. It fails with a
 * NullPointerException naming the first absent id.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class FreeplaySlideViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the slide views were attached to. getRoot
   * returns that container, not a slide-specific view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView freePlaySlideBackground;

  @NonNull
  public final TextView freePlaySlideButton;

  @NonNull
  public final ConstraintLayout freePlaySlideContent;

  @NonNull
  public final View freePlaySlideContentDescription;

  @NonNull
  public final TextView freePlaySlideDesc;

  @NonNull
  public final ImageView freePlaySlideIcon;

  @NonNull
  public final ImageView freePlaySlideNext;

  @NonNull
  public final ImageView freePlaySlidePrev;

  @NonNull
  public final TextView freePlaySlideTitle;

  private FreeplaySlideViewBinding(@NonNull View rootView, @NonNull ImageView freePlaySlideBackground,
      @NonNull TextView freePlaySlideButton, @NonNull ConstraintLayout freePlaySlideContent,
      @NonNull View freePlaySlideContentDescription, @NonNull TextView freePlaySlideDesc,
      @NonNull ImageView freePlaySlideIcon, @NonNull ImageView freePlaySlideNext,
      @NonNull ImageView freePlaySlidePrev, @NonNull TextView freePlaySlideTitle) {
    this.rootView = rootView;
    this.freePlaySlideBackground = freePlaySlideBackground;
    this.freePlaySlideButton = freePlaySlideButton;
    this.freePlaySlideContent = freePlaySlideContent;
    this.freePlaySlideContentDescription = freePlaySlideContentDescription;
    this.freePlaySlideDesc = freePlaySlideDesc;
    this.freePlaySlideIcon = freePlaySlideIcon;
    this.freePlaySlideNext = freePlaySlideNext;
    this.freePlaySlidePrev = freePlaySlidePrev;
    this.freePlaySlideTitle = freePlaySlideTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeplaySlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This layout is only inflated into an existing container, and there is no parent-less
    // overload. A null parent is rejected before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. bind is then given parent itself
    // rather than the returned view, so the lookups run over parent's descendants.
    inflater.inflate(R.layout.freeplay_slide_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FreeplaySlideViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // No cast of rootView happens here, so any View is accepted as root. Lookups stop at the
      // first null: a missing free_play_slide_icon means the next, prev and title lookups never
      // run.
      id = R.id.free_play_slide_background;
      ImageView freePlaySlideBackground = ViewBindings.findChildViewById(rootView, id);
      if (freePlaySlideBackground == null) {
        break missingId;
      }

      id = R.id.free_play_slide_button;
      TextView freePlaySlideButton = ViewBindings.findChildViewById(rootView, id);
      if (freePlaySlideButton == null) {
        break missingId;
      }

      id = R.id.free_play_slide_content;
      ConstraintLayout freePlaySlideContent = ViewBindings.findChildViewById(rootView, id);
      if (freePlaySlideContent == null) {
        break missingId;
      }

      id = R.id.free_play_slide_content_description;
      View freePlaySlideContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (freePlaySlideContentDescription == null) {
        break missingId;
      }

      id = R.id.free_play_slide_desc;
      TextView freePlaySlideDesc = ViewBindings.findChildViewById(rootView, id);
      if (freePlaySlideDesc == null) {
        break missingId;
      }

      id = R.id.free_play_slide_icon;
      ImageView freePlaySlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (freePlaySlideIcon == null) {
        break missingId;
      }

      id = R.id.free_play_slide_next;
      ImageView freePlaySlideNext = ViewBindings.findChildViewById(rootView, id);
      if (freePlaySlideNext == null) {
        break missingId;
      }

      id = R.id.free_play_slide_prev;
      ImageView freePlaySlidePrev = ViewBindings.findChildViewById(rootView, id);
      if (freePlaySlidePrev == null) {
        break missingId;
      }

      id = R.id.free_play_slide_title;
      TextView freePlaySlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (freePlaySlideTitle == null) {
        break missingId;
      }

      // rootView is stored exactly as passed, with no cast, which is why the root field and
      // getRoot use the View type.
      return new FreeplaySlideViewBinding(rootView, freePlaySlideBackground, freePlaySlideButton,
          freePlaySlideContent, freePlaySlideContentDescription, freePlaySlideDesc, freePlaySlideIcon,
          freePlaySlideNext, freePlaySlidePrev, freePlaySlideTitle);
    }
    // id still holds the lookup that failed, and getResourceName expands it to the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
