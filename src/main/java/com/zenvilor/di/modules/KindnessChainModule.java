/*
 * Wires the kindness chain: the API service comes from the shared Retrofit, the card data is built
 * per injection from the application context and the environment, the model is scoped to the
 * activity-retained component, and each step's presenter interface resolves to its implementation.
 * The seven presenters are unscoped, but any of them that injects the model within the same
 * retained activity receives the same model instance.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.zenvilor.environment.model.Environment;
import com.zenvilor.kindnesschain.model.KindnessChainApiService;
import com.zenvilor.kindnesschain.model.KindnessChainData;
import com.zenvilor.kindnesschain.model.KindnessChainModel;
import com.zenvilor.kindnesschain.model.KindnessChainModelImpl;
import com.zenvilor.kindnesschain.presenter.KindnessChainComplimentPresenter;
import com.zenvilor.kindnesschain.presenter.KindnessChainComplimentPresenterImpl;
import com.zenvilor.kindnesschain.presenter.KindnessChainDesignPresenter;
import com.zenvilor.kindnesschain.presenter.KindnessChainDesignPresenterImpl;
import com.zenvilor.kindnesschain.presenter.KindnessChainMapPresenter;
import com.zenvilor.kindnesschain.presenter.KindnessChainMapPresenterImpl;
import com.zenvilor.kindnesschain.presenter.KindnessChainMessagePresenter;
import com.zenvilor.kindnesschain.presenter.KindnessChainMessagePresenterImpl;
import com.zenvilor.kindnesschain.presenter.KindnessChainReviewPresenter;
import com.zenvilor.kindnesschain.presenter.KindnessChainReviewPresenterImpl;
import com.zenvilor.kindnesschain.presenter.KindnessChainSendPresenter;
import com.zenvilor.kindnesschain.presenter.KindnessChainSendPresenterImpl;
import com.zenvilor.kindnesschain.presenter.KindnessChainWelcomePresenter;
import com.zenvilor.kindnesschain.presenter.KindnessChainWelcomePresenterImpl;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import retrofit2.Retrofit;

/**
 * The kindness chain: its card data, its model over the API (one per screen, so the templates the
 * message step loads are at hand when the card is sent) and the presenters of its steps.
 */
@dagger.Module
public abstract class KindnessChainModule {

    /**
     * Each injection gets its own Retrofit proxy of the API.
     */
    @Provides
    static KindnessChainApiService provideKindnessChainApiService(Retrofit retrofit) {
        return retrofit.create(KindnessChainApiService.class);
    }

    /**
     * Unscoped, so each injection gets a new KindnessChainData, built with the application context
     * rather than an activity's.
     */
    @Provides
    static KindnessChainData provideKindnessChainData(@ApplicationContext Context context, Environment environment) {
        return new KindnessChainData(context, environment);
    }

    /**
     * The activity-retained scope keeps one model across configuration changes of the same
     * activity; a new activity gets a new model.
     */
    @Binds
    @ActivityRetainedScoped
    abstract KindnessChainModel bindKindnessChainModel(KindnessChainModelImpl model);

    @Binds
    abstract KindnessChainWelcomePresenter bindWelcomePresenter(KindnessChainWelcomePresenterImpl presenter);

    @Binds
    abstract KindnessChainComplimentPresenter bindComplimentPresenter(KindnessChainComplimentPresenterImpl presenter);

    @Binds
    abstract KindnessChainDesignPresenter bindDesignPresenter(KindnessChainDesignPresenterImpl presenter);

    @Binds
    abstract KindnessChainMessagePresenter bindMessagePresenter(KindnessChainMessagePresenterImpl presenter);

    @Binds
    abstract KindnessChainReviewPresenter bindReviewPresenter(KindnessChainReviewPresenterImpl presenter);

    @Binds
    abstract KindnessChainSendPresenter bindSendPresenter(KindnessChainSendPresenterImpl presenter);

    /**
     * The map presenter, like the six others here, is unscoped and built anew per injection
     * through its implementation's constructor.
     */
    @Binds
    abstract KindnessChainMapPresenter bindMapPresenter(KindnessChainMapPresenterImpl presenter);
}
