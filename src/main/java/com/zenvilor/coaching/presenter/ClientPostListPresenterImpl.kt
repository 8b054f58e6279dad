/*
 * Shows one user's posts page by page, keeps their comment counts and like flags current, and
 * sends like and dislike requests. Setting a user id and a page number on two relays starts a load
 * of that page through the user model, and a newer user or page cancels the load still in flight.
 * While a page is shown, comment changes from the activity model raise the count of the matching
 * post. No posts load until setUser has been called.
 */
package com.zenvilor.coaching.presenter

import com.zenvilor.common.model.ActivityModel
import com.zenvilor.coaching.view.ClientPostListView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.UserModel
import com.zenvilor.user.presenter.PostTransformer
import com.zenvilor.user.widget.PostItem
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ClientPostListPresenterImpl @Inject constructor(
        internal val userModel: UserModel,
        internal val activityModel: ActivityModel
) : RxPresenter<ClientPostListView>(), ClientPostListPresenter {
    /**
     * Has no initial value, so combineLatest emits nothing until setUser is called.
     */
    val userRelay = BehaviorRelay.create<Int>()
    val pageRelay = BehaviorRelay.createDefault<Int>(1)

    internal val postTransformer = PostTransformer()

    override fun onCreate(bundle: PresenterBundle) {
        super.onCreate(bundle)
        getPosts()
    }

    /**
     * Fire-and-forget: the view is not updated, and a failure is only logged.
     */
    override fun likePost(id: Int) {
        addDisposable(activityModel
            .likeActivityPost(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    LogUtil.e(it)
                })
        )
    }

    override fun dislikePost(id: Int) {
        addDisposable(activityModel
                    .dislikeActivityPost(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                    }, {
                        LogUtil.e(it)
                    })
        )
    }

    override
    fun getPage() {
        // Advances the page; the presenter does not merge pages, so each emitted list holds only
        // the current page's posts.
        pageRelay.accept((pageRelay.value ?: 0) + 1)
    }

    override fun setUser(userId: Int) {
        userRelay.accept(userId)
    }


    private fun getPosts() {
        Observables.combineLatest(userRelay, pageRelay) {
            u, p -> Pair(u, p)
        }.switchMap{
            getPostsImpl(it.first, it.second).flatMap {
                activityModel
                    .commentChanges()
            }{
                // Each comment change yields a copy of the fetched list in which the post whose id
                // matches gets its comment count plus one; other posts are left as they are.
                p, c -> p.map { if(it.id() == c.postId()) it.toBuilder().commentCount(it.commentCount()+1).build() else it }
            }
            .map<ClientPostListState> { ClientPostListState.Posts(posts = it) }
            .startWithItem(ClientPostListState.Progress())
            .onErrorReturn {  ClientPostListState.Error(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        }
        .compose(waitViewLatest())
        .subscribe({
            when (it) {
                is ClientPostListState.Progress -> view.onProgress()
                is ClientPostListState.Error -> {
                    LogUtil.e(it.error)
                    view.onError(it.error)
                }
                is ClientPostListState.Posts -> view.onPostsLoaded(it.posts)
            }
        }, {

            // Errors reaching here are only logged; the view is not told.
            LogUtil.e("getPosts", it)
        })
        .apply(::addDisposable)
    }


    private fun getPostsImpl(userId: Int, page: Int): Observable<List<PostItem>> {
        return userModel
                    .getPosts(userId, page, null)
                    .flatMap { Observable.fromIterable(it) }
                    .map { postTransformer.transformFrom(it) }
                    .map { p ->
                            val currentUserId = userModel.userId
                            // Marks the post as liked when the current user's id appears among its
                            // likes.
                            p.toBuilder().liked(p.likes().find { it.id() == currentUserId } != null).build()
                        }
                    .toList()
                    .toObservable()
   }


}
