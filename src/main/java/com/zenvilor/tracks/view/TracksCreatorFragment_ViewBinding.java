/*
 * Binds a TracksCreatorFragment to its layout with Butterknife: the constructor looks up the
 * tracks heading, the tracks counter and the tracks RecyclerView under source and stores them in
 * the fragment's fields. unbind nulls those fields so the fragment holds no views afterwards, and
 * throws if bindings were already cleared.
 */
package com.zenvilor.tracks.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class TracksCreatorFragment_ViewBinding implements Unbinder {
  private TracksCreatorFragment target;

  public TracksCreatorFragment_ViewBinding(TracksCreatorFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type.
    target.tracksHeading = Utils.findRequiredViewAsType(source, R.id.tracks_creator_tracks_heading, "field 'tracksHeading'", TextView.class);
    target.tracksCounter = Utils.findRequiredViewAsType(source, R.id.tracks_creator_tracks_counter, "field 'tracksCounter'", TextView.class);
    target.tracksRecyclerView = Utils.findRequiredViewAsType(source, R.id.tracks_creator_tracks_list, "field 'tracksRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TracksCreatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tracksHeading = null;
    target.tracksCounter = null;
    target.tracksRecyclerView = null;
  }
}
