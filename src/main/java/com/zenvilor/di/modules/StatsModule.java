/*
 * Wires the stats screen: each interface is bound to its Impl, which Dagger builds through that
 * class's injectable constructor, and the stats API proxy comes from the app's Retrofit. No
 * binding here is scoped, so every injection gets a fresh object unless an Impl class carries a
 * scope of its own.
 */
package com.zenvilor.di.modules;

import com.zenvilor.stats.model.StatsApiService;
import com.zenvilor.stats.model.StatsModel;
import com.zenvilor.stats.model.StatsModelImpl;
import com.zenvilor.stats.presenter.StatsActionsPresenter;
import com.zenvilor.stats.presenter.StatsActionsPresenterImpl;
import com.zenvilor.stats.presenter.StatsComparePresenter;
import com.zenvilor.stats.presenter.StatsComparePresenterImpl;
import com.zenvilor.stats.presenter.StatsHappinessPresenter;
import com.zenvilor.stats.presenter.StatsHappinessPresenterImpl;
import com.zenvilor.stats.presenter.StatsPresenter;
import com.zenvilor.stats.presenter.StatsPresenterImpl;

import dagger.Binds;
import dagger.Provides;
import retrofit2.Retrofit;

/** The stats screen's model and API and the presenters of its parts. */
@dagger.Module
public abstract class StatsModule {

    @Binds
    abstract StatsModel bindStatsModel(StatsModelImpl model);

    @Binds
    abstract StatsPresenter bindStatsPresenter(StatsPresenterImpl presenter);

    @Binds
    abstract StatsHappinessPresenter bindStatsHappinessPresenter(StatsHappinessPresenterImpl presenter);

    @Binds
    abstract StatsActionsPresenter bindStatsActionsPresenter(StatsActionsPresenterImpl presenter);

    @Binds
    abstract StatsComparePresenter bindStatsComparePresenter(StatsComparePresenterImpl presenter);

    /**
     * Unscoped, so retrofit.create runs again for every injection of the service.
     */
    @Provides
    static StatsApiService provideStatsApiService(Retrofit retrofit) {
        return retrofit.create(StatsApiService.class);
    }
}
