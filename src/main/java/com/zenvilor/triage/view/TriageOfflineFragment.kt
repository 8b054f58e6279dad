/*
 * Collects a location and three criteria for a nearby-specialist search and shows the presenter's
 * replies. onCriteriaLoaded fills the distance, speciality and insurance spinners and arms the
 * continue button. A search click passes the trimmed location and the selected items to
 * presenter.search, which answers with onProgress and then onSpecialistUrlLoaded or onError. The
 * toolbar and progress indicator belong to the host activity, so it must implement ToolbarProvider
 * and ProgressIndicatorProvider.
 */
package com.zenvilor.triage.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.addCallback
import com.google.android.material.textfield.TextInputLayout
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.TriageDropdownItemBinding
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.registration.view.RegistrationPrivacyFragment
import com.zenvilor.tracks.view.TracksActivity
import com.zenvilor.triage.model.SearchCriteria
import com.zenvilor.triage.presenter.TriageOfflinePresenter
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.IntentUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * The search for a specialist near the user: a place and the criteria the server offers. The
 * result opens in the browser; the app goes on with the tracks or the privacy choice.
 */
@AndroidEntryPoint
class TriageOfflineFragment : Hilt_TriageOfflineFragment<TriageOfflineView, TriageOfflinePresenter>(), TriageOfflineView {

    /**
     * Owned by the host activity; each presenter callback starts or stops it, paired with the
     * search button's enabled state.
     */
    private lateinit var progressIndicator: ProgressIndicator
    private lateinit var locationLayout: TextInputLayout
    private lateinit var locationEditText: EditText
    private lateinit var distanceSpinner: Spinner
    private lateinit var specialitySpinner: Spinner
    private lateinit var insuranceSpinner: Spinner
    private lateinit var searchButton: Button
    /**
     * Gets its click listener only in onCriteriaLoaded.
     */
    private lateinit var continueButton: TextView

    override fun getLayoutRes(): Int = R.layout.triage_offline_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The same toolbar rules as the online screen: back returns to the choice when there was
        // one; as the first screen, back is swallowed.
        val toolbar = (activity as ToolbarProvider).toolbar
        toolbar.setTitle(R.string.triage_offline_title)
        if (parentFragmentManager.backStackEntryCount > 0) {
            toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
            toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        } else {
            toolbar.navigationIcon = null
            toolbar.setNavigationOnClickListener(null)
            // An enabled, empty callback tied to the view's lifecycle: system back is consumed
            // while this view exists, and the callback goes away with the view, so re-creations
            // don't pile up callbacks.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) { }
        }
        // The cast throws ClassCastException if the host activity does not implement
        // ProgressIndicatorProvider.
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The fields are bound before super.onViewCreated so that a view callback reached during that
     * call finds them set; reading a lateinit field before assignment throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        locationLayout = view.findViewById(R.id.triage_offline_location_layout)
        locationEditText = view.findViewById(R.id.triage_offline_location)
        distanceSpinner = view.findViewById(R.id.triage_offline_distance)
        specialitySpinner = view.findViewById(R.id.triage_offline_speciality)
        insuranceSpinner = view.findViewById(R.id.triage_offline_insurance)
        searchButton = view.findViewById(R.id.triage_offline_search_button)
        continueButton = view.findViewById(R.id.triage_offline_continue_button)
        super.onViewCreated(view, savedInstanceState)

        val heading = view.findViewById<TextView>(R.id.triage_offline_header)
        // Falls back to the default header when there are no arguments or the stored header is
        // null, as after newInstance(null).
        heading.text = arguments?.getString(ARG_HEADER) ?: getString(R.string.triage_offline_header)
        A11YUtil.markAsHeading(heading)
        searchButton.setOnClickListener { onSearchClick() }
    }

    /**
     * Re-enables search so the user can retry after the error message.
     */
    override fun onError(error: Throwable) {
        progressIndicator.stop()
        searchButton.isEnabled = true
        HYMessageHandler().showErrorSomethingWentWrong(activity)
    }

    /**
     * Disabling search keeps a second request from starting while one is in flight.
     */
    override fun onProgress() {
        progressIndicator.start()
        searchButton.isEnabled = false
    }

    /**
     * Each spinner gets a fresh adapter over its list. hasRecommended is captured by the continue
     * listener: true starts TracksActivity in RECOMMENDED mode without finishing this activity,
     * and false swaps in the privacy screen.
     */
    override fun onCriteriaLoaded(criteria: SearchCriteria, hasRecommended: Boolean) {
        progressIndicator.stop()
        distanceSpinner.adapter = CriteriaAdapter(requireContext(), criteria.distances)
        specialitySpinner.adapter = CriteriaAdapter(requireContext(), criteria.specialities)
        insuranceSpinner.adapter = CriteriaAdapter(requireContext(), criteria.insurances)
        searchButton.isEnabled = true
        continueButton.setOnClickListener {
            if (hasRecommended) {
                requireContext().startActivity(
                    TracksActivity.newIntent(requireContext(), TracksActivity.Mode.RECOMMENDED, null, null, true)
                )
            } else {
                // Replaces this screen without a back stack entry, as the online screen does.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.triage_fragment_container, RegistrationPrivacyFragment())
                    .commit()
            }
        }
    }

    /**
     * Search stays enabled after the browser opens, so the user can come back and search with
     * other criteria.
     */
    override fun onSpecialistUrlLoaded(url: String) {
        progressIndicator.stop()
        searchButton.isEnabled = true
        IntentUtil.openBrowser(requireContext(), url)
    }

    /**
     * Validates before any request: a location of only spaces trims to empty, sets the field error
     * and returns without calling the presenter. A spinner with no selected item, for example one
     * with an empty list, contributes "", so presenter.search always gets four non-null strings.
     */
    private fun onSearchClick() {
        val location = locationEditText.text.toString().trim()
        if (location.isEmpty()) {
            locationLayout.error = getString(R.string.all_error_message_empty_field)
            return
        }
        locationLayout.error = null
        presenter.search(
            location,
            distanceSpinner.selectedItem?.toString() ?: "",
            specialitySpinner.selectedItem?.toString() ?: "",
            insuranceSpinner.selectedItem?.toString() ?: ""
        )
    }

    /** The choices of one criterion, each row a triage dropdown item. */
    private class CriteriaAdapter(context: Context, items: List<String>) : ArrayAdapter<String>(context, 0, items) {
        /**
         * Resource id 0 is never used, because the closed view and the dropdown rows both come
         * from row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            row(position, convertView, parent)

        /**
         * Reuses convertView by binding it instead of inflating a new row. Inflation passes
         * attachToRoot false because the spinner adds the row itself.
         */
        private fun row(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = if (convertView == null) {
                TriageDropdownItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            } else {
                TriageDropdownItemBinding.bind(convertView)
            }
            binding.root.text = getItem(position)
            return binding.root
        }
    }

    companion object {
        private const val ARG_HEADER = "header"

        @JvmStatic
        fun newInstance(header: String?): TriageOfflineFragment {
            val fragment = TriageOfflineFragment()
            fragment.arguments = Bundle().apply { putString(ARG_HEADER, header) }
            return fragment
        }
    }
}
