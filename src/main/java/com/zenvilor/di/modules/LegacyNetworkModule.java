package com.zenvilor.di.modules;

/**
 * The legacy network: its client ({@code HYRequest}) is made by its own injected constructor
 * over the API client of {@link NetworkInternalModule}, so nothing more is bound here.
 */
@dagger.Module
public class LegacyNetworkModule {
}
