/*
 * Wires the forums: the API service comes from the shared Retrofit, and each presenter interface
 * resolves to its implementation class, which must be constructor-injectable.
 */
package com.zenvilor.di.modules;

import com.zenvilor.communityForums.model.ForumApiService;
import com.zenvilor.communityForums.presenter.CommunityForumsParallaxPresenter;
import com.zenvilor.communityForums.presenter.CommunityForumsParallaxPresenterImpl;
import com.zenvilor.communityForums.presenter.ForumPresenter;
import com.zenvilor.communityForums.presenter.ForumPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/** The community forums: their api service, and the presenters of a forum and of its discussion lists. */
@dagger.Module
public abstract class CommunityForumsModule {

    /**
     * Unscoped, so each injection point gets its own proxy from Retrofit.create, all over the same
     * Retrofit's client and converters.
     */
    @Provides
    static ForumApiService provideForumApiService(Retrofit retrofit) {
        return retrofit.create(ForumApiService.class);
    }

    @Binds
    abstract ForumPresenter bindForumPresenter(ForumPresenterImpl presenter);

    /**
     * Like the forum presenter, this binding adds no scope of its own.
     */
    @Binds
    abstract CommunityForumsParallaxPresenter bindCommunityForumsParallaxPresenter(CommunityForumsParallaxPresenterImpl presenter);
}
