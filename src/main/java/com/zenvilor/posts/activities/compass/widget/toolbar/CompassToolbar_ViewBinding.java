/*
 * Connects the compass toolbar's thirteen views to its fields and routes taps on the expand button
 * to target.onExpandClick. The expand button is also kept in its own field, so unbind can remove
 * its click listener after every target field has been cleared. unbind may run only once.
 */
package com.zenvilor.posts.activities.compass.widget.toolbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/**
 * Binds the views and clicks of CompassToolbar, in the shape ButterKnife generates.
 */
public class CompassToolbar_ViewBinding implements Unbinder {
  private CompassToolbar target;

  /**
   * Kept apart from target.expandButton so unbind can still reach the view after the target's
   * fields are nulled.
   */
  private View view_compass_expand_button;

  @UiThread
  public CompassToolbar_ViewBinding(final CompassToolbar target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_container, "field 'container'", ViewGroup.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_description, "field 'description'", CompassDescriptionToolbar.class);
    target.transparentView = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_transparent_view, "field 'transparentView'", View.class);
    target.skillText = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_skill_text, "field 'skillText'", TextView.class);
    target.skillIcon = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_skill_icon, "field 'skillIcon'", ImageView.class);
    target.levelIcon = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_skill_level_icon, "field 'levelIcon'", ImageView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_skill_level_text, "field 'levelText'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_skill_level, "field 'level'", TextView.class);
    target.levelContainer = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_skill_level_container, "field 'levelContainer'", View.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_back, "field 'backButton'", ImageView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_subtitle, "field 'subtitle'", TextView.class);
    // The expand button is fetched as a plain View because it serves both as a field and as the
    // click source; castView then checks that it is a ViewGroup.
    view = Utils.findRequiredView(source, R.id.compass_expand_button, "field 'expandButton' and method 'onExpandClick'");
    target.expandButton = Utils.castView(view, R.id.compass_expand_button, "field 'expandButton'", ViewGroup.class);
    view_compass_expand_button = view;
    // DebouncingOnClickListener drops taps that come too close together, so rapid repeated taps do
    // not run onExpandClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor's final parameter, not this.target. The listener
        // therefore keeps calling the toolbar even after unbind nulls the field; only removing the
        // listener stops it.
        target.onExpandClick();
      }
    });
    target.expandIcon = Utils.findRequiredViewAsType(source, R.id.compass_expand_button_icon, "field 'expandIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompassToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.description = null;
    target.transparentView = null;
    target.skillText = null;
    target.skillIcon = null;
    target.levelIcon = null;
    target.levelText = null;
    target.level = null;
    target.levelContainer = null;
    target.backButton = null;
    target.subtitle = null;
    target.expandButton = null;
    target.expandIcon = null;

    // Removing the listener stops the view from holding the toolbar through it. This runs after
    // the fields are nulled, which is why the view was kept in its own field.
    view_compass_expand_button.setOnClickListener(null);
    view_compass_expand_button = null;
  }
}
