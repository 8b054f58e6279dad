package com.zenvilor.di.modules;

import com.elrodor.niddler.core.AndroidNiddler;

import dagger.Provides;

import javax.inject.Singleton;

/** The network inspector the Application attaches itself to (this build of it inspects nothing). */
@dagger.Module
public abstract class NiddlerModule {

    @Provides
    @Singleton
    static AndroidNiddler provideNiddler() {
        return new AndroidNiddler.Builder().build();
    }
}
