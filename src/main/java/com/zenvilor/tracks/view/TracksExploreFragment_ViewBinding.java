/*
 * Binds the tracks explore screen to a TracksExploreFragment through Butter Knife. The constructor
 * assigns a help button, a scroll view, an end-of-track message, and four heading and RecyclerView
 * pairs to the fragment, attaches one debounced click listener that forwards to onHelpMePickClick,
 * and reads a margin dimension from resources. unbind() clears the view fields and removes that
 * listener, and it may run only once.
 */
package com.zenvilor.tracks.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.congrats.EndOfTrackMessage;
import com.zenvilor.happifyinc.R;

public final class TracksExploreFragment_ViewBinding implements Unbinder {
  private TracksExploreFragment target;

  /**
   * Kept so unbind() can remove the click listener after the fragment's field is gone.
   */
  private View helpMePickView;

  public TracksExploreFragment_ViewBinding(final TracksExploreFragment target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException if the layout lacks this id, naming both the field and the
    // handler in the message.
    view = Utils.findRequiredView(source, R.id.tracks_explore_help_me_pick_one, "field 'helpMePick' and method 'onHelpMePickClick'");
    target.helpMePick = Utils.castView(view, R.id.tracks_explore_help_me_pick_one, "field 'helpMePick'", Button.class);
    helpMePickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHelpMePickClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.tracks_explore_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.endOfTrackMessage = Utils.findRequiredViewAsType(source, R.id.tracks_explore_end_of_track_msg, "field 'endOfTrackMessage'", EndOfTrackMessage.class);
    target.categoriesHeading = Utils.findRequiredViewAsType(source, R.id.tracks_explore_categories_heading, "field 'categoriesHeading'", TextView.class);
    target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.tracks_explore_categories_recyclerview, "field 'categoriesRecyclerView'", RecyclerView.class);
    target.freeHeading = Utils.findRequiredViewAsType(source, R.id.tracks_explore_free_heading, "field 'freeHeading'", TextView.class);
    target.freeRecyclerView = Utils.findRequiredViewAsType(source, R.id.tracks_explore_free_recyclerview, "field 'freeRecyclerView'", RecyclerView.class);
    target.featuredHeading = Utils.findRequiredViewAsType(source, R.id.tracks_explore_featured_heading, "field 'featuredHeading'", TextView.class);
    target.featuredRecyclerView = Utils.findRequiredViewAsType(source, R.id.tracks_explore_featured_recyclerview, "field 'featuredRecyclerView'", RecyclerView.class);
    target.recommendedHeading = Utils.findRequiredViewAsType(source, R.id.tracks_explore_recommended_heading, "field 'recommendedHeading'", TextView.class);
    target.recommendedRecyclerView = Utils.findRequiredViewAsType(source, R.id.tracks_explore_recommended_recyclerview, "field 'recommendedRecyclerView'", RecyclerView.class);
    // The resources come from the inflated view's context, so the margin reflects that context's
    // screen density and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts to whole pixels; a 16dp dimension on a screen of density 2
    // would store 32. As a primitive int it is not reset in unbind().
    target.defaultMargin = res.getDimensionPixelSize(R.dimen.all_default_margin);
  }

  @Override
  public void unbind() {
    TracksExploreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpMePick = null;
    target.scrollView = null;
    target.endOfTrackMessage = null;
    target.categoriesHeading = null;
    target.categoriesRecyclerView = null;
    target.freeHeading = null;
    target.freeRecyclerView = null;
    target.featuredHeading = null;
    target.featuredRecyclerView = null;
    target.recommendedHeading = null;
    target.recommendedRecyclerView = null;

    // Removing the listener stops clicks reaching the fragment after its fields are nulled and
    // releases the captured fragment reference.
    helpMePickView.setOnClickListener(null);
    helpMePickView = null;
  }
}
