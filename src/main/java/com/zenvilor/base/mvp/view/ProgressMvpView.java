package com.zenvilor.base.mvp.view;

import com.zenvilor.mvp.view.MvpView;

/**
 * A view that shows a request in progress.
 */
public interface ProgressMvpView extends MvpView {
    void onProgress();
}
