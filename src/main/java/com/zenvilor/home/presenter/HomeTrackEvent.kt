/*
 * Track events: the subclasses mirror the five HomeTrackPresenter actions, plus Idle, and only two
 * of them carry data.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.widget.ActivityItem

sealed class HomeTrackEvent {
    class Idle : HomeTrackEvent()
    class SwapActivityItem(val position: Int, val statusId: Int) : HomeTrackEvent()
    class CheckAvailabilityActivity(val item: ActivityItem) : HomeTrackEvent()
    class StartPart : HomeTrackEvent()
    class CompletePart : HomeTrackEvent()
    class Extend : HomeTrackEvent()
}
