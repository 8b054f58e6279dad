/*
 * Drives the forum screen. Each action becomes one network call, made through the shared request
 * helper, which runs it on the io scheduler, delivers the result on the main thread and passes it
 * to a callback on ForumView. Errors are logged and shown with onError.
 */
package com.zenvilor.communityForums.presenter

import com.zenvilor.common.entities.ReportAbuse
import com.zenvilor.common.network.ZenvilorService
import com.zenvilor.communityForums.model.ForumApiService
import com.zenvilor.communityForums.models.AddDiscussion
import com.zenvilor.communityForums.view.ForumView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/** A forum: its header, following it, starting, deleting and reporting discussions and comments. */
class ForumPresenterImpl @Inject constructor(
    private val apiService: ForumApiService,
    private val zenvilorService: ZenvilorService
) : RxPresenter<ForumView>(), ForumPresenter {

    /**
     * Getting, following and unfollowing a forum all answer with the forum, so the same view call
     * redraws the header.
     */
    override fun getForumById(forumId: String) =
        request(apiService.getForum(forumId)) { view.onLoadedForum(it) }

    override fun followDiscussion(forumId: String) =
        request(apiService.follow(forumId)) { view.onLoadedForum(it) }

    override fun unfollowDiscussion(forumId: String) =
        request(apiService.unfollow(forumId)) { view.onLoadedForum(it) }

    /**
     * After a new discussion is posted, both the user's own list and the lists in general reload;
     * the returned discussion is not used.
     */
    override fun postDiscussion(forumId: String, discussion: AddDiscussion) =
        request(apiService.postDiscussion(forumId, discussion)) {
            view.updateMyDiscussions()
            view.updateItems()
        }

    /**
     * Deleting a discussion and deleting a comment lead to the same view call.
     */
    override fun deleteDiscussion(discussionId: Int) =
        request(apiService.deleteDiscussion(discussionId)) { view.deleteItems() }

    override fun deleteComment(commentId: Int) =
        request(apiService.deleteComment(commentId)) { view.deleteItems() }

    /**
     * The report goes through ZenvilorService rather than the forum API, and the lists reload
     * afterwards.
     */
    override fun reportAbuse(reportAbuse: ReportAbuse) =
        request(zenvilorService.reportAbuse(reportAbuse)) { view.updateItems() }

    /**
     * Shared by every action. Each subscription is added with addDisposable, and several calls can
     * run at the same time.
     */
    private fun <T : Any> request(call: Observable<T>, onDone: (T) -> Unit) {
        addDisposable(
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe({ onDone(it) }, { error ->
                    LogUtil.e(error)
                    // The view receives the raw Throwable after it has been logged.
                    view.onError(error)
                })
        )
    }
}
