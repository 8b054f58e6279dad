/*
 * Shows the signed-in user's avatar with a badge counting unseen notifications, refreshed on every
 * attach. The constructor inflates the layout, finds the avatar and badge, and hides the badge.
 * onAttachedToWindow starts two loads: one takes the first user the user model emits, and the
 * other counts notifications with no viewed time. Both deliver on the main thread, into setUser
 * and setNotificationCount. onDetachedFromWindow clears the shared container, cancelling any load
 * still pending.
 */
package com.zenvilor.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenvilor.common.widget.AvatarView
import com.zenvilor.common.widget.textview.SquareTextView
import com.zenvilor.happifyinc.R
import com.zenvilor.logging.LogUtil
import com.zenvilor.notification.model.NotificationModel
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The signed-in user's avatar; the badge counts the notifications not seen yet (loaded each time
 * the view is shown).
 */
@AndroidEntryPoint
class UserAvatarViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_UserAvatarViewImpl(context, attrs), UserAvatarView {

    @Inject
    lateinit var userModel: UserModel

    @Inject
    lateinit var notificationModel: NotificationModel

    private val avatar: AvatarView
    private val countText: SquareTextView
    /**
     * Holds the loads of the current attach. It is cleared rather than disposed on detach, so it
     * can still take new loads on the next attach.
     */
    private val disposables = CompositeDisposable()

    init {
        LayoutInflater.from(context).inflate(R.layout.user_avatar_view, this)
        avatar = findViewById(R.id.user_avatar_view)
        countText = findViewById(R.id.user_avatar_notification_count)
        // Starts with the badge hidden until a count arrives.
        setNotificationCount(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // firstOrError takes one user only, so later user changes do not refresh the avatar while
        // attached. An empty stream ends in the error handler, which only logs.
        disposables.add(
            userModel.changes().firstOrError().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setUser(it) }, { LogUtil.e(it) })
        )
        // Counts only notifications whose viewedAt is null. The fetch runs on the io scheduler and
        // the count is applied on the main thread.
        disposables.add(
            notificationModel.getNotifications(0)
                .map { list -> list.count { it.viewedAt() == null } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setNotificationCount(it) }, { LogUtil.e(it) })
        )
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun setUser(user: User) {
        avatar.setUser(user)
    }

    override fun setNotificationCount(count: Int) {
        countText.text = count.toString()
        // A count of 0 hides the badge, while 5 shows "5".
        countText.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
