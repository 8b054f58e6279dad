package com.zenvilor.di.modules;

import com.zenvilor.freeplay.presenter.FreePlayPresenter;
import com.zenvilor.freeplay.presenter.FreePlayPresenterImpl;

import dagger.Binds;

/**
 * The free play screen's presenter, in the fragment component (FreePlayFragment).
 */
@dagger.Module
public abstract class FreePlayModule {

    @Binds
    abstract FreePlayPresenter bindFreePlayPresenter(FreePlayPresenterImpl presenter);
}
