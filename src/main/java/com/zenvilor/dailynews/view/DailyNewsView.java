/*
 * Daily news view contract that adds nothing to MvpView.
 */
package com.zenvilor.dailynews.view;

import com.zenvilor.mvp.view.MvpView;

public interface DailyNewsView extends MvpView {
}
