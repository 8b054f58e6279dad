package com.zenvilor.di.modules;

import com.zenvilor.games.breather.model.HYBreatherLevels;
import com.zenvilor.util.ExpansionManager;

import dagger.Provides;

/**
 * The breather's scenes, read from its installed data package.
 */
@dagger.Module
public class BreatherModule {

    @Provides
    static HYBreatherLevels provideBreatherLevels(ExpansionManager expansionManager) {
        return new HYBreatherLevels(expansionManager);
    }
}
