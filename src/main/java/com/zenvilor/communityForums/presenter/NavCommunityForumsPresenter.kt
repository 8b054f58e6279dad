/*
 * Loads the list of forums for the forums page. getForums fetches them on the io scheduler and
 * hands them to the view on the main thread, and any error is logged and passed to onError.
 */
package com.zenvilor.communityForums.presenter

import com.zenvilor.communityForums.model.ForumApiService
import com.zenvilor.communityForums.view.NavCommunityForumsView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/** The community's forums, loaded each time the forums page is shown. */
class NavCommunityForumsPresenter @Inject constructor(
    private val apiService: ForumApiService
) : RxPresenter<NavCommunityForumsView>() {

    /**
     * Requests are not deduplicated, so each call, one per onResume, issues a new request.
     */
    fun getForums() {
        addDisposable(
            apiService.getForums()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe({ view.onForumsLoaded(it) }, { error ->
                    LogUtil.e(error)
                    view.onError(error)
                })
        )
    }
}
