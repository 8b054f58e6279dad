/*
 * Pages through a forum's discussions for the parallax list, one request at a time. page, lastPage
 * and loading are shared by the "all" and "mine" loads, so a screen using both needs
 * updateDiscussion between them. Each success moves page forward and hands the items to the view,
 * an empty page stops further loads, and updateDiscussion cancels the request and starts over at
 * page 1.
 */
package com.zenvilor.communityForums.presenter

import com.zenvilor.communityForums.model.ForumApiService
import com.zenvilor.communityForums.view.CommunityForumsParallaxView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/** A forum's discussions, a page at a time; an empty page ends the paging until it starts over. */
class CommunityForumsParallaxPresenterImpl @Inject constructor(
    private val apiService: ForumApiService
) : RxPresenter<CommunityForumsParallaxView>(), CommunityForumsParallaxPresenter {

    /**
     * The last page that loaded; 0 means none yet, so the next request asks for page 1.
     */
    private var page = 0
    /**
     * Set once a page comes back empty. After that, loads do nothing until updateDiscussion runs.
     */
    private var lastPage = false
    /**
     * Blocks a second request while one is running, for example during repeated scroll callbacks.
     */
    private var loading = false
    /**
     * Kept so that updateDiscussion can cancel a request that is still running.
     */
    private var request: Disposable? = null

    override fun getDiscussion(forumId: String) = load(forumId, false)

    override fun getMyDiscussion(forumId: String) = load(forumId, true)

    override fun updateDiscussion() {
        // Cancels the request in flight, so a late page cannot arrive after the reset.
        request?.dispose()
        request = null
        loading = false
        page = 0
        lastPage = false
    }

    private fun load(forumId: String, mine: Boolean) {
        // While a request is out or the list has ended, extra calls are dropped rather than
        // queued.
        if (loading || lastPage) {
            return
        }
        loading = true
        // The page counter moves only on success. For example, if page 2 fails, page stays 1 and
        // the next call asks for 2 again.
        val next = page + 1
        addDisposable(
            apiService.getDiscussions(forumId, next, mine)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loading = false }
                .compose(waitViewLatest())
                .subscribe({ items ->
                    page = next
                    // An empty list marks the end. A short page that is not empty still allows one
                    // more request.
                    lastPage = items.isEmpty()
                    view.onDiscussionLoaded(items)
                }, { error ->
                    LogUtil.e(error)
                    // On failure, loading is cleared by doFinally, so the same page can be
                    // retried.
                    view.onError(error)
                }).also { request = it }
        )
    }
}
