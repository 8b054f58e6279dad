/*
 * Binds a TracksRecommendedFragment to its inflated layout. The constructor finds each required
 * child of the source view, casts it to the field's type and stores it on the fragment. It also
 * attaches debounced click listeners that forward to the fragment's handlers. The binding keeps
 * its own references to the four clickable views so that unbind can detach their listeners. unbind
 * clears the fragment's view fields and those references, and it works only once: a second call
 * throws.
 */
package com.zenvilor.tracks.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.tracks.widget.TrackFeaturedItemView;
import com.zenvilor.tracks.widget.TrackRecommendedItemView;

public final class TracksRecommendedFragment_ViewBinding implements Unbinder {
  private TracksRecommendedFragment target;

  /**
   * Kept here because unbind nulls the fragment's seeAllFooter before removing listeners, so it
   * needs its own handle on the footer to call setOnClickListener(null).
   */
  private View footerView;

  /**
   * The track views are held for the same reason as footerView: each one's listener is cleared in
   * unbind.
   */
  private View track1View;

  private View track2View;

  private View track3View;

  public TracksRecommendedFragment_ViewBinding(final TracksRecommendedFragment target,
      View source) {
    this.target = target;

    View view;
    target.divider1 = Utils.findRequiredView(source, R.id.tracks_recommended_divider1, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.tracks_recommended_divider2, "field 'divider2'");
    target.divider3 = Utils.findRequiredView(source, R.id.tracks_recommended_divider3, "field 'divider3'");
    // The description names both the field and the click method, so if this id is absent from the
    // layout the lookup error says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tracks_recommended_footer, "field 'seeAllFooter' and method 'onSeeAllTracksClick'");
    target.seeAllFooter = Utils.castView(view, R.id.tracks_recommended_footer, "field 'seeAllFooter'", TextView.class);
    footerView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a quick double tap calls onSeeAllTracksClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSeeAllTracksClick();
      }
    });
    target.otherHeading = Utils.findRequiredViewAsType(source, R.id.tracks_recommended_other_heading, "field 'otherHeading'", TextView.class);
    // Track 1 is cast to TrackFeaturedItemView, while tracks 2 and 3 below are cast to
    // TrackRecommendedItemView. A layout that uses another view class for this id fails in
    // castView.
    view = Utils.findRequiredView(source, R.id.tracks_recommended_track1_view, "field 'featuredTrackView1' and method 'onTrackViewClick'");
    target.featuredTrackView1 = Utils.castView(view, R.id.tracks_recommended_track1_view, "field 'featuredTrackView1'", TrackFeaturedItemView.class);
    track1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three track views call the same onTrackViewClick and pass the clicked view, so the
        // fragment tells them apart by that argument.
        target.onTrackViewClick(clicked);
      }
    });
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.tracks_recommended_heading, "field 'headerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tracks_recommended_track2_view, "field 'recommendedTrackView2' and method 'onTrackViewClick'");
    target.recommendedTrackView2 = Utils.castView(view, R.id.tracks_recommended_track2_view, "field 'recommendedTrackView2'", TrackRecommendedItemView.class);
    track2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTrackViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tracks_recommended_track3_view, "field 'recommendedTrackView3' and method 'onTrackViewClick'");
    target.recommendedTrackView3 = Utils.castView(view, R.id.tracks_recommended_track3_view, "field 'recommendedTrackView3'", TrackRecommendedItemView.class);
    track3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTrackViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TracksRecommendedFragment target = this.target;
    // A null target means unbind already ran, because the line below nulls it. A repeated call
    // therefore fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider1 = null;
    target.divider2 = null;
    target.divider3 = null;
    target.seeAllFooter = null;
    target.otherHeading = null;
    target.featuredTrackView1 = null;
    target.headerTextView = null;
    target.recommendedTrackView2 = null;
    target.recommendedTrackView3 = null;

    // Listeners are removed through the binding's own references, so the views stop calling back
    // into the fragment after unbind.
    footerView.setOnClickListener(null);
    footerView = null;
    track1View.setOnClickListener(null);
    track1View = null;
    track2View.setOnClickListener(null);
    track2View = null;
    track3View.setOnClickListener(null);
    track3View = null;
  }
}
