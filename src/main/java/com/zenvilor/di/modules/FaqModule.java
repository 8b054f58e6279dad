/*
 * Binds the FAQ presenter interface to its implementation and generates the FAQ API service from
 * the shared Retrofit; neither binding is scoped.
 */
package com.zenvilor.di.modules;

import com.zenvilor.faq.model.FaqApiService;
import com.zenvilor.faq.presenter.FaqPresenter;
import com.zenvilor.faq.presenter.FaqPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The FAQ page's presenter and API.
 */
@dagger.Module
public abstract class FaqModule {

    @Binds
    abstract FaqPresenter bindFaqPresenter(FaqPresenterImpl presenter);

    /**
     * Each injection builds a fresh service proxy.
     */
    @Provides
    static FaqApiService provideFaqApiService(Retrofit retrofit) {
        return retrofit.create(FaqApiService.class);
    }
}
