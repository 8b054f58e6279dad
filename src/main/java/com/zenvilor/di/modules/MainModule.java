/*
 * Binds the main screen's presenter interface to its implementation; the binding adds no scope.
 */
package com.zenvilor.di.modules;

import com.zenvilor.main.presenter.MainPresenter;
import com.zenvilor.main.presenter.MainPresenterImpl;

import dagger.Binds;

@dagger.Module
public abstract class MainModule {

    @Binds
    abstract MainPresenter bindMainPresenter(MainPresenterImpl presenter);
}
