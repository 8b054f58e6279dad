/*
 * Binds a reduced explore layout to a TracksExploreLimitedFragment: a help button whose debounced
 * click calls onHelpMePickClick, one RecyclerView, and a default margin read in pixels from the
 * view's resources. unbind() clears both view fields and detaches the listener; calling it twice
 * throws IllegalStateException.
 */
package com.zenvilor.tracks.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class TracksExploreLimitedFragment_ViewBinding implements Unbinder {
  private TracksExploreLimitedFragment target;

  private View helpMePickView;

  public TracksExploreLimitedFragment_ViewBinding(final TracksExploreLimitedFragment target,
      View source) {
    this.target = target;

    View view;
    // Uses the limited layout's own ids, so this binding cannot be used with the full explore
    // layout.
    view = Utils.findRequiredView(source, R.id.tracks_explore_limited_help_me_pick_one, "field 'helpMePick' and method 'onHelpMePickClick'");
    target.helpMePick = Utils.castView(view, R.id.tracks_explore_limited_help_me_pick_one, "field 'helpMePick'", Button.class);
    helpMePickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHelpMePickClick();
      }
    });
    target.limitedRecyclerView = Utils.findRequiredViewAsType(source, R.id.tracks_explore_limited_recyclerview, "field 'limitedRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Stored as whole pixels for the current density and left unchanged by unbind(), since it
    // holds no view reference.
    target.defaultMargin = res.getDimensionPixelSize(R.dimen.all_default_margin);
  }

  @Override
  public void unbind() {
    TracksExploreLimitedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpMePick = null;
    target.limitedRecyclerView = null;

    // The listener captures the fragment, so detaching it here lets the fragment be released with
    // its views.
    helpMePickView.setOnClickListener(null);
    helpMePickView = null;
  }
}
