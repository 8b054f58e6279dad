/*
 * Supplies the tracks feature. @Binds aliases TrackModel and nine presenter interfaces to their
 * Impl classes, and the static @Provides method makes TrackApiService from Retrofit.
 * TrackModule_ProvideTrackApiServiceFactory calls that method as
 * TrackModule.provideTrackApiService, so changing its signature or visibility breaks that factory.
 * No binding here is scoped.
 */
package com.zenvilor.di.modules;

import com.zenvilor.tracks.model.TrackApiService;
import com.zenvilor.tracks.model.TrackModel;
import com.zenvilor.tracks.model.TrackModelImpl;
import com.zenvilor.tracks.presenter.TracksCreatorPresenter;
import com.zenvilor.tracks.presenter.TracksCreatorPresenterImpl;
import com.zenvilor.tracks.presenter.TracksDetailPresenter;
import com.zenvilor.tracks.presenter.TracksDetailPresenterImpl;
import com.zenvilor.tracks.presenter.TracksExploreLimitedPresenter;
import com.zenvilor.tracks.presenter.TracksExploreLimitedPresenterImpl;
import com.zenvilor.tracks.presenter.TracksExplorePresenter;
import com.zenvilor.tracks.presenter.TracksExplorePresenterImpl;
import com.zenvilor.tracks.presenter.TracksListPresenter;
import com.zenvilor.tracks.presenter.TracksListPresenterImpl;
import com.zenvilor.tracks.presenter.TracksPresenter;
import com.zenvilor.tracks.presenter.TracksPresenterImpl;
import com.zenvilor.tracks.presenter.TracksRecommendedPresenter;
import com.zenvilor.tracks.presenter.TracksRecommendedPresenterImpl;
import com.zenvilor.tracks.presenter.TracksSearchPresenter;
import com.zenvilor.tracks.presenter.TracksSearchPresenterImpl;
import com.zenvilor.tracks.presenter.TracksSubcategoryPresenter;
import com.zenvilor.tracks.presenter.TracksSubcategoryPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public abstract class TrackModule {

    /**
     * This only declares an alias: TrackModelImpl is supplied wherever TrackModel is requested,
     * and the method body is never run.
     */
    @Binds
    public abstract TrackModel bindTrackModel(TrackModelImpl trackModel);

    @Binds
    public abstract TracksPresenter bindTracksPresenter(TracksPresenterImpl presenter);

    @Binds
    public abstract TracksExploreLimitedPresenter bindTracksExploreLimitedPresenter(TracksExploreLimitedPresenterImpl presenter);

    @Binds
    public abstract TracksExplorePresenter bindTracksExplorePresenter(TracksExplorePresenterImpl presenter);

    @Binds
    public abstract TracksSearchPresenter bindTracksSearchPresenter(TracksSearchPresenterImpl presenter);

    @Binds
    public abstract TracksSubcategoryPresenter bindTracksSubcategoryPresenter(TracksSubcategoryPresenterImpl presenter);

    @Binds
    public abstract TracksDetailPresenter bindTracksDetailPresenter(TracksDetailPresenterImpl presenter);

    @Binds
    public abstract TracksRecommendedPresenter bindTracksRecommendedPresenter(TracksRecommendedPresenterImpl presenter);

    @Binds
    public abstract TracksCreatorPresenter bindTracksCreatorPresenter(TracksCreatorPresenterImpl presenter);

    /**
     * The binding is keyed on TracksListPresenter, not on the method name. A second binding for
     * that type in the same component would be a duplicate-binding error.
     */
    @Binds
    public abstract TracksListPresenter bindTracksListPresenter2(TracksListPresenterImpl presenter);

    /**
     * It must stay public and static because TrackModule_ProvideTrackApiServiceFactory calls it
     * directly on the class.
     */
    @Provides
    public static TrackApiService provideTrackApiService(Retrofit retrofit) {
        // Each call makes a new Retrofit proxy for TrackApiService.
        return retrofit.create(TrackApiService.class);
    }
}
