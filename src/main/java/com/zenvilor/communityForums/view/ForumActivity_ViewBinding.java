/*
 * Binds ForumActivity's views by id and releases them again. The constructor looks up each layout
 * view and writes it into the matching activity field, and unbind clears those fields so the
 * activity stops holding its views. The target is kept between these two calls, and one binding
 * can be unbound only once.
 */
package com.zenvilor.communityForums.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.communityForums.widget.ForumEditText;
import com.zenvilor.controls.HYSpinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class ForumActivity_ViewBinding implements Unbinder {
  private ForumActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set before this runs.
   */
  @UiThread
  public ForumActivity_ViewBinding(ForumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumActivity_ViewBinding(ForumActivity target, View source) {
    // Kept so that unbind knows which activity's fields to clear.
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.forum_smooth_app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.forum_collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.forum_root, "field 'rootLayout'", CoordinatorLayout.class);
    // The text input container and the edit field inside it are bound separately; both are
    // required.
    target.startDiscussionEditContainer = Utils.findRequiredViewAsType(source, R.id.forum_start_discussion_edit_container, "field 'startDiscussionEditContainer'", CustomTextInputLayout.class);
    target.startDiscussionEdit = Utils.findRequiredViewAsType(source, R.id.forum_start_discussion_edit, "field 'startDiscussionEdit'", ForumEditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.forum_spinner, "field 'spinner'", HYSpinner.class);
    // The tabs and the pager are bound here but are not linked to each other by this code.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.forum_tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.forum_pager, "field 'pager'", ViewPager.class);
    target.themeContainer = Utils.findRequiredViewAsType(source, R.id.forum_theme_container, "field 'themeContainer'", RelativeLayout.class);
    target.guidelinesTitle = Utils.findRequiredViewAsType(source, R.id.forum_guidelines, "field 'guidelinesTitle'", TextView.class);
    target.theme = Utils.findRequiredViewAsType(source, R.id.forum_theme, "field 'theme'", TextView.class);
    // The toolbar is found by a generic id, unlike the forum-specific ids around it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.followButton = Utils.findRequiredViewAsType(source, R.id.forum_follow, "field 'followButton'", Button.class);
    target.contributorsRootContainer = Utils.findRequiredViewAsType(source, R.id.forum_contributors_container, "field 'contributorsRootContainer'", LinearLayout.class);
    // This is the last of the fifteen fields; unbind clears the same fifteen.
    target.parallaxContainer = Utils.findRequiredViewAsType(source, R.id.forum_parallax_container, "field 'parallaxContainer'", RelativeLayout.class);
  }

  /**
   * Clears every bound field so the activity stops referring to its view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForumActivity target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partial run leaves the binding marked as
    // used.
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.rootLayout = null;
    target.startDiscussionEditContainer = null;
    target.startDiscussionEdit = null;
    target.spinner = null;
    target.tabs = null;
    target.pager = null;
    target.themeContainer = null;
    target.guidelinesTitle = null;
    target.theme = null;
    target.toolbar = null;
    target.followButton = null;
    target.contributorsRootContainer = null;
    target.parallaxContainer = null;
  }
}
