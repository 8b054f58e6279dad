package com.zenvilor.di.modules;

import com.zenvilor.freeplay.presenter.FreePlayPresenter;
import com.zenvilor.freeplay.presenter.FreePlayPresenterImpl;

import dagger.Binds;

/**
 * The Play section's presenter (per fragment; its activity model is bound app-wide in
 * ZenvilorActivityModule).
 */
@dagger.Module
public abstract class FreePlayModule {

    @Binds
    abstract FreePlayPresenter bindFreePlayPresenter(FreePlayPresenterImpl presenter);
}
