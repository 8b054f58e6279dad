package com.zenvilor.network.di;

import com.zenvilor.di.modules.NetworkCacheModule;

import dagger.Module;

/** The HTTP cache of the data client, from {@link NetworkCacheModule}. */
@Module(includes = NetworkCacheModule.class)
public class CacheModule {
}
