/*
 * Binds the compass description layout, rooted at a ScrollView, to eight typed child fields: a
 * header, description text, an icon, two benefit LinearLayouts and three "why" views. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up all eight children by id
 * in field order, and either returns a binding holding every one of them or throws a
 * NullPointerException naming the first id not found. Callers then read the public fields instead
 * of calling findViewById, and getRoot gives back the ScrollView to place in a hierarchy.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.CompassMaskViewGroup;

public final class PosterCompassDescriptionToolbarBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns it to callers without their needing a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout compassToolbarDescriptionBenefits;

  @NonNull
  public final LinearLayout compassToolbarDescriptionBenefitsContainer;

  /**
   * Declared with the CompassMaskViewGroup type, so bind requires the view under this id to be of
   * that class.
   */
  @NonNull
  public final CompassMaskViewGroup compassToolbarDescriptionIcon;

  @NonNull
  public final TextView compassToolbarDescriptionText;

  @NonNull
  public final ConstraintLayout compassToolbarDescriptionWhy;

  @NonNull
  public final ImageView compassToolbarDescriptionWhyIcon;

  @NonNull
  public final TextView compassToolbarDescriptionWhyText;

  @NonNull
  public final TextView textViewHeader;

  private PosterCompassDescriptionToolbarBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout compassToolbarDescriptionBenefits,
      @NonNull LinearLayout compassToolbarDescriptionBenefitsContainer,
      @NonNull CompassMaskViewGroup compassToolbarDescriptionIcon,
      @NonNull TextView compassToolbarDescriptionText,
      @NonNull ConstraintLayout compassToolbarDescriptionWhy,
      @NonNull ImageView compassToolbarDescriptionWhyIcon,
      @NonNull TextView compassToolbarDescriptionWhyText, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.compassToolbarDescriptionBenefits = compassToolbarDescriptionBenefits;
    this.compassToolbarDescriptionBenefitsContainer = compassToolbarDescriptionBenefitsContainer;
    this.compassToolbarDescriptionIcon = compassToolbarDescriptionIcon;
    this.compassToolbarDescriptionText = compassToolbarDescriptionText;
    this.compassToolbarDescriptionWhy = compassToolbarDescriptionWhy;
    this.compassToolbarDescriptionWhyIcon = compassToolbarDescriptionWhyIcon;
    this.compassToolbarDescriptionWhyText = compassToolbarDescriptionWhyText;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterCompassDescriptionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root then carries no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterCompassDescriptionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // attachment under this method's control below.
    View root = inflater.inflate(R.layout.poster_compass_description_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterCompassDescriptionToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from any lookup jumps past the return with id naming that view; when all eight
    // are present the block returns and the error path below is never reached.
    missingId: {
      id = R.id.compass_toolbar_description_benefits;
      LinearLayout compassToolbarDescriptionBenefits = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarDescriptionBenefits == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_description_benefits_container;
      LinearLayout compassToolbarDescriptionBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarDescriptionBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_description_icon;
      CompassMaskViewGroup compassToolbarDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_description_text;
      TextView compassToolbarDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarDescriptionText == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_description_why;
      // The lookup's generic result is assigned to the declared type, so a view with this id that
      // is not a ConstraintLayout fails with a ClassCastException rather than the missing-view
      // error.
      ConstraintLayout compassToolbarDescriptionWhy = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarDescriptionWhy == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_description_why_icon;
      ImageView compassToolbarDescriptionWhyIcon = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarDescriptionWhyIcon == null) {
        break missingId;
      }

      id = R.id.compass_toolbar_description_why_text;
      TextView compassToolbarDescriptionWhyText = ViewBindings.findChildViewById(rootView, id);
      if (compassToolbarDescriptionWhyText == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The cast needs the inflated layout's root element to be a ScrollView; a different root
      // fails here even when every child was found.
      return new PosterCompassDescriptionToolbarBinding((ScrollView) rootView,
          compassToolbarDescriptionBenefits, compassToolbarDescriptionBenefitsContainer,
          compassToolbarDescriptionIcon, compassToolbarDescriptionText,
          compassToolbarDescriptionWhy, compassToolbarDescriptionWhyIcon,
          compassToolbarDescriptionWhyText, textViewHeader);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
