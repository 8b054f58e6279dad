/*
 * Connects FreePlayFragment's fields to its inflated layout. The constructor looks up each
 * required view by id, checks its type and stores it on the target. It also wires a debounced
 * click on the play/pause button to onPlayPauseClick and loads the play and pause drawables from
 * the layout's context. Each lookup fails if the layout lacks that id. unbind reverses this once,
 * clearing the view fields and the button listener; a second call throws IllegalStateException.
 */
package com.zenvilor.freeplay.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.freeplay.widget.FreePlayActivityView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.HYViewPager;

public class FreePlayFragment_ViewBinding implements Unbinder {
  private FreePlayFragment target;

  /**
   * Keeps the play/pause button so that unbind can remove the click listener set on it.
   */
  private View view7f0a0672;

  @UiThread
  public FreePlayFragment_ViewBinding(final FreePlayFragment target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.free_play_pager, "field 'pager'", HYViewPager.class);
    // One lookup serves both the field and the click method, so the view is cast separately and
    // then stored for unbind.
    view = Utils.findRequiredView(source, R.id.pager_play_pause_button, "field 'pagerPlayPauseButton' and method 'onPlayPauseClick'");
    target.pagerPlayPauseButton = Utils.castView(view, R.id.pager_play_pause_button, "field 'pagerPlayPauseButton'", ImageButton.class);
    view7f0a0672 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so rapid
    // taps toggle the carousel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseClick();
      }
    });
    target.savorView = Utils.findRequiredViewAsType(source, R.id.free_play_savor, "field 'savorView'", FreePlayActivityView.class);
    target.thankView = Utils.findRequiredViewAsType(source, R.id.free_play_thank, "field 'thankView'", FreePlayActivityView.class);
    target.aspireView = Utils.findRequiredViewAsType(source, R.id.free_play_aspire, "field 'aspireView'", FreePlayActivityView.class);
    target.giveView = Utils.findRequiredViewAsType(source, R.id.free_play_give, "field 'giveView'", FreePlayActivityView.class);
    target.empathizeView = Utils.findRequiredViewAsType(source, R.id.free_play_empathize, "field 'empathizeView'", FreePlayActivityView.class);
    target.reviveView = Utils.findRequiredViewAsType(source, R.id.free_play_revive, "field 'reviveView'", FreePlayActivityView.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.free_play_empty_activities_package, "field 'emptyMessage'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.free_play_progress_indicator, "field 'progress'", ProgressIndicator.class);

    Context context = source.getContext();
    target.iconPlay = ContextCompat.getDrawable(context, R.drawable.play_pager_button);
    target.iconPause = ContextCompat.getDrawable(context, R.drawable.pause_pager_button);
  }

  @Override
  public void unbind() {
    FreePlayFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.pagerPlayPauseButton = null;
    target.savorView = null;
    target.thankView = null;
    target.aspireView = null;
    target.giveView = null;
    target.empathizeView = null;
    target.reviveView = null;
    target.emptyMessage = null;
    target.progress = null;

    view7f0a0672.setOnClickListener(null);
    view7f0a0672 = null;
  }
}
