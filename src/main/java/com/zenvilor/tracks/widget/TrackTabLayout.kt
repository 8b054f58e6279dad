/*
 * Adds tab colouring based on position, in which the last tab counts as premium when there is more
 * than one tab. The selection and reselection callbacks both recolour the selection indicator and
 * the selected tab text, using the premium or accent colour resolved once from the theme. A layout
 * with a single tab always uses the accent colour.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout
import com.zenvilor.happifyinc.R
import com.zenvilor.util.resolveColorAttribute

class TrackTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : TabLayout(context, attrs, defStyleAttr) {

    init {
        val freeColor = context.resolveColorAttribute(R.attr.textColorAccent)
        val premiumColor = context.resolveColorAttribute(R.attr.textColorPremium)

        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                if (tab.position == tabCount - 1 && tabCount > 1) {
                    // the last tab holds premium tracks, so it gets the premium color
                    setSelectedTabIndicatorColor(premiumColor)
                    // Only the selected-state colour is replaced, and the current default colour
                    // is kept for unselected tabs. If no text colours are set, the text is left
                    // alone.
                    tabTextColors?.apply { setTabTextColors(defaultColor, premiumColor) }
                } else {
                    setSelectedTabIndicatorColor(freeColor)
                    tabTextColors?.apply { setTabTextColors(defaultColor, freeColor) }
                }
            }

            override fun onTabUnselected(tab: Tab) {}

            // Reselection repeats the same choice, so the colours are applied again even when the
            // tab does not change.
            override fun onTabReselected(tab: Tab) {
                if (tab.position == tabCount - 1 && tabCount > 1) {
                    // the last tab holds premium tracks, so it gets the premium color
                    setSelectedTabIndicatorColor(premiumColor)
                    tabTextColors?.apply { setTabTextColors(defaultColor, premiumColor) }
                } else {
                    setSelectedTabIndicatorColor(freeColor)
                    tabTextColors?.apply { setTabTextColors(defaultColor, freeColor) }
                }
            }
        })
    }
}
