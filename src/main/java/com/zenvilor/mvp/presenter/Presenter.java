package com.zenvilor.mvp.presenter;

import com.zenvilor.mvp.view.MvpView;

/**
 * A screen's presenter. It is created once per screen and outlives re-creations of its view: the
 * view's base class calls onCreate once, attaches and detaches each view instance, and calls
 * onDestroy when the screen is gone for good.
 */
public interface Presenter<V extends MvpView> {

    /**
     * Called once, when the presenter is created for its screen. The bundle is null on a fresh
     * start and holds what onSaveInstanceState wrote when the screen is restored after its process
     * was ended.
     */
    void onCreate(PresenterBundle bundle);

    void onStart();

    void onResume();

    void onSaveInstanceState(PresenterBundle bundle);

    void attachView(V view);

    void detachView();

    /**
     * The attached view, or null while none is attached.
     */
    V getView();

    void onDestroy();
}
