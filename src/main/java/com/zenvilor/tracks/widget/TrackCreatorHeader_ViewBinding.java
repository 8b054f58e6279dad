package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

/**
 * Binds a TrackCreatorHeader's avatar, name and title children into its fields, checking that each
 * has its expected type. unbind nulls all three and throws on a repeated call.
 */
public final class TrackCreatorHeader_ViewBinding implements Unbinder {
  private TrackCreatorHeader target;

  /**
   * Searching the header itself as the source means its layout must already contain these ids when
   * the binding is created.
   */
  public TrackCreatorHeader_ViewBinding(TrackCreatorHeader target) {
    this(target, target);
  }

  public TrackCreatorHeader_ViewBinding(TrackCreatorHeader target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.tracks_creator_toolbar_avatar, "field 'avatar'", AvatarView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tracks_creator_toolbar_name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tracks_creator_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackCreatorHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.title = null;
  }
}
