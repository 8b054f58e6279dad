/*
 * Wires the research dialogs: the dialog model and three presenter interfaces resolve to their
 * implementation classes, and the dialogs API service is generated from the shared Retrofit.
 */
package com.zenvilor.di.modules;

import com.zenvilor.labs.model.DialogModel;
import com.zenvilor.labs.model.DialogModelImpl;
import com.zenvilor.labs.model.DialogsApiService;
import com.zenvilor.labs.presenter.CompassAssessmentPresenter;
import com.zenvilor.labs.presenter.CompassAssessmentPresenterImpl;
import com.zenvilor.labs.presenter.DialogPresenter;
import com.zenvilor.labs.presenter.DialogPresenterImpl;
import com.zenvilor.labs.presenter.DialogTermsPresenter;
import com.zenvilor.labs.presenter.DialogTermsPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The research dialogs ("LABs"): the dialog model over its API and the presenters of the dialog,
 * compass assessment and study terms screens. None is scoped.
 */
@dagger.Module
public abstract class LabsModule {

    /**
     * With no scope on this binding, each presenter that injects DialogModel gets its own instance
     * unless DialogModelImpl carries a scope itself.
     */
    @Binds
    public abstract DialogModel bindDialogModel(DialogModelImpl model);

    @Binds
    public abstract CompassAssessmentPresenter bindCompassAssessmentPresenter(CompassAssessmentPresenterImpl presenter);

    @Binds
    public abstract DialogPresenter bindDialogPresenter(DialogPresenterImpl presenter);

    @Binds
    public abstract DialogTermsPresenter bindDialogTermsPresenter(DialogTermsPresenterImpl presenter);

    /**
     * Retrofit.create runs again on each injection; every proxy shares the Retrofit's client and
     * base URL.
     */
    @Provides
    public static DialogsApiService provideDialogsApiService(Retrofit retrofit) {
        return retrofit.create(DialogsApiService.class);
    }
}
