/*
 * Binds the home_news_view layout, a CardView root with seven required children, to final fields
 * that callers use directly. Inflation and binding are kept apart, so a tree already inflated
 * elsewhere can go straight to bind. Both paths end in the same sequence of lookups and null
 * checks, and that sequence either yields a binding with every field filled or throws.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class HomeNewsViewBinding implements ViewBinding {

  /**
   * bind casts the supplied root to CardView, so the root of the tree must be a CardView or a
   * subclass of it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class carrying this ID passes the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View homeNewsDivider;

  @NonNull
  public final TextView homeNewsHeader;

  @NonNull
  public final ImageView homeNewsIcon;

  @NonNull
  public final ImageView homeNewsImage;

  @NonNull
  public final ConstraintLayout homeNewsRootContainer;

  @NonNull
  public final TextView homeNewsTitle;

  @NonNull
  public final TextView homePostsSeeAll;

  private HomeNewsViewBinding(@NonNull CardView rootView, @NonNull View homeNewsDivider,
      @NonNull TextView homeNewsHeader, @NonNull ImageView homeNewsIcon,
      @NonNull ImageView homeNewsImage, @NonNull ConstraintLayout homeNewsRootContainer,
      @NonNull TextView homeNewsTitle, @NonNull TextView homePostsSeeAll) {
    this.rootView = rootView;
    this.homeNewsDivider = homeNewsDivider;
    this.homeNewsHeader = homeNewsHeader;
    this.homeNewsIcon = homeNewsIcon;
    this.homeNewsImage = homeNewsImage;
    this.homeNewsRootContainer = homeNewsRootContainer;
    this.homeNewsTitle = homeNewsTitle;
    this.homePostsSeeAll = homePostsSeeAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the CardView root and not parent; attaching, when
    // requested, is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_news_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Seven lookups run in this order. For example, if every child except home_posts_see_all is
    // present, six lookups succeed, the seventh breaks out, and id ends at home_posts_see_all.
    missingId: {
      id = R.id.home_news_divider;
      // findChildViewById searches the views below rootView, not rootView itself, so an ID carried
      // only by the root would count as missing.
      View homeNewsDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsDivider == null) {
        break missingId;
      }

      id = R.id.home_news_header;
      TextView homeNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsHeader == null) {
        break missingId;
      }

      id = R.id.home_news_icon;
      ImageView homeNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsIcon == null) {
        break missingId;
      }

      id = R.id.home_news_image;
      ImageView homeNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsImage == null) {
        break missingId;
      }

      id = R.id.home_news_root_container;
      ConstraintLayout homeNewsRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsRootContainer == null) {
        break missingId;
      }

      id = R.id.home_news_title;
      TextView homeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsTitle == null) {
        break missingId;
      }

      id = R.id.home_posts_see_all;
      TextView homePostsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (homePostsSeeAll == null) {
        break missingId;
      }

      return new HomeNewsViewBinding((CardView) rootView, homeNewsDivider, homeNewsHeader,
          homeNewsIcon, homeNewsImage, homeNewsRootContainer, homeNewsTitle, homePostsSeeAll);
    }
    // The name is resolved through the root's own Resources. getResourceName throws
    // Resources.NotFoundException for an ID those resources do not define, instead of reaching the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
