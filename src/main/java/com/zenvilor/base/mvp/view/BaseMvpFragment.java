package com.zenvilor.base.mvp.view;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.mvp.view.MvpFragment;
import com.zenvilor.mvp.view.MvpView;

/**
 * The app's base for fragments with a presenter; screens that swap such fragments hold them by
 * this type.
 */
public abstract class BaseMvpFragment<V extends MvpView, P extends Presenter<V>> extends MvpFragment<V, P> {
}
