/*
 * Loads the newest daily-news item for the home screen, paired with the current user. The list is
 * reloaded on every refresh-relay emission and delivered to the view on the main thread.
 */
package com.zenvilor.home.presenter

import com.zenvilor.dailynews.model.DailyNewsModel
import com.zenvilor.home.view.HomeNewsView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HomeNewsPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val dailyNewsModel: DailyNewsModel,
    private val refreshRelay: BehaviorRelay<Int>
) : RxPresenter<HomeNewsView>(), HomeNewsPresenter {

    override fun onCreate(savedState: PresenterBundle) {
        super.onCreate(savedState)
        // distinctUntilChanged stops an unchanged user from re-emitting the same pair.
        val userObservable = userModel.changes().distinctUntilChanged()

        val newsObservable = refreshRelay
            .flatMap {
                // Empty lists are dropped so that news.first() below cannot throw. Because this is
                // flatMap, overlapping refreshes are not cancelled.
                dailyNewsModel.getNewsList(0, 1, null).subscribeOn(Schedulers.io())
                    .filter { it.isNotEmpty() }
            }

        // Nothing is emitted until both the user and a non-empty news list have arrived.
        addDisposable(Observable.combineLatest(
            userObservable,
            newsObservable,
            { user, news -> user to news.first() }
        )
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (user, news) -> view.onNewsLoaded(user, news) },
                {
                    // After an error the stream ends, so later refreshes reload nothing.
                    LogUtil.e(it)
                    view.onError(it)
                }))
    }
}
