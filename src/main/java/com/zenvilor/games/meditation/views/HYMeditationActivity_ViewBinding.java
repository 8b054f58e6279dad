/*
 * Wires the meditation screen's views into fields of HYMeditationActivity and later releases them.
 * The constructor looks up each view by id under a source view and casts it to the field's type.
 * unbind then clears every field and the stored target. A binding must be created before unbind,
 * and unbind succeeds only once per binding.
 */
package com.zenvilor.games.meditation.views;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.games.meditation.widgets.GoalListView;
import com.zenvilor.games.meditation.widgets.HYMeditationPlayer;
import com.zenvilor.games.meditation.widgets.SceneListView;
import com.zenvilor.games.meditation.widgets.TimeListView;
import com.zenvilor.happifyinc.R;

public class HYMeditationActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; null marks the bindings as cleared.
   */
  private HYMeditationActivity target;

  public HYMeditationActivity_ViewBinding(HYMeditationActivity target) {
    // Searches from the window's decor view, so the lookups cover the whole activity layout; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HYMeditationActivity_ViewBinding(HYMeditationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.floater = Utils.findRequiredViewAsType(source, R.id.meditation_floater, "field 'floater'", HYFloater.class);
    target.modal = Utils.findRequiredViewAsType(source, R.id.meditation_modal, "field 'modal'", HYCongratsModalBig.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.meditation_footer, "field 'footer'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.meditation_top, "field 'header'", LinearLayout.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.headerTime = Utils.findRequiredViewAsType(source, R.id.header_time, "field 'headerTime'", TextView.class);
    // This id comes from com.zenvilor.games.R, not the app's R like the rest.
    target.headerTitle = Utils.findRequiredViewAsType(source, com.zenvilor.games.R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.meditation_tabs, "field 'tabLayout'", TabLayout.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.meditation_player, "field 'player'", HYMeditationPlayer.class);
    target.btnStartVideo = Utils.findRequiredViewAsType(source, R.id.btn_start_video, "field 'btnStartVideo'", Button.class);
    target.goals = Utils.findRequiredViewAsType(source, R.id.meditation_goals, "field 'goals'", GoalListView.class);
    target.scenes = Utils.findRequiredViewAsType(source, R.id.meditation_scenes, "field 'scenes'", SceneListView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.meditation_times, "field 'times'", TimeListView.class);
  }

  @Override
  public void unbind() {
    HYMeditationActivity target = this.target;
    // A second unbind call reaches this check and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this binding's reference to the activity before the fields are cleared.
    this.target = null;

    // Nulling each view field removes the activity's references to these views.
    target.toolbar = null;
    target.floater = null;
    target.modal = null;
    target.footer = null;
    target.header = null;
    target.headerText = null;
    target.headerTime = null;
    target.headerTitle = null;
    target.tabLayout = null;
    target.player = null;
    target.btnStartVideo = null;
    target.goals = null;
    target.scenes = null;
    target.times = null;
  }
}
