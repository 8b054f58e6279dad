/*
 * Points MeditationListenFragment's seven view fields at views found by id under a root view and
 * routes the favorites checkbox's changes to onFavoritesStatusChanged. The checkbox view is kept
 * in a field so unbind can detach its listener. unbind clears everything and works once; a second
 * call throws IllegalStateException.
 */
package com.zenvilor.meditation.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.media.widget.AudioPlayer;
import com.zenvilor.happifyinc.R;

public class MeditationListenFragment_ViewBinding implements Unbinder {
  private MeditationListenFragment target;

  /**
   * The favorites checkbox, held only so unbind can remove the listener set on it here.
   */
  private View view7f0a05d6;

  public MeditationListenFragment_ViewBinding(final MeditationListenFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and is used in the error raised if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.meditation_listen_favorites, "field 'addToFavorites' and method 'onFavoritesStatusChanged'");
    target.addToFavorites = Utils.castView(view, R.id.meditation_listen_favorites, "field 'addToFavorites'", CheckBox.class);
    view7f0a05d6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Fires on every change, including setChecked from code, such as onItemLoad checking a
        // favorite item.
        target.onFavoritesStatusChanged(isChecked);
      }
    });
    target.trackName = Utils.findRequiredViewAsType(source, R.id.meditation_listen_track_name, "field 'trackName'", TextView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.meditation_listen_author_name, "field 'authorName'", TextView.class);
    target.instructions = Utils.findRequiredViewAsType(source, R.id.meditation_listen_instructions, "field 'instructions'", TextView.class);
    target.authorPhoto = Utils.findRequiredViewAsType(source, R.id.meditation_listen_author_photo, "field 'authorPhoto'", ImageView.class);
    target.audioPlayer = Utils.findRequiredViewAsType(source, R.id.meditation_listen_media_player, "field 'audioPlayer'", AudioPlayer.class);
    target.bottomDisclaimer = Utils.findRequiredViewAsType(source, R.id.meditation_listen_disclaimer, "field 'bottomDisclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    MeditationListenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the checkbox listener is then detached, so a later check change
    // cannot call into the released fragment.
    target.addToFavorites = null;
    target.trackName = null;
    target.authorName = null;
    target.instructions = null;
    target.authorPhoto = null;
    target.audioPlayer = null;
    target.bottomDisclaimer = null;

    ((CompoundButton) view7f0a05d6).setOnCheckedChangeListener(null);
    view7f0a05d6 = null;
  }
}
