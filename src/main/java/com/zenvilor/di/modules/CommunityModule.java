/*
 * Binds the community feature: its API service is built from the injected Retrofit, and the model
 * and both presenter interfaces are mapped to their implementations. No binding here is scoped, so
 * each injection site gets its own service proxy, model and presenters.
 */
package com.zenvilor.di.modules;

import com.zenvilor.community.model.CommunityApiService;
import com.zenvilor.community.model.CommunityModel;
import com.zenvilor.community.model.CommunityModelImpl;
import com.zenvilor.community.posts.presenter.CommunityPostsPresenter;
import com.zenvilor.community.posts.presenter.CommunityPostsPresenterImpl;
import com.zenvilor.community.presenter.CommunityPresenter;
import com.zenvilor.community.presenter.CommunityPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public abstract class CommunityModule {

    @Provides
    static CommunityApiService provideCommunityApiService(Retrofit retrofit) {
        return retrofit.create(CommunityApiService.class);
    }

    @Binds
    abstract CommunityModel provideCommunityModel(CommunityModelImpl model);

    /**
     * Because presenters are unscoped, two views that inject CommunityPresenter get separate
     * instances and share no presenter state through this binding.
     */
    @Binds
    abstract CommunityPresenter provideCommunityPresenter(CommunityPresenterImpl presenter);

    @Binds
    abstract CommunityPostsPresenter provideCommunityPostsPresenter(CommunityPostsPresenterImpl presenter);

}
