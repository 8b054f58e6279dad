/*
 * Connects an AudioItemView's player field to the audio player view of the layout and clears it on
 * unbind.
 */
package com.zenvilor.posts.activities.compass.adapter.audio;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.CompassAudioPlayer;

/**
 * Binds the views and clicks of AudioItemView, in the shape ButterKnife generates.
 */
public class AudioItemView_ViewBinding implements Unbinder {
  private AudioItemView target;

  @UiThread
  public AudioItemView_ViewBinding(final AudioItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or holds another view type, so the layout
    // must contain this audio player.
    target.player = Utils.findRequiredViewAsType(source, R.id.poster_compass_audio_player, "field 'player'", CompassAudioPlayer.class);
  }

  @Override
  public void unbind() {
    AudioItemView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
  }
}
