/*
 * Base for reporter fragments that falls back to a slide-right animation when the fragment
 * transaction supplies none.
 */
package com.zenvilor.posts.activities.reporter.widget

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zenvilor.base.mvp.view.BaseMvpFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.mvp.view.MvpView

abstract class ReporterBaseFragment<V : MvpView, P: Presenter<V>> : BaseMvpFragment<V, P>() {

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (enter) {
            // A nextAnim of 0 means no animation was set, so slide_right_in is used when entering
            // and slide_right_out when leaving.
            return AnimationUtils.loadAnimation(context,
                    if (nextAnim == 0) R.anim.slide_right_in else nextAnim)
        } else {
            return AnimationUtils.loadAnimation(context,
                    if (nextAnim == 0) R.anim.slide_right_out else nextAnim)
        }
    }
}
