/*
 * Binds seven view fields of a ReporterTipItemVideoView and clears them on unbind. These are the
 * scroll container, the description, the video player, two buttons, a transcript button and a
 * footer. The ids are searched in the view itself or in a supplied source, and each must match its
 * class. unbind works once per binding.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.ReporterScrollView;
import com.zenvilor.posts.activities.reporter.widget.ReporterVideoPlayer;

public final class ReporterTipItemVideoView_ViewBinding implements Unbinder {
  /**
   * The video view being filled; null after unbind.
   */
  private ReporterTipItemVideoView target;

  /**
   * Uses the view as its own search root, so all seven ids must be among its descendants.
   */
  public ReporterTipItemVideoView_ViewBinding(ReporterTipItemVideoView target) {
    this(target, target);
  }

  public ReporterTipItemVideoView_ViewBinding(ReporterTipItemVideoView target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.reporter_tip_video_scroll, "field 'scrollView'", ReporterScrollView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.reporter_tip_video_description, "field 'descriptionView'", TextView.class);
    // playerView must be a ReporterVideoPlayer at this id, or the type check throws.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.reporter_tip_video_player, "field 'playerView'", ReporterVideoPlayer.class);
    target.whyItWorksButton = Utils.findRequiredViewAsType(source, R.id.reporter_tip_video_why_it_works, "field 'whyItWorksButton'", Button.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.reporter_tip_video_button, "field 'startButton'", Button.class);
    // transcriptButton is typed as a TextView, not a Button, so a styled TextView in the layout
    // satisfies it.
    target.transcriptButton = Utils.findRequiredViewAsType(source, R.id.reporter_tip_video_transcript_button, "field 'transcriptButton'", TextView.class);
    target.footerText = Utils.findRequiredViewAsType(source, R.id.reporter_tip_video_footer, "field 'footerText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReporterTipItemVideoView target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven constructor-bound fields are nulled so the view's children can be freed
    // independently of the binding.
    target.scrollView = null;
    target.descriptionView = null;
    target.playerView = null;
    target.whyItWorksButton = null;
    target.startButton = null;
    target.transcriptButton = null;
    target.footerText = null;
  }
}
