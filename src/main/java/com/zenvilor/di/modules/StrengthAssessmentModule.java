/*
 * Wires the strength assessment: screens ask for interfaces, and Dagger builds the matching Impl
 * through its injectable constructor, while the API proxy is created from the app's Retrofit. No
 * binding carries a scope, so two screens asking for the same presenter or for the model each get
 * their own instance unless the Impl class is scoped itself. State held in one instance is then
 * not seen by the other.
 */
package com.zenvilor.di.modules;

import com.zenvilor.strengthassessment.model.StrengthAssessmentApiService;
import com.zenvilor.strengthassessment.model.StrengthAssessmentModel;
import com.zenvilor.strengthassessment.model.StrengthAssessmentModelImpl;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentInfoPresenter;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentInfoPresenterImpl;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentPresenter;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentPresenterImpl;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentQuizPresenter;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentQuizPresenterImpl;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentReportPresenter;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentReportPresenterImpl;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentResultPresenter;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentResultPresenterImpl;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentRetakePresenter;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentRetakePresenterImpl;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentTakePresenter;
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentTakePresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/** The character strengths assessment: its model over its API and the presenters of its screens. None is scoped. */
@dagger.Module
public abstract class StrengthAssessmentModule {

    /**
     * Every method here is public, unlike the package-private ones in most sibling modules; Dagger
     * accepts either.
     */
    @Binds
    public abstract StrengthAssessmentModel bindStrengthAssessmentModel(StrengthAssessmentModelImpl model);

    /**
     * One binding each follows for the main, info, take, quiz, result, retake and report
     * presenters; an Impl that stops implementing its interface fails the build.
     */
    @Binds
    public abstract StrengthAssessmentPresenter bindStrengthAssessmentPresenter(StrengthAssessmentPresenterImpl presenter);

    @Binds
    public abstract StrengthAssessmentInfoPresenter bindStrengthAssessmentInfoPresenter(StrengthAssessmentInfoPresenterImpl presenter);

    @Binds
    public abstract StrengthAssessmentTakePresenter bindStrengthAssessmentTakePresenter(StrengthAssessmentTakePresenterImpl presenter);

    @Binds
    public abstract StrengthAssessmentQuizPresenter bindStrengthAssessmentQuizPresenter(StrengthAssessmentQuizPresenterImpl presenter);

    @Binds
    public abstract StrengthAssessmentResultPresenter bindStrengthAssessmentResultPresenter(StrengthAssessmentResultPresenterImpl presenter);

    @Binds
    public abstract StrengthAssessmentRetakePresenter bindStrengthAssessmentRetakePresenter(StrengthAssessmentRetakePresenterImpl presenter);

    @Binds
    public abstract StrengthAssessmentReportPresenter bindStrengthAssessmentReportPresenter(StrengthAssessmentReportPresenterImpl presenter);

    /**
     * Each injection calls retrofit.create again; the proxies differ but share that Retrofit's
     * base URL, client and converters.
     */
    @Provides
    public static StrengthAssessmentApiService provideStrengthAssessmentApiService(Retrofit retrofit) {
        return retrofit.create(StrengthAssessmentApiService.class);
    }
}
