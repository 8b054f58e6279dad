package com.zenvilor.tracks.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.drawer.NavigationDrawer
import com.zenvilor.environment.model.Environment
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.tracks.presenter.TracksPresenter
import com.zenvilor.user.model.User
import com.zenvilor.util.IntentUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Hosts the track screens in tracks_fragment_container. Its mode picks the first page once the
 * user is loaded: the explore page (the limited one for partners with a limited catalogue), a
 * track's detail, or the recommended tracks after onboarding.
 */
@AndroidEntryPoint
class TracksActivity : Hilt_TracksActivity<TracksView, TracksPresenter>(), TracksView, ToolbarProvider,
    ProgressIndicatorProvider, DrawerProvider {

    enum class Mode : Serializable {
        /** The explore page; with a list id, that category's track list above it. */
        LIST,
        /** One track's detail, by id or by slug. */
        DETAIL,
        /** The tracks recommended to a new member. */
        RECOMMENDED
    }

    companion object {
        @JvmField
        val REQUEST_CODE = IntentUtil.generateRequestCode()

        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_LIST_ID = "extra_list_id"
        const val EXTRA_TRACK_ID = "extra_track_id"

        /** Set by the triage screens, which open the recommended tracks with congratulations. */
        const val EXTRA_FROM_TRIAGE = "extra_from_triage"

        private const val ARG_LIMITED_EXPLORE_TRACKS = "limited_explore_tracks"

        /**
         * trackId is an Int id or a String (an id or a slug); listId is the category whose list
         * opens in LIST mode.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            mode: Mode = Mode.LIST,
            listId: String? = null,
            trackId: Any? = null,
            congrats: Boolean = false
        ): Intent {
            return Intent(context, TracksActivity::class.java).apply {
                putExtra(EXTRA_MODE, mode)
                listId?.let { putExtra(EXTRA_LIST_ID, it) }
                when (trackId) {
                    is Int -> putExtra(EXTRA_TRACK_ID, trackId)
                    null -> Unit
                    else -> putExtra(EXTRA_TRACK_ID, trackId.toString())
                }
                putExtra(EXTRA_FROM_TRIAGE, congrats)
            }
        }
    }

    @BindView(R.id.toolbar)
    override lateinit var toolbar: Toolbar

    @BindView(R.id.tracks_search_appbar)
    lateinit var searchAppBar: ViewGroup

    @BindView(R.id.tracks_search_toolbar)
    lateinit var searchToolbar: Toolbar

    @BindView(R.id.tracks_progress_indicator)
    override lateinit var progressIndicator: ProgressIndicator

    @Inject
    lateinit var settingsModel: SettingsModel

    @Inject
    lateinit var environment: Environment

    @Inject
    override lateinit var drawer: NavigationDrawer

    override fun getLayoutRes(): Int = R.layout.tracks_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        drawer.attach(this, toolbar)
        drawer.setSelection(30)
        drawer.setOnDrawerNavigationListener {
            // With no page stacked the screen closes; otherwise it steps back one page.
            if (supportFragmentManager.backStackEntryCount == 0) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onUserLoaded(user: User) {
        // A restored screen has its pages back already.
        if (supportFragmentManager.findFragmentById(R.id.tracks_fragment_container) != null) return

        val limited = user.limitedExploreTracks() == true
        when (intent.getSerializableExtra(EXTRA_MODE) as Mode? ?: Mode.LIST) {
            Mode.RECOMMENDED -> {
                val fragment = TracksRecommendedFragment()
                fragment.arguments = bundleOf(ARG_LIMITED_EXPLORE_TRACKS to limited)
                show(fragment)
            }
            Mode.DETAIL -> {
                val builder = when (val trackId = intent.extras?.get(EXTRA_TRACK_ID)) {
                    is Int -> TracksDetailFragmentBuilder(trackId)
                    // A String id or slug is loaded by its text; the numeric id comes with the detail.
                    is String -> TracksDetailFragmentBuilder(0).trackSlug(trackId)
                    else -> null
                }
                if (builder != null) show(builder.build()) else showExplore(limited)
            }
            Mode.LIST -> {
                showExplore(limited)
                intent.getStringExtra(EXTRA_LIST_ID)?.let { listId ->
                    // Stacked under the explore page's name, so "see free tracks" returns there.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.tracks_fragment_container, TracksListFragmentBuilder().categoryId(listId).build())
                        .addToBackStack(TracksExploreFragment::class.simpleName)
                        .commit()
                }
            }
        }
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
        HYMessageHandler().showErrorSomethingWentWrong(this)
    }

    private fun showExplore(limited: Boolean) {
        show(if (limited) TracksExploreLimitedFragment() else TracksExploreFragment())
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.tracks_fragment_container, fragment)
            .commit()
    }
}
