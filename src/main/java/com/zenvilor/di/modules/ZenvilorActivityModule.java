/*
 * Binds the activity model and the free-play activity model interfaces to their implementations,
 * each scoped @Singleton, so one instance per interface is kept for the component's lifetime.
 */
package com.zenvilor.di.modules;

import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.common.model.ActivityModelImpl;
import com.zenvilor.freeplay.model.FreePlayActivityModel;
import com.zenvilor.freeplay.model.FreePlayActivityModelImpl;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public abstract class ZenvilorActivityModule {

    @Binds
    @Singleton
    abstract ActivityModel bindActivityModel(ActivityModelImpl model);

    @Binds
    @Singleton
    abstract FreePlayActivityModel bindFreePlayActivityModel(FreePlayActivityModelImpl model);
}
