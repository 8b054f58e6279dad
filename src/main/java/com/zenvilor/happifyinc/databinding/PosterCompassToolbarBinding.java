/*
 * Binds the compass toolbar layout, rooted at a ConstraintLayout, to fourteen typed fields:
 * ImageViews, TextViews, nested ConstraintLayouts, two AppCompat views, a
 * CompassDescriptionToolbar and a plain View. Either inflate overload builds the tree and hands
 * its root to bind. bind checks the fourteen ids one after another and constructs the binding only
 * when every lookup succeeds. A missing view stops the search at once and is reported by resource
 * name in a NullPointerException, so the layout must contain every id listed here. The final
 * fields are set once by the private constructor and refer to the same view objects that sit in
 * the tree.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.toolbar.CompassDescriptionToolbar;

public final class PosterCompassToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout compassExpandButton;

  @NonNull
  public final ImageView compassExpandButtonIcon;

  @NonNull
  public final ImageView compassToolbarBack;

  @NonNull
  public final ConstraintLayout compassToolbarContainer;

  /**
   * Typed as CompassDescriptionToolbar, so the view under this id must be that class for bind to
   * succeed; a mismatch surfaces as a ClassCastException, not the missing-view message.
   */
  @NonNull
  public final CompassDescriptionToolbar compassToolbarDescription;

  @NonNull
  public final ConstraintLayout compassToolbarDescriptionContainer;

  @NonNull
  public final ImageView compassToolbarSkillIcon;

  @NonNull
  public final TextView compassToolbarSkillLevel;

  @NonNull
  public final ConstraintLayout compassToolbarSkillLevelContainer;

  /**
   * The AppCompat types on this field and on compassToolbarSubtitle mean the views under those ids
   * must be AppCompatImageView and AppCompatTextView instances, not just any ImageView or
   * TextView.
   */
  @NonNull
  public final AppCompatImageView compassToolbarSkillLevelIcon;

  @NonNull
  public final TextView compassToolbarSkillLevelText;

  @NonNull
  public final TextView compassToolbarSkillText;

  @NonNull
  public final AppCompatTextView compassToolbarSubtitle;

  /**
   * Held as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View compassToolbarTransparentView;

  private PosterCompassToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compassExpandButton, @NonNull ImageView compassExpandButtonIcon,
      @NonNull ImageView compassToolbarBack,
      @NonNull ConstraintLayout compassToolbarContainer,
      @NonNull CompassDescriptionToolbar compassToolbarDescription,
      @NonNull ConstraintLayout compassToolbarDescriptionContainer,
      @NonNull ImageView compassToolbarSkillIcon, @NonNull TextView compassToolbarSkillLevel,
      @NonNull ConstraintLayout compassToolbarSkillLevelContainer,
      @NonNull AppCompatImageView compassToolbarSkillLevelIcon,
      @NonNull TextView compassToolbarSkillLevelText, @NonNull TextView compassToolbarSkillText,
      @NonNull AppCompatTextView compassToolbarSubtitle,
      @NonNull View compassToolbarTransparentView) {
    this.rootView = rootView;
    this.compassExpandButton = compassExpandButton;
    this.compassExpandButtonIcon = compassExpandButtonIcon;
    this.compassToolbarBack = compassToolbarBack;
    this.compassToolbarContainer = compassToolbarContainer;
    this.compassToolbarDescription = compassToolbarDescription;
    this.compassToolbarDescriptionContainer = compassToolbarDescriptionContainer;
    this.compassToolbarSkillIcon = compassToolbarSkillIcon;
    this.compassToolbarSkillLevel = compassToolbarSkillLevel;
    this.compassToolbarSkillLevelContainer = compassToolbarSkillLevelContainer;
    this.compassToolbarSkillLevelIcon = compassToolbarSkillLevelIcon;
    this.compassToolbarSkillLevelText = compassToolbarSkillLevelText;
    this.compassToolbarSkillText = compassToolbarSkillText;
    this.compassToolbarSubtitle = compassToolbarSubtitle;
    this.compassToolbarTransparentView = compassToolbarTransparentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, so binding an existing view and then calling getRoot yields
    // that same view back.
    return rootView;
  }

  @NonNull
  public static PosterCompassToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterCompassToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for the root; attachToParent is handled
    // by the addView call below instead.
    View root = inflater.inflate(R.layout.poster_compass_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterCompassToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The fourteen lookups run in field order, and the first that returns null ends the block with
    // id still set to it; if the ninth, compass_toolbar_skill_level_container, is absent, the five
    // lookups after it never run and the message names that id.
    missingId: {
      id = R.id.compass_expand_button;
      ConstraintLayout compassExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (compassExpandButton == null) {
        break missingId;
      }

      id = R.id.compass_expand_button_icon;
      ImageView compassExpandButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (compassExpandButtonIcon == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_back;
      ImageView compassToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarBack == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_container;
      ConstraintLayout compassToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarContainer == null) {
        break missingId;
      }

      // Only this view's presence and class are checked here; bind looks up none of the
      // CompassDescriptionToolbar's own children.
      id = R.id.compass_toolbar_description;
      CompassDescriptionToolbar compassToolbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarDescription == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_description_container;
      ConstraintLayout compassToolbarDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_skill_icon;
      ImageView compassToolbarSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarSkillIcon == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_skill_level;
      TextView compassToolbarSkillLevel = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarSkillLevel == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_skill_level_container;
      ConstraintLayout compassToolbarSkillLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarSkillLevelContainer == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_skill_level_icon;
      AppCompatImageView compassToolbarSkillLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarSkillLevelIcon == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_skill_level_text;
      TextView compassToolbarSkillLevelText = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarSkillLevelText == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_skill_text;
      TextView compassToolbarSkillText = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarSkillText == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_subtitle;
      AppCompatTextView compassToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_transparent_view;
      View compassToolbarTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarTransparentView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; the fourteen found
      // views are passed in the constructor's parameter order, which matches the field order.
      return new PosterCompassToolbarBinding((ConstraintLayout) rootView, compassExpandButton,
          compassExpandButtonIcon, compassToolbarBack, compassToolbarContainer,
          compassToolbarDescription, compassToolbarDescriptionContainer,
          compassToolbarSkillIcon, compassToolbarSkillLevel,
          compassToolbarSkillLevelContainer, compassToolbarSkillLevelIcon,
          compassToolbarSkillLevelText, compassToolbarSkillText, compassToolbarSubtitle,
          compassToolbarTransparentView);
    }
    // Reached only after a break, so id holds the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
