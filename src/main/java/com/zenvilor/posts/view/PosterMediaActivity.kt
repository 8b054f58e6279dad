package com.zenvilor.posts.view

import android.content.ServiceConnection

/**
 * A host of the poster screens that keeps the connection of the media service its players bind,
 * and pauses or stops that service for them.
 */
interface PosterMediaActivity {
    /**
     * True once the service has connected through [mediaServiceConnection].
     */
    var mediaServiceBind: Boolean
    var mediaServiceConnection: ServiceConnection?

    fun pauseMediaService()
    fun stopMediaService()
}
