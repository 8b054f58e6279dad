/*
 * Shows a loading indicator that starts spinning at once but stays invisible. After a
 * resource-defined delay it hands the indicator to AnimUtil.animShowHideView with a
 * resource-defined duration. The destroyedView flag keeps that delayed callback from touching a
 * loader whose view is gone.
 */
package com.zenvilor.labs.view.fragments

import android.os.Bundle
import android.view.View
import butterknife.BindView
import com.zenvilor.base.BaseFragment
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.util.AnimUtil

class DialogProgressFragment : BaseFragment() {

    @BindView(R.id.dialog_progress_view)
    lateinit var loader: ProgressIndicator

    private var destroyedView: Boolean = false

    override fun getLayoutRes(): Int = R.layout.dialog_progress_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset here because a fragment can get a new view after onDestroyView, and the old flag
        // would otherwise suppress the animation.
        destroyedView = false
        loader.start()
        loader.visibility = View.INVISIBLE

        loader.postDelayed(
            {
                if (!destroyedView) {
                    AnimUtil.animShowHideView(loader,
                        false,
                        resources.getInteger(R.integer.dialog_duration_progress_animation)
                    )
                }
            }, resources
                .getInteger(R.integer.dialog_duration_progress_delay)
                .toLong()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        destroyedView = true
    }
}
