/*
 * Binds the daily news feature: the API service comes from Retrofit.create on the injected
 * Retrofit, and the model plus the top-level, list and detail presenter interfaces each map to one
 * implementation class. Nothing is scoped, so every injection builds new instances, and the list
 * and detail presenters share no state through this module.
 */
package com.zenvilor.di.modules;

import com.zenvilor.dailynews.model.DailyNewsApiService;
import com.zenvilor.dailynews.model.DailyNewsModel;
import com.zenvilor.dailynews.model.DailyNewsModelImpl;
import com.zenvilor.dailynews.presenter.DailyNewsDetailPresenter;
import com.zenvilor.dailynews.presenter.DailyNewsDetailPresenterImpl;
import com.zenvilor.dailynews.presenter.DailyNewsListPresenter;
import com.zenvilor.dailynews.presenter.DailyNewsListPresenterImpl;
import com.zenvilor.dailynews.presenter.DailyNewsPresenter;
import com.zenvilor.dailynews.presenter.DailyNewsPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public abstract class DailyNewsModule {

    @Provides
    static DailyNewsApiService provideDailyNewsApiService(Retrofit retrofit) {
        return retrofit.create(DailyNewsApiService.class);
    }

    @Binds
    abstract DailyNewsModel bindDailyNewsModel(DailyNewsModelImpl model);

    @Binds
    abstract DailyNewsPresenter bindDailyNewsPresenter(DailyNewsPresenterImpl presenter);

    @Binds
    abstract DailyNewsListPresenter bindDailyNewsListPresenter(DailyNewsListPresenterImpl presenter);

    @Binds
    abstract DailyNewsDetailPresenter bindDailyNewsDetailPresenter(DailyNewsDetailPresenterImpl presenter);

}
