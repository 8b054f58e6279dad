/*
 * Drives the daily news detail screen. News ids pushed into a relay are throttled, loaded with
 * their related news on an IO thread, and sent to the view on the main thread as progress, loaded
 * or error states. Sharing, the newsletter subscription and the signup card check follow the same
 * steps: build a stream, turn results and failures into a state, pass it through waitViewLatest,
 * and register it with addDisposable. onCreate must run before getNews, because it replaces the
 * relay that getNews feeds.
 */
package com.zenvilor.dailynews.presenter

import android.app.Activity
import com.zenvilor.ads.AdItemType
import com.zenvilor.ads.model.AdsModel
import com.zenvilor.common.web.WebNavigator
import com.zenvilor.dailynews.model.DailyNewsModel
import com.zenvilor.dailynews.model.DailyNewsSubscribeRequest
import com.zenvilor.dailynews.presenter.DailyNewsDetailPresenter.State
import com.zenvilor.dailynews.view.DailyNewsDetailView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.social.model.Share
import com.zenvilor.social.model.ShareModel
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DailyNewsDetailPresenterImpl @Inject constructor(
    val dailyNewsModel: DailyNewsModel,
    val shareModel: ShareModel,
    val userModel: UserModel,
    val webNavigator: WebNavigator,
    val adsModel: AdsModel
) : RxPresenter<DailyNewsDetailView>(), DailyNewsDetailPresenter {

    /**
     * Replaced by a fresh relay in createNewsObservable, so any id accepted before onCreate goes
     * to the old relay and is never loaded.
     */
    var newsIdRelay: BehaviorRelay<Any> = BehaviorRelay.create<Any>()

    override fun onCreate(bundle: PresenterBundle) {
        super.onCreate(bundle)
        createNewsObservable()
        checkNeedShowZenvilorDailySignup()
    }

    override fun getNews(newsId: Any) {
        newsIdRelay.accept(newsId)
    }

    override fun setCategory(category: Any?) {
        dailyNewsModel.setCategory(category)
    }

    override fun shareNews(newsId: Int, imageUrl: String, slug: String, type: Share.Type, source: Share.Source) {
        // Progress is emitted first but falls into the else branch below. Only Share and Error
        // reach the view. onErrorReturn turns a failed share into State.Error instead of ending in
        // the error callback.
        val disposable = shareModel.createShare(newsId, slug, imageUrl, type, source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<State> { (shareUrl, _, imagePath) -> State.Share(shareUrl, imagePath) }
            .startWithItem(State.Progress())
            .onErrorReturn { State.Error(it) }
            .compose(waitViewLatest())
            .subscribe({
                when (it) {
                    is State.Error -> view.onError(it.error)
                    is State.Share -> view.onNewsShared(it.shareUrl, it.imagePath, source)
                    else -> Unit
                }
            }, {
                LogUtil.e(it)
            })
        addDisposable(disposable)
    }

    override fun openUrlInternal(activity: Activity, url: String) {
        webNavigator.openUrl(activity, url)
    }

    private fun createNewsObservable() {
        newsIdRelay = BehaviorRelay.create()
        // throttleFirst keeps the first id in each 250 ms window: ids sent at 0 ms and 100 ms load
        // only the first. switchMap drops an in-flight load when a later id passes the throttle.
        // The inner onErrorReturn keeps one failed load from ending the outer stream, so later ids
        // still load.
        val disposable = newsIdRelay
            .throttleFirst(250, TimeUnit.MILLISECONDS)
            .switchMap { newsId ->
                dailyNewsModel.getNews(newsId)
                    .subscribeOn(Schedulers.io())
                    .flatMap({ news -> dailyNewsModel.getRelatedNews(news) }, { news, related -> news to related })
                    .map<State> { (news, related) -> State.News(news, related) }
                    .startWithItem(State.Progress())
                    .onErrorReturn { State.Error(it) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe({ state ->
                when (state) {
                    is State.News -> {
                        // Both the main news and each related news go through the same transformer
                        // before reaching the view.
                        val newsItem = DailyNewsItemTransformer.transformFrom(state.news)
                        val relatedItems = state.related.map { DailyNewsItemTransformer.transformFrom(it) }
                        // The ad placement is looked up again on every successful load and passed
                        // along with the items.
                        val placementId = adsModel.getUnitIdByType(AdItemType.ZENVILOR_DAILY)
                        view.onNewsLoaded(newsItem, relatedItems, placementId)
                    }
                    is State.Error -> {
                        view.onError(state.error)
                        LogUtil.e("getNews", state.error)
                    }
                    is State.Progress -> view.onProgress()
                    else -> Unit
                }
            }, { e ->
                LogUtil.e("getNews", e)
            })
        addDisposable(disposable)
    }

    private fun checkNeedShowZenvilorDailySignup() {
        val disposable = userModel.user
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                val isShow = user.showZenvilorDailySignup()
                // A null flag leaves the card as it is. Only an explicit true or false changes its
                // visibility.
                if (isShow != null) {
                    view.changeSubscriptionCardVisibility(isShow)
                }
            }, {
                LogUtil.e(it)
            })
        addDisposable(disposable)
    }

    override fun subscribeToDailyNews() {
        // The response value is discarded. Success maps to a state with no error, and a request
        // failure becomes a state that carries the error, so both arrive in the first subscribe
        // callback.
        val disposable = dailyNewsModel.subscribeToDailyNews(
            DailyNewsSubscribeRequest(userModel.userEmail)
        )
            .map {
                SubscribeState(null, false)
            }
            .onErrorReturn {
                SubscribeState(it)
            }
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                if (state.error != null) {
                    LogUtil.e(state.error)
                    view.onError(state.error)
                } else {
                    view.onSubscribeSuccess()
                }
            }, {
                // Reached only by failures that onErrorReturn above did not turn into a
                // SubscribeState.
                LogUtil.e(it)
                view.onError(it)
            })
        addDisposable(disposable)
    }
}
