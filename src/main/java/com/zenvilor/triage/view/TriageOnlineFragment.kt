/*
 * Drives a triage result screen that, once a specialist URL arrives, lets the user open it in a
 * browser or continue to either recommended tracks or the privacy step. onCreateView sets up the
 * host activity's shared toolbar and back handling and takes its progress indicator, so the host
 * must implement ToolbarProvider and ProgressIndicatorProvider or the casts throw. The presenter
 * is expected to call onProgress first, then onSpecialistUrlLoaded or onError, both of which stop
 * the indicator and re-enable the chat button.
 */
package com.zenvilor.triage.view

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import butterknife.BindView
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.registration.view.RegistrationPrivacyFragment
import com.zenvilor.tracks.view.TracksActivity
import com.zenvilor.triage.presenter.TriageOnlinePresenter
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.IntentUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class TriageOnlineFragment : Hilt_TriageOnlineFragment<TriageOnlineView, TriageOnlinePresenter>(), TriageOnlineView {

    @BindView(R.id.triage_online_header)
    lateinit var heading: TextView

    @BindView(R.id.triage_online_continue_button)
    lateinit var continueButton: TextView

    @BindView(R.id.triage_online_chat_button)
    lateinit var searchButton: Button

    /**
     * Belongs to the host activity and is assigned in onCreateView, so a presenter callback
     * arriving before that would throw on this lateinit.
     */
    lateinit var progressIndicator: ProgressIndicator

    override fun getLayoutRes(): Int {
        return R.layout.triage_online_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val toolbar = (activity as ToolbarProvider).toolbar
        toolbar.setTitle(R.string.triage_online_title)
        // A non-empty back stack means this screen was pushed over another one, so the arrow pops
        // back to it.
        if (requireFragmentManager().backStackEntryCount > 0) {
            toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
            toolbar.setNavigationOnClickListener {
                requireFragmentManager().popBackStack()
            }
        } else {
            // Clearing both the icon and the listener removes any arrow left by a previous screen,
            // and the callback below is tied to viewLifecycleOwner, so it is dropped when this
            // view is destroyed.
            toolbar.setNavigationIcon(null)
            toolbar.setNavigationOnClickListener(null)
            // As the root screen, back presses are consumed here
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, true) { }
        }

        val progressIndicatorProvider = activity as ProgressIndicatorProvider

        progressIndicator = progressIndicatorProvider.progressIndicator

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null header argument, as from newInstance(null), falls back to the default header
        // string.
        heading.setText(arguments?.getString(ARG_HEADER) ?: getString(R.string.triage_online_header))
        A11YUtil.markAsHeading(heading)
        continueButton.paintFlags = (continueButton.getPaintFlags() + Paint.UNDERLINE_TEXT_FLAG)
        continueButton.setOnClickListener {
            // Replaced once the specialist URL is loaded
        };
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()

        // Re-enabling the button lets the user try the chat again after a failure.
        searchButton.isEnabled = true
        HYMessageHandler().showErrorSomethingWentWrong(activity)
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onSpecialistUrlLoaded(url: String, hasRecommended: Boolean) {
        progressIndicator.stop()

        searchButton.isEnabled = true
        searchButton.setOnClickListener {
            // Disabling the button on tap blocks repeated browser launches, and only a later
            // onSpecialistUrlLoaded or onError turns it back on.
            searchButton.isEnabled = false
            IntentUtil.openBrowser(requireContext(), url)
        }
        continueButton.setOnClickListener {
            // hasRecommended is captured from this load, so each new URL load replaces the route
            // the continue link takes.
            if (hasRecommended) {
                openTracks()
            } else {
                openPrivacy()
            }
        }
    }

    fun openTracks() {
        requireContext().startActivity(TracksActivity.newIntent(
            requireContext(),
            TracksActivity.Mode.RECOMMENDED,
            null,
            null,
            true
        ))
    }

    fun openPrivacy() {
        val fragment = RegistrationPrivacyFragment()

        // Without addToBackStack, pressing back will not return to this screen, and commit applies
        // the change asynchronously.
        requireFragmentManager()
            .beginTransaction()
            .replace(R.id.triage_fragment_container, fragment)
            .commit()
    }

    companion object {
        private const val ARG_HEADER = "header"

        @JvmStatic
        fun newInstance(header: String?): TriageOnlineFragment {
            val fragment = TriageOnlineFragment()

            fragment.arguments = Bundle().apply { putString(ARG_HEADER, header) }

            return fragment
        }
    }
}
