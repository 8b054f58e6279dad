package com.zenvilor.network.di;

import dagger.Module;

/** The network's cookie jar: the persistent one of {@link com.zenvilor.di.modules.CookieModule}. */
@Module(includes = com.zenvilor.di.modules.CookieModule.class)
public class CookieModule {
}
