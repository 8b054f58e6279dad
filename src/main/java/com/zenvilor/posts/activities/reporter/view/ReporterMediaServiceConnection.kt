package com.zenvilor.posts.activities.reporter.view

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.zenvilor.common.media.widget.ExoPlayerControl
import com.zenvilor.common.widget.media.MediaService
import com.zenvilor.posts.view.PosterMediaActivity

/**
 * The connection an audio tip binds the media service with: once connected, the host knows the
 * service is bound (so it pauses and stops it with the screen) and the tip's player controls the
 * service's player.
 */
class ReporterMediaServiceConnection(
    private val activity: PosterMediaActivity,
    private val view: ReporterTipItemAudioView
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        activity.mediaServiceBind = true
        if (service is MediaService.MediaServiceBinder) {
            view.player.setMediaPlayerControl(ExoPlayerControl(service.exoPlayerInstance))
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {}
}
