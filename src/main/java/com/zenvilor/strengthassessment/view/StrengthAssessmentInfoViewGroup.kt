/*
 * Lists the user's character strengths in a RecyclerView and hides itself when Continue is
 * pressed. The presenter delivers the user through onUserLoaded, which numbers each strength by
 * its position and submits the items to the adapter. setOnCloseClickListener lets the host learn
 * when the view has been hidden.
 */
package com.zenvilor.strengthassessment.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.happifyinc.R
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentInfoPresenter
import com.zenvilor.strengthassessment.widget.StrengthAdapter
import com.zenvilor.strengthassessment.widget.StrengthItem
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import dagger.hilt.android.AndroidEntryPoint

/** The user's character strengths, shown over an activity's tips until Continue closes them. */
@AndroidEntryPoint
class StrengthAssessmentInfoViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_StrengthAssessmentInfoViewGroup<StrengthAssessmentInfoView, StrengthAssessmentInfoPresenter>(context, attrs),
    StrengthAssessmentInfoView {

    lateinit var backgroundView: View
    lateinit var heading: TextView
    lateinit var strengthRecyclerView: RecyclerView

    private val strengthAdapter = StrengthAdapter()
    /**
     * This is optional; when it is unset, Continue only hides the view.
     */
    private var onCloseClickListener: (() -> Unit)? = null

    init {
        strengthRecyclerView.adapter = strengthAdapter
        A11YUtil.markAsHeading(heading)
    }

    override fun getLayoutRes(): Int = R.layout.strength_assessment_info_view_group

    /**
     * Left empty, because dependencies arrive through inject() in the base constructor.
     */
    override fun injectDependencies() {
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClickListener = listener
    }

    fun onContinueClick() {
        // The view is hidden before the listener runs, so the host already sees it gone.
        visibility = View.GONE
        onCloseClickListener?.invoke()
    }

    override fun onUserLoaded(user: User) {
        // Numbers are one-based and follow list order, so three strengths become 1, 2 and 3. Ids
        // come from each strength's hashCode. A null strengths list is submitted as null.
        strengthAdapter.submitList(user.strengths()?.mapIndexed { index, strength ->
            StrengthItem.builder()
                .id(strength.hashCode())
                .name(strength.name())
                .number(index + 1)
                .score(strength.score())
                .strength(strength.strength())
                .description(strength.description())
                .build()
        })
    }
}
