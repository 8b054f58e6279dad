package com.zenvilor.di.modules;

import com.zenvilor.common.web.WebNavigator;
import com.zenvilor.common.web.WebNavigatorCustomTabsImpl;

import dagger.Binds;

/** Web pages the app opens (article links, help pages) in Chrome Custom Tabs. */
@dagger.Module
public abstract class CustomTabsModule {

    @Binds
    abstract WebNavigator bindWebNavigator(WebNavigatorCustomTabsImpl navigator);
}
