/*
 * Shows a user's gold and silver medal counts as localised plural phrases. A caller passes a user
 * id to setUserId, which forwards it to the presenter. The presenter then reports the counts
 * through onMedalsLoaded, which writes them into the two text views.
 */
package com.zenvilor.user.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zenvilor.happifyinc.R
import com.zenvilor.user.presenter.MedalPresenter
import dagger.hilt.android.AndroidEntryPoint

/** How many gold and silver medals the user has earned. */
@AndroidEntryPoint
class MedalViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_MedalViewGroup<MedalView, MedalPresenter>(context, attrs), MedalView {

    private val goldText: TextView by lazy { findViewById<TextView>(R.id.medal_gold_count) }

    private val silverText: TextView by lazy { findViewById<TextView>(R.id.medal_silver_count) }

    override fun getLayoutRes(): Int = R.layout.medal_view_group

    override fun injectDependencies() {
    }

    fun setUserId(userId: Int) {
        presenter.setUserId(userId)
    }

    override fun onMedalsLoaded(gold: Int, silver: Int) {
        // The count serves both to pick the plural form and as its format argument. In English, 1
        // picks the singular phrase showing 1, and 3 the plural phrase showing 3.
        goldText.text = context.resources.getQuantityString(R.plurals.medal_gold_count, gold, gold)
        silverText.text = context.resources.getQuantityString(R.plurals.medal_silver_count, silver, silver)
    }
}
