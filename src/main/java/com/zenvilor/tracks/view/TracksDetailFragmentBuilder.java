/*
 * Carries a required track id and an optional track slug into a TracksDetailFragment through its
 * argument Bundle. build attaches the Bundle; injectArguments later reads trackId, throwing if it
 * is missing, and sets the slug only when its key exists, so otherwise the fragment keeps its own
 * value.
 */
package com.zenvilor.tracks.view;

import android.os.Bundle;

public final class TracksDetailFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TracksDetailFragmentBuilder(int trackId) {
    mArguments.putInt("trackId", trackId);
  }

  public static final void injectArguments(TracksDetailFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("trackId")) {
      throw new IllegalStateException("required argument trackId is not set");
    }
    fragment.setTrackId(args.getInt("trackId"));
    if (args != null && args.containsKey("trackSlug")) {
      fragment.setTrackSlug(args.getString("trackSlug"));
    }
  }

  public TracksDetailFragment build() {
    TracksDetailFragment fragment = new TracksDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static TracksDetailFragment newTracksDetailFragment(int trackId) {
    return new TracksDetailFragmentBuilder(trackId).build();
  }

  /**
   * A null slug is ignored rather than stored, so injectArguments then skips setTrackSlug; returns
   * this for chaining before build.
   */
  public TracksDetailFragmentBuilder trackSlug(String trackSlug) {
    if (trackSlug != null) {
      mArguments.putString("trackSlug", trackSlug);
    }
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
