package com.zenvilor.tracks

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.zenvilor.common.network.ZenvilorService
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.di.modules.TrackModule
import com.zenvilor.testing.AppHost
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

/** The visible view showing exactly this text, or null. */
internal fun findText(view: View, text: String): View? {
    if (view.visibility != View.VISIBLE) return null
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
    return null
}

/** Clicks the list row (or other clickable view) that shows this text, as a finger would. */
internal fun AppHost.clickText(text: String): AppHost {
    var view = findText(current().window.decorView, text) ?: throw AssertionError("no \"$text\" on\n" + screenText())
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    return settle()
}

/** Submits a query in the search page's field, as the keyboard's search key does. */
internal fun AppHost.search(query: String): AppHost {
    fun searchView(view: View): SearchView? = view as? SearchView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { searchView(group.getChildAt(it)) } }
    searchView(current().window.decorView)!!.setQuery(query, true)
    return settle()
}
