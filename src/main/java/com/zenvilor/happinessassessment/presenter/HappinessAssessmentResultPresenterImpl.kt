/*
 * Loads the current user's assessment results for the view and reloads them whenever the user
 * changes. onCreate starts getState, which maps each user to one results query: the HCP results
 * when assessmentName is "PHQ9 + GAD7", otherwise the regular results list. combineLatest pairs
 * the user with each emission of that query to form a State. The stream starts with a progress
 * state and turns any failure into an error state that ends it. States are delivered to the view
 * on the main thread.
 */
package com.zenvilor.happinessassessment.presenter

import com.zenvilor.happinessassessment.model.HappinessAssessmentModel
import com.zenvilor.happinessassessment.model.HcpResults
import com.zenvilor.happinessassessment.model.Results
import com.zenvilor.happinessassessment.view.HappinessAssessmentResultView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class HappinessAssessmentResultPresenterImpl @Inject constructor(
        private val userModel: UserModel,
        private val happinessModel: HappinessAssessmentModel): RxPresenter<HappinessAssessmentResultView>(), HappinessAssessmentResultPresenter {

    /**
     * Each State built here is one of three kinds: progress alone, error alone, or a user together
     * with results, so the view callbacks below do not overlap.
     */
    data class State(
            val error: Throwable? = null,
            val progress: Boolean = false,
            val user: User?=null,
            val results: Results? = null,
            val pastResults: Results? = null,
            val hcpResults: List<HcpResults>? = null
    )

    /**
     * Each instance fills only one list, results for regular assessments or hcpResults for the HCP
     * one, and the other stays null.
     */
    data class ResultsModel(
            val results: List<Results>? = null,
            val hcpResults: List<HcpResults>? = null
    )

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    private fun getState() {
        
        // Each user change starts a new results query. switchMap disposes the earlier query
        // when a new user arrives.
        addDisposable(userModel.changes().switchMap { user ->

            Observable.combineLatest(
                    Observable.just(user),
                    if(user.assessmentName() != "PHQ9 + GAD7") {
                        // For a list [a, b, c] the State gets results a and pastResults b, and c
                        // is ignored. For [a], pastResults is null.
                        happinessModel.getResults().map { results -> ResultsModel(results = results)
                        }
                    } else {
                        // In this branch results and pastResults stay null, and only hcpResults is
                        // filled.
                        happinessModel.getHcpResults().map { hcpResults -> ResultsModel(hcpResults = hcpResults)
                        }
                    },
                    BiFunction { _, resultsModel ->

                        State(results = resultsModel.results?.getOrNull(0),pastResults = resultsModel.results?.getOrNull(1),hcpResults = resultsModel.hcpResults,
                                user = user)

                    })
        }       
                .startWithItem(State(progress =  true))
                .onErrorReturn { error -> State(error = error) }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->

                    if (state.progress) {
                        view.onProgress()
                    }

                    if (state.error != null) {
                        LogUtil.e(state.error)
                        view.onError(state.error)
                    }

                    // An empty regular results list leaves both results null. In that case this
                    // callback is still delivered with null results.
                    if (state.user != null) {
                        view.onResultsLoaded(state.user, state.results, state.pastResults, state.hcpResults)
                    }

                }, { error ->
                    LogUtil.e(error)
                    // Reached only by failures raised after onErrorReturn, such as an exception
                    // inside the callbacks above.
                    view.onError(error)
                })
        )
    }
}
