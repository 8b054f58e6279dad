/*
 * Binds one app-wide locale resource wrapper; every injection point shares that single
 * implementation instance.
 */
package com.zenvilor.di.modules;

import com.zenvilor.i18n.model.LocaleResourceWrapper;
import com.zenvilor.i18n.model.LocaleResourceWrapperImpl;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public abstract class LocaleModule {

    @Binds
    @Singleton
    abstract LocaleResourceWrapper bindLocaleResourceWrapper(LocaleResourceWrapperImpl wrapper);
}
