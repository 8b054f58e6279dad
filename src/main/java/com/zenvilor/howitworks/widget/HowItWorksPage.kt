package com.zenvilor.howitworks.widget

/**
 * A slide of the how-it-works pager; started each time it becomes the current slide.
 */
interface HowItWorksPage {
    fun start(cashEnabled: Boolean, rewardsEnabled: Boolean)
}
