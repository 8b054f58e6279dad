/*
 * Lets the user choose a region from a dropdown and sends it to the presenter. Once the presenter
 * confirms through onRegionSelected, the caller's result action runs and the fragment leaves. The
 * host activity's toolbar is shown while this view exists and hidden again in onDestroyView.
 */
package com.zenvilor.login.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.DropdownAdapter
import com.zenvilor.common.widget.RecyclerSpinner
import com.zenvilor.environment.model.Region
import com.zenvilor.happifyinc.R
import com.zenvilor.login.presenter.RegionSelectPresenter
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.lifecycleLazy
import com.zenvilor.util.TrackingUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegionSelectFragment :
    Hilt_RegionSelectFragment<RegionSelectView, RegionSelectPresenter>(), RegionSelectView {

    private var region: Region? = null

    @BindView(R.id.login_region_select_heading)
    lateinit var headerTextView: TextView

    @BindView(R.id.login_region_select_spinner)
    lateinit var regionSpinner: RecyclerSpinner

    @BindView(R.id.login_region_select_continue)
    lateinit var continueButton: Button

    /**
     * The host activity must implement ToolbarProvider, or the cast fails on first access.
     */
    val toolbar: Toolbar by lifecycleLazy {
        (activity as ToolbarProvider).toolbar
    }

    private var resultAction: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TrackingUtil.trackOnboardingEvent("android_BP_Location")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.visibility = View.VISIBLE
        // Dots are stripped from the subheading text to form the toolbar title.
        toolbar.title = getString(R.string.login_region_select_subheading).replace(".", "")

        val dropdownAdapter = DropdownAdapter()
        dropdownAdapter.addAll(resources.getTextArray(R.array.login_region_select_regions).toList())
        regionSpinner.adapter = dropdownAdapter

        regionSpinner.setOnItemSelectedListener { index ->
            region = when (index) {
                0 -> Region.US
                1 -> Region.CANADA
                2 -> Region.EMEA
                3 -> Region.APAC
                4 -> Region.LATAM
                else -> Region.US
            }
        }

        A11YUtil.markAsHeading(headerTextView)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        toolbar.visibility = View.GONE
    }

    override fun onRegionSelected() {
        // resultAction is optional and is set through setResultAction. If none was set, the
        // fragment only pops itself.
        resultAction?.run()

        fragmentManager?.popBackStack()
    }

    @OnClick(R.id.login_region_select_continue)
    fun onContinueClick() {
        // Without a region nothing is sent and the spinner shows the empty-field error. Otherwise
        // the error is cleared and the button stays disabled, since nothing in this class
        // re-enables it.
        region?.let {
            presenter.setRegion(it)
            continueButton.isEnabled = false
        }

        if (region != null) {
            regionSpinner.setError(null)
        } else {
            regionSpinner.setError(getString(R.string.all_error_message_empty_field))
        }
    }

    fun setResultAction(runnable: Runnable) {
        this.resultAction = runnable
    }

    override fun getLayoutRes(): Int {
        return R.layout.login_region_select_fragment
    }
}
