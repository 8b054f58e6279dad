package com.zenvilor.games.di;

import com.zenvilor.di.modules.ExpansionManagerModule;

import dagger.Module;

/**
 * The games' installed assets: the expansion manager that reads the files of the installed data
 * packages.
 */
@Module(includes = ExpansionManagerModule.class)
public class AssetsModule {
}
