/*
 * Wires the work assessment: WorkAssessmentModel2 and the main, intro, quiz and result presenters
 * are bound to their Impl classes, and the API proxy comes from the app's Retrofit. Nothing is
 * scoped, so each screen's presenter gets its own model instance unless WorkAssessmentModel2Impl
 * is scoped itself, and state kept in one model instance is not seen by another.
 */
package com.zenvilor.di.modules;

import com.zenvilor.workassessment.model.WorkAssessmentApiService;
import com.zenvilor.workassessment.model.WorkAssessmentModel2;
import com.zenvilor.workassessment.model.WorkAssessmentModel2Impl;
import com.zenvilor.workassessment.presenter.WorkAssessmentIntroPresenter;
import com.zenvilor.workassessment.presenter.WorkAssessmentIntroPresenterImpl;
import com.zenvilor.workassessment.presenter.WorkAssessmentPresenter;
import com.zenvilor.workassessment.presenter.WorkAssessmentPresenterImpl;
import com.zenvilor.workassessment.presenter.WorkAssessmentQuizPresenter;
import com.zenvilor.workassessment.presenter.WorkAssessmentQuizPresenterImpl;
import com.zenvilor.workassessment.presenter.WorkAssessmentResultPresenter;
import com.zenvilor.workassessment.presenter.WorkAssessmentResultPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/** The work assessment: its model over the API and the presenters of its screens. None is scoped. */
@dagger.Module
public abstract class WorkAssessmentModule {

    /**
     * Injection points must ask for WorkAssessmentModel2; it is the only model type this module
     * binds.
     */
    @Binds
    public abstract WorkAssessmentModel2 bindWorkAssessmentModel(WorkAssessmentModel2Impl model);

    @Binds
    public abstract WorkAssessmentPresenter bindWorkAssessmentPresenter(WorkAssessmentPresenterImpl presenter);

    @Binds
    public abstract WorkAssessmentIntroPresenter bindWorkAssessmentIntroPresenter(WorkAssessmentIntroPresenterImpl presenter);

    @Binds
    public abstract WorkAssessmentQuizPresenter bindWorkAssessmentQuizPresenter(WorkAssessmentQuizPresenterImpl presenter);

    @Binds
    public abstract WorkAssessmentResultPresenter bindWorkAssessmentResultPresenter(WorkAssessmentResultPresenterImpl presenter);

    /**
     * Creates a new proxy for each injection.
     */
    @Provides
    public static WorkAssessmentApiService provideWorkAssessmentApiService(Retrofit retrofit) {
        return retrofit.create(WorkAssessmentApiService.class);
    }
}
