/*
 * Holds typed references to the views of the tracks_recommended_fragment layout, whose ScrollView
 * root contains two headings, a footer, four dividers and three track slots. inflate creates the
 * layout and passes the root to bind. bind checks ten children in order and throws
 * NullPointerException with the resource name of the first missing id. The first slot is typed
 * TrackFeaturedItemView and the other two TrackRecommendedItemView, so the layout must declare
 * those classes at those ids.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.tracks.widget.TrackFeaturedItemView;
import com.zenvilor.tracks.widget.TrackRecommendedItemView;

public final class TracksRecommendedFragmentBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout; bind casts the root to this type only after all
   * lookups pass, so a missing child is reported before a wrong root type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View tracksRecommendedDivider1;

  @NonNull
  public final View tracksRecommendedDivider2;

  @NonNull
  public final View tracksRecommendedDivider3;

  @NonNull
  public final TextView tracksRecommendedFooter;

  @NonNull
  public final View tracksRecommendedHeaderDivider;

  @NonNull
  public final TextView tracksRecommendedHeading;

  @NonNull
  public final TextView tracksRecommendedOtherHeading;

  /**
   * Unlike slots two and three, the first slot uses the featured widget type. Changing its class
   * in the layout means changing this field's type and the matching lookup in bind.
   */
  @NonNull
  public final TrackFeaturedItemView tracksRecommendedTrack1View;

  @NonNull
  public final TrackRecommendedItemView tracksRecommendedTrack2View;

  @NonNull
  public final TrackRecommendedItemView tracksRecommendedTrack3View;

  /**
   * Private, so only bind creates instances, after every looked-up argument has passed its null
   * check.
   */
  private TracksRecommendedFragmentBinding(@NonNull ScrollView rootView,
      @NonNull View tracksRecommendedDivider1, @NonNull View tracksRecommendedDivider2,
      @NonNull View tracksRecommendedDivider3, @NonNull TextView tracksRecommendedFooter,
      @NonNull View tracksRecommendedHeaderDivider, @NonNull TextView tracksRecommendedHeading,
      @NonNull TextView tracksRecommendedOtherHeading,
      @NonNull TrackFeaturedItemView tracksRecommendedTrack1View,
      @NonNull TrackRecommendedItemView tracksRecommendedTrack2View,
      @NonNull TrackRecommendedItemView tracksRecommendedTrack3View) {
    this.rootView = rootView;
    this.tracksRecommendedDivider1 = tracksRecommendedDivider1;
    this.tracksRecommendedDivider2 = tracksRecommendedDivider2;
    this.tracksRecommendedDivider3 = tracksRecommendedDivider3;
    this.tracksRecommendedFooter = tracksRecommendedFooter;
    this.tracksRecommendedHeaderDivider = tracksRecommendedHeaderDivider;
    this.tracksRecommendedHeading = tracksRecommendedHeading;
    this.tracksRecommendedOtherHeading = tracksRecommendedOtherHeading;
    this.tracksRecommendedTrack1View = tracksRecommendedTrack1View;
    this.tracksRecommendedTrack2View = tracksRecommendedTrack2View;
    this.tracksRecommendedTrack3View = tracksRecommendedTrack3View;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers can use scrolling
   * methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksRecommendedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no parent layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksRecommendedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ScrollView itself; the parent, if given, is used only to
    // generate the root's layout params.
    View root = inflater.inflate(R.layout.tracks_recommended_fragment, parent, false);
    // Attaching is a separate step; passing true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all ten ids are found below rootView and the root is a ScrollView.
   */
  @NonNull
  public static TracksRecommendedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id. If
    // tracks_recommended_track2_view is absent, the first eight lookups succeed, id becomes
    // R.id.tracks_recommended_track2_view, the track3 lookup never runs, and the message ends with
    // that resource name.
    missingId: {
      id = R.id.tracks_recommended_divider1;
      // findChildViewById searches only the descendants of rootView and returns null when nothing
      // matches.
      View tracksRecommendedDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedDivider1 == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_divider2;
      View tracksRecommendedDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedDivider2 == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_divider3;
      View tracksRecommendedDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedDivider3 == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_footer;
      TextView tracksRecommendedFooter = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedFooter == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_header_divider;
      View tracksRecommendedHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedHeaderDivider == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_heading;
      TextView tracksRecommendedHeading = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedHeading == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_other_heading;
      TextView tracksRecommendedOtherHeading = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedOtherHeading == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_track1_view;
      // The result is cast to TrackFeaturedItemView on assignment, so a view of another class at
      // this id throws ClassCastException rather than reaching the missing-id path.
      TrackFeaturedItemView tracksRecommendedTrack1View = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedTrack1View == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_track2_view;
      TrackRecommendedItemView tracksRecommendedTrack2View = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedTrack2View == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_track3_view;
      TrackRecommendedItemView tracksRecommendedTrack3View = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedTrack3View == null) {
        break missingId;
      }

      // Every lookup passed by this point, so the only remaining failure is the ScrollView cast.
      return new TracksRecommendedFragmentBinding((ScrollView) rootView, tracksRecommendedDivider1,
          tracksRecommendedDivider2, tracksRecommendedDivider3, tracksRecommendedFooter,
          tracksRecommendedHeaderDivider, tracksRecommendedHeading, tracksRecommendedOtherHeading,
          tracksRecommendedTrack1View, tracksRecommendedTrack2View, tracksRecommendedTrack3View);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
