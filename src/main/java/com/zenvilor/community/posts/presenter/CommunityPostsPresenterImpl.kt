/*
 * Presents the community post feed by combining the community, activity, user and notification
 * models on behalf of a CommunityPostsView. Each call builds an RxJava chain that does its work on
 * the io scheduler, switches to the main thread and registers its disposable with the base
 * presenter. Loaded and refreshed posts pass through CommunityPostTransformer and then
 * getPostWithLiked, which sets the liked flag for the current user. onCreate resets paging and
 * starts the long-lived comment and like listeners, so it must run before the feed is requested.
 */
package com.zenvilor.community.posts.presenter

import com.zenvilor.common.model.ActivityModel
import com.zenvilor.common.model.LikeChange
import com.zenvilor.community.model.CommunityModel
import com.zenvilor.community.posts.adapter.CommunityPostItem
import com.zenvilor.community.posts.view.CommunityPostsView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.notification.model.NotificationModel
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CommunityPostsPresenterImpl @Inject constructor(
  private val communityModel: CommunityModel,
  private val activityModel: ActivityModel,
  private val userModel: UserModel,
  private val notificationModel: NotificationModel
) : RxPresenter<CommunityPostsView>(), CommunityPostsPresenter {

  /**
   * Holds the last requested page number. It is shared by every filter type and reset only in
   * onCreate.
   */
  private var currentPage: Int = 0
  private val postTransformer = CommunityPostTransformer()

  override fun onCreate(savedInstanceState: PresenterBundle?) {
    super.onCreate(savedInstanceState)
    // Starting at 0 makes the first getPostsList call ask for page 1.
    currentPage = 0
    monitorComments()
    monitorLikesAndDislikes()
  }

  override fun getPostsList(postsPageType: Int) {
    // The counter is incremented before the request, so calls fetch pages 1, 2, 3 and so on. A
    // failed load still uses up that page number.
    currentPage++
    addDisposable(
      communityModel.getPostsList(
        CommunityFilter.getFilterByInt(postsPageType),
        currentPage
      )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .flatMapIterable { it }
        .map(postTransformer::transformFrom)
        .map(::getPostWithLiked)
        .toList()
        .toObservable()
        // Pair the loaded posts with whether the user currently has a track
        .flatMap({ userModel.changes().firstOrError().toObservable() },
          { posts, user -> Pair(posts, user.currentTrackId() != null) })
        .subscribe(
          { pair ->
            val list = pair.first
            // This is true when the first user emission has a non-null currentTrackId.
            val userHasSomeTrack = pair.second
            view?.onPostsLoaded(list, userHasSomeTrack)
          },
          {
            // Load errors are both logged and shown on the view.
            LogUtil.e(it)
            view?.onError(it)
          }
        )
    )
  }

  /**
   * Refetches one activity by id and runs it through the same transform and liked-marking steps as
   * the list, so the view can replace that single item.
   */
  override fun updatePost(id: Int) {
    addDisposable(activityModel.getActivityStatusById(id)
      .compose(waitViewLatest())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map(postTransformer::transformFrom)
      .map(::getPostWithLiked)
      .subscribe(
        { view?.updatePost(it) },
        { view?.onError(it) }
      )
    )
  }

  override fun checkForNotificationsReminder() {
    // The reminder is shown only when the model emits true. False does nothing, and errors are
    // only logged.
    addDisposable(notificationModel.needShowReminderModal()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          if (it) {
            view!!.showNotificationsReminder()
          }
        },
        { LogUtil.e(it) }
      )
    )
  }

  override fun reminderTimeChanged(timeSeconds: Int) {
    // The success result is ignored. Any failure is logged but never reported to the view.
    addDisposable(notificationModel.reminderTimeChanged(timeSeconds)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {},
        { LogUtil.e(it) }
      )
    )
  }

  // Marks the post as liked when the current user is among its likers
  private fun getPostWithLiked(communityPostItem: CommunityPostItem): CommunityPostItem {
    // The loop compares every like's id with the current user id. For example, likes with ids 3
    // and 7 and a user id of 7 give true.
    var largeLiked = false
    for (like in communityPostItem.postItem.likes()) {
      if (like.id() == userModel.userId) {
        largeLiked = true
      }
    }
    // This builds a new item with a rebuilt postItem instead of changing the input item.
    return CommunityPostItem(
      communityPostItem.user,
      communityPostItem.postItem.toBuilder()
        .liked(largeLiked)
        .build()
    )
  }

  /**
   * The success handler is empty. Within this presenter, onPostLiked is reached only through the
   * likesChanges listener.
   */
  override fun likePost(id: Int) {
    addDisposable(
      activityModel.likeActivityPost(id)
        .compose(waitViewLatest())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {},
          { view?.onError(it) }
        )
    )
  }

  /**
   * Dislikes work the same way as likes: only errors reach the view from here, and onPostDisliked
   * comes from monitorLikesAndDislikes.
   */
  override fun dislikePost(id: Int) {
    addDisposable(
      activityModel.dislikeActivityPost(id)
        .compose(waitViewLatest())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {},
          { view?.onError(it) }
        )
    )
  }

  private fun monitorComments() {
    addDisposable(activityModel.commentChanges()
      .compose(waitViewLatest())
      .subscribe(
        {
          // Only the post id is passed on, so the view decides how to refresh that post's count.
          view?.onPostCommentCountChanged(it.postId())
        },
        {
          LogUtil.e("monitorComments", it)
        }
      )
    )
  }

  private fun monitorLikesAndDislikes() {
    addDisposable(activityModel.likesChanges()
      .compose(waitViewLatest())
      .subscribe(
        {
          LogUtil.d("like changed $it")
          // Only LIKE and DISLIKE change reach the view. Any other type is logged and then
          // dropped.
          when (it.type()) {
            LikeChange.Type.LIKE -> view?.onPostLiked(it.postId())
            LikeChange.Type.DISLIKE -> view?.onPostDisliked(it.postId())
            else -> {}
          }
        }
      ) {
        LogUtil.e("monitorLikesAndDislikes", it)
      }
    )
  }
}
