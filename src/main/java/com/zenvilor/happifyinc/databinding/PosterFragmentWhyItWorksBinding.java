/*
 * Binds the poster_fragment_why_it_works layout, a RelativeLayout root holding five child views of
 * the types declared in the fields. inflate creates the tree and passes its root to bind. bind
 * looks up the five child ids in order and builds the binding only when all are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.textview.A11YTextView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.ScrollViewExt;

public final class PosterFragmentWhyItWorksBinding implements ViewBinding {
  /**
   * The RelativeLayout given to bind and returned by getRoot; the five public fields are
   * descendants of it found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final A11YTextView posterWhyItWorksDescription;

  @NonNull
  public final ScrollViewExt posterWhyItWorksScroll;

  @NonNull
  public final ImageView posterWhyItWorksSkillImage;

  @NonNull
  public final TextView posterWhyItWorksSkillTitle;

  @NonNull
  public final TextView posterWhyItWorksText;

  private PosterFragmentWhyItWorksBinding(@NonNull RelativeLayout rootView,
      @NonNull A11YTextView posterWhyItWorksDescription,
      @NonNull ScrollViewExt posterWhyItWorksScroll,
      @NonNull ImageView posterWhyItWorksSkillImage, @NonNull TextView posterWhyItWorksSkillTitle,
      @NonNull TextView posterWhyItWorksText) {
    this.rootView = rootView;
    this.posterWhyItWorksDescription = posterWhyItWorksDescription;
    this.posterWhyItWorksScroll = posterWhyItWorksScroll;
    this.posterWhyItWorksSkillImage = posterWhyItWorksSkillImage;
    this.posterWhyItWorksSkillTitle = posterWhyItWorksSkillTitle;
    this.posterWhyItWorksText = posterWhyItWorksText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params from a container, so the caller must attach
   * it.
   */
  @NonNull
  public static PosterFragmentWhyItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterFragmentWhyItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. With a non-null parent,
    // the root still gets that parent's kind of layout params.
    View root = inflater.inflate(R.layout.poster_fragment_why_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterFragmentWhyItWorksBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // Lookups run in field order, and the first null breaks out before later ids are tried. If
    // both the scroll and the skill image were missing, only the scroll's id is reported.
    missingId: {
      id = R.id.poster_why_it_works_description;
      A11YTextView posterWhyItWorksDescription = ViewBindings.findChildViewById(rootView, id);
      if (posterWhyItWorksDescription == null) {
        break missingId;
      }

      id = R.id.poster_why_it_works_scroll;
      ScrollViewExt posterWhyItWorksScroll = ViewBindings.findChildViewById(rootView, id);
      if (posterWhyItWorksScroll == null) {
        break missingId;
      }

      id = R.id.poster_why_it_works_skill_image;
      ImageView posterWhyItWorksSkillImage = ViewBindings.findChildViewById(rootView, id);
      if (posterWhyItWorksSkillImage == null) {
        break missingId;
      }

      id = R.id.poster_why_it_works_skill_title;
      TextView posterWhyItWorksSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterWhyItWorksSkillTitle == null) {
        break missingId;
      }

      id = R.id.poster_why_it_works_text;
      TextView posterWhyItWorksText = ViewBindings.findChildViewById(rootView, id);
      if (posterWhyItWorksText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new PosterFragmentWhyItWorksBinding((RelativeLayout) rootView,
          posterWhyItWorksDescription, posterWhyItWorksScroll, posterWhyItWorksSkillImage,
          posterWhyItWorksSkillTitle, posterWhyItWorksText);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows a
    // name ending in id/poster_why_it_works_scroll rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
