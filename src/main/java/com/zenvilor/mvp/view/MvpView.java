package com.zenvilor.mvp.view;

/**
 * Marker for the view side of a presenter.
 */
public interface MvpView {
}
