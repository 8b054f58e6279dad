/*
 * Shows up to three recommended tracks that the presenter delivers through onTracksLoaded, and
 * routes taps on them or on the footer to track detail or the explore list. On the first tap it
 * usually detours through the HowItWorks activity, preceded by the privacy screen when launched
 * from triage, and picks up again in onActivityResult. The fields trackId, firstTime,
 * accessibilityMode and fromTriage carry state across that detour. onCreateView takes the toolbar,
 * drawer and progress indicator from the host activity before onViewCreated uses them, and
 * accessibilityMode is set only once tracks have loaded.
 */
package com.zenvilor.tracks.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.OnClick
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.drawer.NavigationDrawer
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.howitworks.view.HowItWorksActivity
import com.zenvilor.registration.view.RegistrationPrivacyFragment
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.presenter.TracksRecommendedPresenter
import com.zenvilor.tracks.widget.TrackFeaturedItemView
import com.zenvilor.tracks.widget.TrackRecommendedItemView
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.BuildUtil
import com.zenvilor.util.TrackingUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TracksRecommendedFragment : Hilt_TracksRecommendedFragment<TracksRecommendedView, TracksRecommendedPresenter>(), TracksRecommendedView {
    @BindView(R.id.tracks_recommended_heading)
    lateinit var headerTextView: TextView

    @BindView(R.id.tracks_recommended_track1_view)
    lateinit var featuredTrackView1: TrackFeaturedItemView

    @BindView(R.id.tracks_recommended_other_heading)
    lateinit var otherHeading: TextView

    @BindView(R.id.tracks_recommended_track2_view)
    lateinit var recommendedTrackView2: TrackRecommendedItemView

    @BindView(R.id.tracks_recommended_track3_view)
    lateinit var recommendedTrackView3: TrackRecommendedItemView

    @BindView(R.id.tracks_recommended_divider1)
    lateinit var divider1: View

    @BindView(R.id.tracks_recommended_divider2)
    lateinit var divider2: View

    @BindView(R.id.tracks_recommended_divider3)
    lateinit var divider3: View

    @BindView(R.id.tracks_recommended_footer)
    lateinit var seeAllFooter: TextView

    /**
     * Id of the last tapped track; 0 means none was tapped. It is saved in the bundle so
     * onActivityResult can still open the track after the activity is recreated.
     */
    private var trackId = 0
    /**
     * True until the first tap that starts the intro flow. It is not saved, so it resets to true
     * when the fragment is recreated.
     */
    private var firstTime = true
    /**
     * Stays false until onTracksLoaded computes it, so taps before loading treat the user as not
     * in accessibility mode.
     */
    private var accessibilityMode: Boolean = false
    private var fromTriage: Boolean = false

    /**
     * Taken from the host activity in onCreateView.
     */
    lateinit var progressIndicator: ProgressIndicator
    lateinit var toolbar: Toolbar
    lateinit var drawer: NavigationDrawer

    override fun getLayoutRes(): Int = R.layout.tracks_recommended_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged only on a fresh creation, not when restoring after recreation.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("BP_RT")
        }

        // Defaults to false when the launching intent lacks the extra.
        fromTriage = requireActivity().intent.getBooleanExtra("extra_from_triage", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The host activity must implement ToolbarProvider, DrawerProvider and
        // ProgressIndicatorProvider, or these casts throw ClassCastException.
        toolbar = (activity as ToolbarProvider).toolbar
        drawer = (activity as DrawerProvider).drawer
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Hide everything until the tracks are loaded
        if (savedInstanceState == null) {
            // Only on a fresh creation; onTracksLoaded makes the view visible again.
            view.visibility = View.INVISIBLE
        }

        super.onViewCreated(view, savedInstanceState)

        A11YUtil.markAsHeading(headerTextView)

        drawer.setLocked(true)
        toolbar.title = getString(R.string.track_recommended_title)

        // Bound to viewLifecycleOwner so the callback is removed with the view. Back closes the
        // whole activity instead of popping fragments.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@TracksRecommendedFragment.onBackPressed()
            }
        })

        if (savedInstanceState != null) {
            trackId = savedInstanceState.getInt(OUT_TRACK_ID, 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(OUT_TRACK_ID, trackId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Continue to the chosen track, or to the track list if none was chosen
        if (requestCode == RC_HOW_IT_WORKS || accessibilityMode) {
            // A zero id means the flow began from the footer, so the explore list is shown.
            if (trackId != 0) {
                val tracksFragment = TracksDetailFragmentBuilder(trackId).build()
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.tracks_fragment_container, tracksFragment)
                    ?.addToBackStack(null)
                    ?.commit()
            } else {
                // Unlike the detail screen, the explore list replaces this fragment without a back
                // stack entry.
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.tracks_fragment_container, this.tracksExploreDestination)
                    ?.commit()
            }
        } else if (requestCode == RC_PRIVACY && resultCode == Activity.RESULT_OK) {
            // Removes the privacy fragment before opening HowItWorks with RC_HOW_IT_WORKS, so the
            // next result takes the first branch.
            requireFragmentManager().popBackStack()
            requireActivity().startActivityForResult(Intent(context, HowItWorksActivity::class.java), RC_HOW_IT_WORKS)
        }
    }


    override fun onError(error: Throwable) {
        progressIndicator.stop(true)
        HYMessageHandler().showErrorSomethingWentWrong(activity as Activity?)
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onTracksLoaded(user: User, tracks: List<TrackData>) {
        progressIndicator.stop()

        // Any one of the three settings or system touch exploration turns the mode on. A null
        // a11ySettings counts as all settings off.
        accessibilityMode = (user.a11ySettings()?.warnings == true
                || user.a11ySettings()?.animations == true
                || user.a11ySettings()?.highContrast == true
                || A11YUtil.isTouchExplorationEnabled(requireContext()))

        view?.visibility = View.VISIBLE

        // No tracks closes the activity, though the footer visibility below is still set.
        if (tracks.isEmpty()) {
            activity?.finish()
        } else {
            val isNotGuest = user.membership() != Membership.GUEST

            // The tag holds the TrackData that onTrackViewClick reads back. With two tracks,
            // divider1, divider2, otherHeading and view 2 show, while divider3 and view 3 are
            // gone.
            featuredTrackView1.tag = tracks[0]
            featuredTrackView1.setTrackDetail(tracks[0], isNotGuest, user.hideTrackCreator() ?: false)
            if (tracks.size > 1) {
                recommendedTrackView2.tag = tracks[1]
                recommendedTrackView2.setTrackDetail(tracks[1], isNotGuest)
            }
            divider1.visibility = if (tracks.size > 1) View.VISIBLE else View.GONE
            divider2.visibility = if (tracks.size > 1) View.VISIBLE else View.GONE
            otherHeading.visibility = if (tracks.size > 1) View.VISIBLE else View.GONE
            recommendedTrackView2.visibility = if (tracks.size > 1) View.VISIBLE else View.GONE
            if (tracks.size > 2) {
                recommendedTrackView3.tag = tracks[2]
                recommendedTrackView3.setTrackDetail(tracks[2], isNotGuest)
            }
            divider3.visibility = if (tracks.size > 2) View.VISIBLE else View.GONE
            recommendedTrackView3.visibility = if (tracks.size > 2) View.VISIBLE else View.GONE
        }

        // Only show "See All" when explore tracks aren't hidden and this isn't an Ensemble build
        seeAllFooter.visibility = if (user.hideExploreTracks() == false && !BuildUtil.isEnsemble()) View.VISIBLE else View.GONE
    }

    private fun onBackPressed() {
        //going back from the recommended tracks finishes the activity.
        requireActivity().finish()
    }

    /**
     * The target fragment lets the privacy screen's result reach onActivityResult with RC_PRIVACY.
     */
    private fun showPrivacyScreen() {
        val privacyFragment = RegistrationPrivacyFragment()
        privacyFragment.setTargetFragment(this, RC_PRIVACY)
        requireFragmentManager()
            .beginTransaction()
            .replace(R.id.tracks_fragment_container, privacyFragment)
            .addToBackStack(null)
            .commit()
    }

    @OnClick(R.id.tracks_recommended_footer)
    fun onSeeAllTracksClick() {
        TrackingUtil.trackEvent("BP_RT_BC")
        // When true, the intro is skipped. For example, on a first tap with fromTriage false and
        // accessibilityMode true, the explore list opens at once.
        val showIntroScreen = firstTime && !fromTriage && accessibilityMode

        // On a normal first tap, triage launches get the privacy screen and others go straight to
        // HowItWorks. onActivityResult finishes the navigation.
        if (!firstTime || showIntroScreen) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.tracks_fragment_container, this.tracksExploreDestination)
                ?.commit()
        } else {
            // Cleared before navigating, so any later tap goes directly to its destination.
            firstTime = false
            if (fromTriage) {
                showPrivacyScreen()
            } else {
                requireActivity().startActivityForResult(Intent(context, HowItWorksActivity::class.java), RC_HOW_IT_WORKS)
            }
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments. The flag selects the
     * limited explore list.
     */
    private val tracksExploreDestination: Fragment
        get() {
            if (requireArguments().getBoolean("limited_explore_tracks")) {
                return TracksExploreLimitedFragment()
            }
            return TracksExploreFragment()
        }

    @OnClick(R.id.tracks_recommended_track1_view, R.id.tracks_recommended_track2_view, R.id.tracks_recommended_track3_view)
    fun onTrackViewClick(view: View) {
        TrackingUtil.trackEvent("BP_RT_BC")
        // The tag is set in onTracksLoaded, so a tap on a view that was never filled would fail
        // this cast.
        val trackData = view.tag as TrackData
        // Kept so onActivityResult can open this track after the intro.
        trackId = trackData.id
        val showIntroScreen = firstTime && !fromTriage && accessibilityMode

        // The detail screen goes onto the back stack, so back returns here.
        if (!firstTime || showIntroScreen) {
            val tracksFragment = TracksDetailFragmentBuilder(trackId).build()

            fragmentManager?.beginTransaction()
                ?.replace(R.id.tracks_fragment_container, tracksFragment)
                ?.addToBackStack(null)
                ?.commit()
        } else {
            firstTime = false
            if (fromTriage) {
                showPrivacyScreen()
            } else {
                requireActivity().startActivityForResult(Intent(context, HowItWorksActivity::class.java), RC_HOW_IT_WORKS)
            }
        }
    }

    companion object {
        /**
         * Bundle key for trackId.
         */
        private const val OUT_TRACK_ID = "out_track_id"
        /**
         * Request codes that onActivityResult uses to tell the HowItWorks return from the privacy
         * screen return.
         */
        private const val RC_HOW_IT_WORKS = 1
        private const val RC_PRIVACY = 2
    }
}
