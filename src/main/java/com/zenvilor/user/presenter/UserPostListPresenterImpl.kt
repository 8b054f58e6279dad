/*
 * Loads a user's posts page by page and forwards like and comment changes to the view. Two relays
 * hold the current user id and the pagination state, and combineLatest merges them so that a
 * change to either starts a new fetch. Fetches run one at a time, and scan folds each result into
 * the running list shown by the view. onCreate starts every subscription before seeding page 1.
 * Nothing is fetched until setUser supplies a non-zero id.
 */
package com.zenvilor.user.presenter

import com.zenvilor.common.model.ActivityModel
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.notification.model.NotificationModel
import com.zenvilor.user.model.UserModel
import com.zenvilor.user.view.UserPostListView
import com.zenvilor.user.widget.PostItem
import com.jakewharton.rxrelay3.BehaviorRelay
import com.zenvilor.common.model.LikeChange
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class UserPostListPresenterImpl @Inject constructor(internal val userModel: UserModel,
                                                    internal val activityModel: ActivityModel,
                                                    private val notificationModel: NotificationModel)
    : RxPresenter<UserPostListView>(), UserPostListPresenter {

    /**
     * Latest user id. setUser drops null, so this relay never emits null.
     */
    internal val userRelay : BehaviorRelay<Int> = BehaviorRelay.create()
    /**
     * Current page number and skill filter. getPage moves to the next page, and setSkill restarts
     * at page 1.
     */
    internal val paginationRelay: BehaviorRelay<Pagination> = BehaviorRelay.create()

    internal val postTransformer = PostTransformer()

    override fun onCreate(bundle: PresenterBundle) {
        super.onCreate(bundle)
        getPosts()
        monitorComments()
        monitorLikesAndDislikes()
        // Seeds the first page with no skill filter. combineLatest still waits for userRelay, so
        // loading starts only once a user id arrives.
        paginationRelay.accept(Pagination(1, null))
    }

    override fun getPage() {
        paginationRelay.value?.let {
            // If no pagination value exists yet, nothing happens. Otherwise the skill filter is
            // kept and only the page moves on, for example page 2 with skill "x" becomes page 3
            // with skill "x".
            paginationRelay.accept(it.copy(page = it.page + 1))
        }
    }

    override fun setUser(userId: Int?) {
        userId?.let { userRelay.accept(it) }
    }

    override fun setSkill(skillId: String?) {
        // Restarting at page 1 makes the scan below replace the list instead of appending to it.
        paginationRelay.accept(Pagination(1, skillId))
    }

    private fun getPosts() {
        addDisposable(
                Observable.combineLatest(userRelay, paginationRelay,
                                         BiFunction<Int, Pagination, Pair<Int, Pagination>>                 { u, p -> Pair(u, p) })
                    .filter { it.first != 0 }
                    .concatMap {
                        // concatMap keeps requests in order: a page 3 request starts only after
                        // the page 2 request completes. The Boolean paired with each result marks
                        // whether it was page 1.
                        getPostsImpl(it.first, it.second.page, it.second.skillId)
                            .map { p -> Pair(p, it.second.page == 1) }
                            .onErrorResumeNext { err ->
                                LogUtil.e("getPosts", err)
                                // The error is absorbed inside each request, so the outer stream
                                // stays subscribed. A failed page emits nothing, and the list on
                                // screen is left as it was.
                                Observable.empty<Pair<List<PostItem>, Boolean>>()
                            }
                    }
                    // a first page replaces the list, later pages are appended
                    .scan { oldItem, newItem ->
                        if (!newItem.second) {
                            // For example, 20 items already shown plus 20 from page 2 gives 40.
                            // scan has no seed, so the very first result passes through unchanged,
                            // whatever its page.
                            newItem.copy(first = oldItem.first + newItem.first)
                        } else newItem
                    }
                    .map { it.first }
                    .compose(waitViewLatest())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ posts -> view.onPostsLoaded(posts) },
                               { err -> LogUtil.e("getPosts", err) })
            )
    }

    private fun getPostsImpl(userId: Int, page: Int, skillId: String?): Observable<List<PostItem>> {
        // Flattens the page into single posts, transforms each one, then collects them back into
        // one list. A page with no posts yields an empty list.
        return userModel.getPosts(userId, page, skillId)
            .flatMap { Observable.fromIterable(it) }
            .map { postTransformer.transformFrom(it) }
            .map {
                val currentUserId = userModel.userId
                // Marks a post as liked when any entry in its likes has the current user's id.
                // userModel.userId is read again for every post.
                it.toBuilder().liked(it.likes().any { a -> a.id() == currentUserId }).build()
            }
            .toList()
            .toObservable()
            .subscribeOn(Schedulers.io())
    }

    override fun likePost(postId: Int) {
        addDisposable(
                activityModel.likeActivityPost(postId)
                        .compose(waitViewLatest())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ },
                                { err -> LogUtil.e("likePost", err) })
        )
    }

    override fun dislikePost(postId: Int) {
        addDisposable(
                activityModel.dislikeActivityPost(postId)
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ },
                        { err -> LogUtil.e("likePost", err) })
        )
    }

    override fun monitorComments() {
        addDisposable(
                activityModel.commentChanges()
                .compose(waitViewLatest())
                .subscribe({ e -> view.onPostCommentCountChanged(e.postId()) },
                        { err -> LogUtil.e("monitorComments", err) })
        )
    }

    override fun monitorLikesAndDislikes() {
        addDisposable(
                activityModel.likesChanges()
                    .compose(waitViewLatest())
                    .subscribe({ e ->
                        LogUtil.d("like changed$e")
                        // Only LIKE and DISLIKE reach the view. Any other change type is just
                        // logged.
                        if (e.type() === LikeChange.Type.LIKE) {
                            view.onPostLiked(e.postId())
                        } else if (e.type() === LikeChange.Type.DISLIKE) {
                            view.onPostDisliked(e.postId())
                        }
                    }, { err -> LogUtil.e("monitorLikesAndDislikes", err) })
        )
    }

    override fun checkForNotificationsReminder() {
    }

    override fun reminderTimeChanged(timeSeconds: Int) {
    }

    /**
     * Immutable state held in paginationRelay. getPage derives the next state with copy.
     */
    data class Pagination(val page: Int,
                          val skillId: String?)
}
