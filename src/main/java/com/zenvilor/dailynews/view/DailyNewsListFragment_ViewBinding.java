/*
 * Binds DailyNewsListFragment's spinner, empty message and recycler fields to views found by id in
 * the given root view. unbind later clears them again. Those fields must stay non-private so they
 * can be assigned here.
 */
package com.zenvilor.dailynews.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.RecyclerSpinner;
import com.zenvilor.happifyinc.R;

public class DailyNewsListFragment_ViewBinding implements Unbinder {
    private DailyNewsListFragment target;

    @UiThread
    public DailyNewsListFragment_ViewBinding(DailyNewsListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.daily_news_list_spinner, "field 'categorySpinner'", RecyclerSpinner.class);
        target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.daily_news_empty_message, "field 'emptyMessage'", TextView.class);
        target.newsRecyclerView = Utils.findRequiredViewAsType(source, R.id.daily_news_list_recyclerview, "field 'newsRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyNewsListFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.categorySpinner = null;
        target.emptyMessage = null;
        target.newsRecyclerView = null;
    }
}
