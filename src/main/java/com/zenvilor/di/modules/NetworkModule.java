package com.zenvilor.di.modules;

import dagger.Module;

/**
 * The app's HTTP stack: the API, auth and data clients with their Retrofit instances and services
 * ({@link NetworkInternalModule}) and the interceptors they run ({@link InterceptorModule}).
 */
@Module(includes = {NetworkInternalModule.class, InterceptorModule.class})
public class NetworkModule {
}
