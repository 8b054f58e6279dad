package com.zenvilor.di.modules;

import com.zenvilor.games.hog.models.HogModel;
import com.zenvilor.games.hog.models.HogModelImpl;
import com.zenvilor.util.ExpansionManager;

import dagger.Provides;

/**
 * Savor Quest's scenes, read from its installed data package.
 */
@dagger.Module
public class HogModule {

    @Provides
    static HogModel provideHogModel(ExpansionManager expansionManager) {
        return new HogModelImpl(expansionManager);
    }
}
