/*
 * Wires the happiness assessment: four presenter interfaces and one model interface each resolve
 * to their implementation class, and the API service is generated from the shared Retrofit. These
 * bindings are public, unlike most modules here, which changes nothing in how Dagger uses them.
 */
package com.zenvilor.di.modules;

import com.zenvilor.happinessassessment.model.HappinessAssessmentApiService;
import com.zenvilor.happinessassessment.model.HappinessAssessmentModel;
import com.zenvilor.happinessassessment.model.HappinessAssessmentModelImpl;
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentPresenter;
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentPresenterImpl;
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentQuizPresenter;
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentQuizPresenterImpl;
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentResultPresenter;
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentResultPresenterImpl;
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentStartPresenter;
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentStartPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/** The happiness assessment: its model over the API and the presenters of its screens. None is scoped. */
@dagger.Module
public abstract class HappinessAssessmentModule {

    /**
     * Because the model is bound without a scope, the presenters that inject it do not share one
     * instance through this binding.
     */
    @Binds
    public abstract HappinessAssessmentModel bindHappinessAssessmentModel(HappinessAssessmentModelImpl model);

    @Binds
    public abstract HappinessAssessmentPresenter bindHappinessAssessmentPresenter(HappinessAssessmentPresenterImpl presenter);

    /**
     * The start presenter binding; its Impl class must be a subtype of the interface, which Dagger
     * checks when the graph is compiled.
     */
    @Binds
    public abstract HappinessAssessmentStartPresenter bindHappinessAssessmentStartPresenter(HappinessAssessmentStartPresenterImpl presenter);

    @Binds
    public abstract HappinessAssessmentResultPresenter bindHappinessAssessmentResultPresenter(HappinessAssessmentResultPresenterImpl presenter);

    /**
     * The quiz presenter, bound the same way as the start and result presenters above.
     */
    @Binds
    public abstract HappinessAssessmentQuizPresenter bindHappinessAssessmentQuizPresenter(HappinessAssessmentQuizPresenterImpl presenter);

    /**
     * Each call creates a new Retrofit proxy of the service interface over the same shared
     * Retrofit.
     */
    @Provides
    public static HappinessAssessmentApiService provideHappinessAssessmentApiService(Retrofit retrofit) {
        return retrofit.create(HappinessAssessmentApiService.class);
    }
}
