/*
 * Wires triage: the model and the select, online and offline presenters are bound to their Impl
 * classes, and the triage API proxy is created from the app's Retrofit. Nothing is scoped here, so
 * the sign-up flow and the triage screens each get their own model instance unless TriageModelImpl
 * is scoped itself.
 */
package com.zenvilor.di.modules;

import com.zenvilor.triage.model.TriageApiService;
import com.zenvilor.triage.model.TriageModel;
import com.zenvilor.triage.model.TriageModelImpl;
import com.zenvilor.triage.presenter.TriageOfflinePresenter;
import com.zenvilor.triage.presenter.TriageOfflinePresenterImpl;
import com.zenvilor.triage.presenter.TriageOnlinePresenter;
import com.zenvilor.triage.presenter.TriageOnlinePresenterImpl;
import com.zenvilor.triage.presenter.TriageSelectPresenter;
import com.zenvilor.triage.presenter.TriageSelectPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The triage model and API (sign-up and the triage screens read the evaluation) and the triage
 * screens' presenters.
 */
@dagger.Module
public abstract class TriageModule {

    @Binds
    abstract TriageModel bindTriageModel(TriageModelImpl model);

    @Binds
    abstract TriageSelectPresenter bindTriageSelectPresenter(TriageSelectPresenterImpl presenter);

    @Binds
    abstract TriageOnlinePresenter bindTriageOnlinePresenter(TriageOnlinePresenterImpl presenter);

    @Binds
    abstract TriageOfflinePresenter bindTriageOfflinePresenter(TriageOfflinePresenterImpl presenter);

    /**
     * Runs for every injection, each time creating a new proxy.
     */
    @Provides
    static TriageApiService provideTriageApiService(Retrofit retrofit) {
        return retrofit.create(TriageApiService.class);
    }
}
