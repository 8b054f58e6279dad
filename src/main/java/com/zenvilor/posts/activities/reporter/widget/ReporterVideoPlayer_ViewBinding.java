/*
 * Fills the player container, cover image and cover button fields of a ReporterVideoPlayer from
 * views under a root, and clears all three on unbind. Each lookup is required and typed, so a
 * missing view or one of another class throws while binding.
 */
package com.zenvilor.posts.activities.reporter.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.community.widget.SolidImageView;
import com.zenvilor.happifyinc.R;

public final class ReporterVideoPlayer_ViewBinding implements Unbinder {
  private ReporterVideoPlayer target;

  public ReporterVideoPlayer_ViewBinding(ReporterVideoPlayer target) {
    // The player searches its own subtree, so its children must exist before this runs.
    this(target, target);
  }

  public ReporterVideoPlayer_ViewBinding(ReporterVideoPlayer target, View source) {
    this.target = target;

    // The three ids must resolve to a FrameLayout, a SolidImageView and an ImageView; the quoted
    // names only label the exception when one does not.
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.reporter_video_player_container, "field 'playerContainer'", FrameLayout.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.reporter_video_player_cover, "field 'coverImage'", SolidImageView.class);
    target.coverButton = Utils.findRequiredViewAsType(source, R.id.reporter_video_player_button, "field 'coverButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReporterVideoPlayer target = this.target;
    // target becomes null after the first unbind, so a repeat call throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerContainer = null;
    target.coverImage = null;
    target.coverButton = null;
  }
}
