/*
 * Turns one inflated benefit row into an object that holds typed references to its icon and its
 * text. There are two ways to get one. The inflate overloads build the views and pass the new root
 * to bind. Code that already has the view tree can call bind directly. Either way, bind looks up
 * both children before it calls the private constructor, so a binding is never half-filled.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

/**
 * View binding of activity_benefit_itemview, written by hand in the shape the view binding
 * compiler makes: a LinearLayout with the benefit's icon and text.
 */
public final class ActivityBenefitItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBenefitIcon;

  @NonNull
  public final TextView activityBenefitText;

  /**
   * The constructor is private, so every instance comes from bind, which only gets here after both
   * lookups succeed.
   */
  private ActivityBenefitItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBenefitIcon, @NonNull TextView activityBenefitText) {
    this.rootView = rootView;
    this.activityBenefitIcon = activityBenefitIcon;
    this.activityBenefitText = activityBenefitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always left to addView below, so the returned view is the layout root itself rather than the
    // parent, and bind can cast it.
    View root = inflater.inflate(R.layout.activity_benefit_itemview, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitItemviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block while id still holds the ID it searched for. If both
    // children are missing, the icon's ID is the one reported, because it is looked up first.
    missingId: {
      id = R.id.activity_benefit_icon;
      ImageView activityBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityBenefitIcon == null) {
        break missingId;
      }
      id = R.id.activity_benefit_text;
      TextView activityBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (activityBenefitText == null) {
        break missingId;
      }
      // If the layout root is not a LinearLayout, this line throws ClassCastException instead of
      // the message below.
      return new ActivityBenefitItemviewBinding((LinearLayout) rootView, activityBenefitIcon,
          activityBenefitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
