package com.zenvilor.di.modules;

import com.zenvilor.appupdate.UpdateManager;
import com.zenvilor.appupdate.UpdateManagerImpl;

import dagger.Binds;
import dagger.hilt.android.scopes.ActivityScoped;

/** The Play in-app update check of an activity (one per activity: it starts the update flow from it). */
@dagger.Module
public abstract class UpdateModule {

    @Binds
    @ActivityScoped
    abstract UpdateManager bindUpdateManager(UpdateManagerImpl manager);
}
