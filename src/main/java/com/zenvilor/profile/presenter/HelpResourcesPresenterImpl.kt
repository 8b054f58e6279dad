/*
 * Pairs the help resources page returned by the API with the user's resources page from user model
 * changes, and passes both, along with environment.url, to the view. combineLatest emits once both
 * sources have emitted, then again on each user change, reusing the last API value. trackSource
 * sends a source string to the API and ignores its result. Both streams wait for the view through
 * waitViewLatest, run on the io scheduler, deliver on the main thread, log errors, and are held by
 * addDisposable.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.environment.model.Environment
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.profile.model.HelpResourcesApiService
import com.zenvilor.profile.view.HelpResourcesView
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HelpResourcesPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val environment: Environment,
    private val helpApiService: HelpResourcesApiService
) : RxPresenter<HelpResourcesView>(), HelpResourcesPresenter {


    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)

        addDisposable(
            Observable.combineLatest(
                helpApiService.resourcesPage.toObservable()
                    .map {
                        // A null value becomes an empty string, because RxJava 3 does not allow
                        // nulls in a stream; a missing page therefore reaches the view as an empty
                        // string.
                        it.resources ?: ""
                    }, userModel.changes()
                    .map {
                        it.resourcesPage() ?: ""
                    }
            ) { page: String, clientUrl: String
                ->
                Pair(
                    page,
                    clientUrl
                )
            }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (first, second): Pair<String, String> ->
                        view.onResourcesPageLoaded(
                            first,
                            second,
                            environment.url
                        )
                    }
                ) { throwable: Throwable ->
                    LogUtil.e(
                        throwable
                    )
                }
        )
    }

    /**
     * Success is ignored and failures are only logged, so the view is never told the outcome.
     */
    override fun trackSource(source: String) {
        addDisposable(
            helpApiService.trackSource(source)
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { throwable: Throwable ->
                    LogUtil.e(
                        throwable
                    )
                })
        )
    }
}
