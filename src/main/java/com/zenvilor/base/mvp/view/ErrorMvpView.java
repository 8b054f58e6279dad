package com.zenvilor.base.mvp.view;

import com.zenvilor.mvp.view.MvpView;

/**
 * A view that shows a failed request.
 */
public interface ErrorMvpView extends MvpView {
    void onError(Throwable error);
}
