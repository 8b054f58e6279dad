/*
 * Binds the categories fragment's view pager and tab layout from the inflated root view into its
 * fields, and clears both fields on unbind. The constructor must run after the layout is inflated,
 * because each lookup throws if its view is missing or of another type. Unbind works only once; a
 * second call throws IllegalStateException.
 */
package com.zenvilor.community.posts.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenvilor.happifyinc.R;

public final class CommunityPostsCategoriesFragment_ViewBinding implements Unbinder {
  private CommunityPostsCategoriesFragment target;

  @UiThread
  public CommunityPostsCategoriesFragment_ViewBinding(CommunityPostsCategoriesFragment target,
      View source) {
    this.target = target;

    target.pagerView = Utils.findRequiredViewAsType(source, R.id.community_posts_categories_view_pager, "field 'pagerView'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.community_posts_categories_tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPostsCategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerView = null;
    target.tabLayout = null;
  }
}
