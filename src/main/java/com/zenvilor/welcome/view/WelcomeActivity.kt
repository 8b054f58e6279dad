/*
 * Shows the first-launch intro in a ViewPager2, with a button that moves to the next page and
 * finishes with RESULT_OK on the last page. On a fresh create it marks the first run as done
 * through the injected SettingsModel. The pager's pages come from WelcomeIntroFragment by
 * position, and the button text follows the selected page.
 */
package com.zenvilor.welcome.view

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenvilor.happifyinc.R
import com.zenvilor.settings.model.SettingsModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The intro of the first launch: a few pages about the app, then back to the login screen. It is
 * shown once: opening it marks the first run as done.
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    lateinit var pager: ViewPager2

    lateinit var nextButton: Button

    /**
     * Filled by Hilt_WelcomeActivity's inject before super.onCreate returns, so onCreate can use
     * it.
     */
    @Inject
    lateinit var settingsModel: SettingsModel

    override fun getLayoutRes(): Int = R.layout.welcome_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = findViewById(R.id.welcome_pager)
        nextButton = findViewById(R.id.welcome_next_button)
        nextButton.setOnClickListener { onNextClick() }
        // savedInstanceState is null only on the first create, so a recreation such as a rotation
        // does not write the setting again.
        if (savedInstanceState == null) {
            settingsModel.setFirstRun(false)
        }
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = WelcomeIntroFragment.PAGE_COUNT

            override fun createFragment(position: Int): Fragment = WelcomeIntroFragment.newInstance(position)
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three pages, page 2 shows the get-started text, and pages 0 and 1 show the
                // next text.
                nextButton.setText(if (isLastPage()) R.string.welcome_get_started else R.string.all_next)
            }
        })
    }

    /**
     * Reads the pager's current item rather than a stored index, so it stays right after swipes
     * too.
     */
    private fun isLastPage() = pager.currentItem == WelcomeIntroFragment.PAGE_COUNT - 1

    fun onNextClick() {
        // Only a click on the last page ends the activity. Earlier clicks advance exactly one
        // page, for example from 0 to 1.
        if (isLastPage()) {
            setResult(RESULT_OK)
            finish()
        } else {
            pager.currentItem = pager.currentItem + 1
        }
    }
}
