package com.zenvilor.tracks

import com.zenvilor.common.network.ZenvilorService
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.di.modules.TrackModule
import com.zenvilor.tracks.model.TrackModelImpl
import dagger.hilt.EntryPoints
import org.robolectric.RuntimeEnvironment

/** The app's track model over its own Retrofit, as TrackModule builds it. */
internal fun trackModel(): TrackModelImpl {
    val app = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
    return TrackModelImpl(
        app.settingsModel(),
        TrackModule.provideTrackApiService(app.retrofit()),
        app.retrofit().create(ZenvilorService::class.java)
    )
}
