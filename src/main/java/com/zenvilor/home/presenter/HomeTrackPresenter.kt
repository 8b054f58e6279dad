/*
 * Track presenter contract: besides binding a HomeTrackView, it adds five actions on activity
 * items, parts and the track itself.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeTrackView
import com.zenvilor.home.widget.ActivityItem
import com.zenvilor.mvp.presenter.Presenter

interface HomeTrackPresenter : Presenter<HomeTrackView> {
    fun swapActivityItem(position: Int, id: Int)
    fun checkAvailabilityActivity(item: ActivityItem)
    fun startNextPart()
    fun completeCurrentPart()
    fun extendTrack()
}
