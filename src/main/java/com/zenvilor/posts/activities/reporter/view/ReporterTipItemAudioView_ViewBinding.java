/*
 * Binds ten view fields of a ReporterTipItemAudioView and clears them on unbind. Either the view
 * itself or another source view can be searched for the ids. Eight lookups check the view's class,
 * while the favourites container and help button are fetched without a type check. unbind empties
 * the same ten fields and works once.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.media.widget.AudioPlayer;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.ReporterScrollView;

public final class ReporterTipItemAudioView_ViewBinding implements Unbinder {
  /**
   * The audio view being filled; null after unbind.
   */
  private ReporterTipItemAudioView target;

  /**
   * Passes the target as its own source, because the ids are looked up among the view's own
   * descendants.
   */
  public ReporterTipItemAudioView_ViewBinding(ReporterTipItemAudioView target) {
    this(target, target);
  }

  public ReporterTipItemAudioView_ViewBinding(ReporterTipItemAudioView target, View source) {
    this.target = target;

    // scrollView must be a ReporterScrollView; a plain ScrollView at this id fails the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.reporter_tip_audio_scroll, "field 'scrollView'", ReporterScrollView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.reporter_tip_audio_description, "field 'descriptionView'", TextView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.reporter_tip_audio_player, "field 'player'", AudioPlayer.class);
    target.whyItWorksButton = Utils.findRequiredViewAsType(source, R.id.reporter_tip_audio_why_it_works, "field 'whyItWorksButton'", Button.class);
    // transcriptButton is looked up as a TextView, so any TextView subclass at this id passes.
    target.transcriptButton = Utils.findRequiredViewAsType(source, R.id.reporter_tip_audio_transcript_button, "field 'transcriptButton'", TextView.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.reporter_tip_audio_button, "field 'startButton'", Button.class);
    // findRequiredView checks only that the id exists and applies no class check, unlike the typed
    // lookups around it.
    target.favoritesContainer = Utils.findRequiredView(source, R.id.reporter_tip_audio_favorites_container, "field 'favoritesContainer'");
    target.favoritesSwitch = Utils.findRequiredViewAsType(source, R.id.reporter_tip_audio_favorites, "field 'favoritesSwitch'", CheckBox.class);
    target.favoritesHelpButton = Utils.findRequiredView(source, R.id.reporter_tip_audio_favorites_help_button, "field 'favoritesHelpButton'");
    target.footerText = Utils.findRequiredViewAsType(source, R.id.reporter_tip_audio_footer, "field 'footerText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReporterTipItemAudioView target = this.target;
    // A second unbind throws IllegalStateException rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first stops this binding from keeping the view reachable.
    this.target = null;

    // Clears exactly the ten fields set in the constructor, in the same order.
    target.scrollView = null;
    target.descriptionView = null;
    target.player = null;
    target.whyItWorksButton = null;
    target.transcriptButton = null;
    target.startButton = null;
    target.favoritesContainer = null;
    target.favoritesSwitch = null;
    target.favoritesHelpButton = null;
    target.footerText = null;
  }
}
