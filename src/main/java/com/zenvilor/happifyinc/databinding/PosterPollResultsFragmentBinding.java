/*
 * Binds the poster_poll_results_fragment layout: a results view, a delayed button, a divider, a
 * skill icon and four text views, all held as final public fields beside the ConstraintLayout
 * root. The inflate overloads load the layout and hand the root to bind. bind looks up each child
 * by id and builds an instance only when all eight are found, so no field is null. A failed lookup
 * stops at the first absent id and throws with its resource name, so the caller never gets a
 * partial binding.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.poll.widget.PollResultsView;
import com.zenvilor.view.general.DelayedButton;

public final class PosterPollResultsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PollResultsView posterPollResults;

  /**
   * Typed as DelayedButton, so bind's generic lookup casts to that class at assignment; a view of
   * another class at this id throws ClassCastException there.
   */
  @NonNull
  public final DelayedButton posterPollResultsButton;

  @NonNull
  public final TextView posterPollResultsDescription;

  @NonNull
  public final TextView posterPollResultsDescriptionTitle;

  @NonNull
  public final View posterPollResultsDivider;

  @NonNull
  public final ImageView posterPollResultsSkillIcon;

  @NonNull
  public final TextView posterPollResultsSubtitle;

  @NonNull
  public final TextView posterPollResultsTitle;

  private PosterPollResultsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PollResultsView posterPollResults, @NonNull DelayedButton posterPollResultsButton,
      @NonNull TextView posterPollResultsDescription,
      @NonNull TextView posterPollResultsDescriptionTitle, @NonNull View posterPollResultsDivider,
      @NonNull ImageView posterPollResultsSkillIcon, @NonNull TextView posterPollResultsSubtitle,
      @NonNull TextView posterPollResultsTitle) {
    this.rootView = rootView;
    this.posterPollResults = posterPollResults;
    this.posterPollResultsButton = posterPollResultsButton;
    this.posterPollResultsDescription = posterPollResultsDescription;
    this.posterPollResultsDescriptionTitle = posterPollResultsDescriptionTitle;
    this.posterPollResultsDivider = posterPollResultsDivider;
    this.posterPollResultsSkillIcon = posterPollResultsSkillIcon;
    this.posterPollResultsSubtitle = posterPollResultsSubtitle;
    this.posterPollResultsTitle = posterPollResultsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterPollResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterPollResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done by addView below, so bind
    // receives the layout root rather than the parent. A true attachToParent with a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.poster_poll_results_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterPollResultsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: results, button, description, description title, divider, icon,
    // subtitle, title. If only the title is absent, seven lookups succeed before the break and the
    // message names poster_poll_results_title.
    missingId: {
      id = R.id.poster_poll_results;
      PollResultsView posterPollResults = ViewBindings.findChildViewById(rootView, id);
      if (posterPollResults == null) {
        break missingId;
      }

      id = R.id.poster_poll_results_button;
      DelayedButton posterPollResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (posterPollResultsButton == null) {
        break missingId;
      }

      id = R.id.poster_poll_results_description;
      TextView posterPollResultsDescription = ViewBindings.findChildViewById(rootView, id);
      if (posterPollResultsDescription == null) {
        break missingId;
      }

      id = R.id.poster_poll_results_description_title;
      TextView posterPollResultsDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterPollResultsDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.poster_poll_results_divider;
      View posterPollResultsDivider = ViewBindings.findChildViewById(rootView, id);
      if (posterPollResultsDivider == null) {
        break missingId;
      }

      id = R.id.poster_poll_results_skill_icon;
      ImageView posterPollResultsSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (posterPollResultsSkillIcon == null) {
        break missingId;
      }

      id = R.id.poster_poll_results_subtitle;
      TextView posterPollResultsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (posterPollResultsSubtitle == null) {
        break missingId;
      }

      id = R.id.poster_poll_results_title;
      TextView posterPollResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterPollResultsTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new PosterPollResultsFragmentBinding((ConstraintLayout) rootView, posterPollResults,
          posterPollResultsButton, posterPollResultsDescription, posterPollResultsDescriptionTitle,
          posterPollResultsDivider, posterPollResultsSkillIcon, posterPollResultsSubtitle,
          posterPollResultsTitle);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
