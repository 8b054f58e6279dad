/*
 * One page of the intro. newInstance stores the page index in the fragment's arguments, and
 * onViewCreated reads it back to pick the image, title and text from three parallel arrays.
 * PAGE_COUNT is the length of the title array, and WelcomeActivity's pager uses it as its page
 * count.
 */
package com.zenvilor.welcome.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import dagger.hilt.android.AndroidEntryPoint

/** One page of the first-launch intro: its picture, title and text. */
@AndroidEntryPoint
class WelcomeIntroFragment : Hilt_WelcomeIntroFragment() {

    override fun getLayoutRes(): Int = R.layout.welcome_intro_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was made without newInstance, and the index must
        // be below PAGE_COUNT or the array reads below fail.
        val page = requireArguments().getInt(ARG_PAGE)
        val imageView = view.findViewById<ImageView>(R.id.welcome_intro_image)
        val titleTextView = view.findViewById<TextView>(R.id.welcome_intro_title)
        val textView = view.findViewById<TextView>(R.id.welcome_intro_text)
        imageView.setImageResource(IMAGES[page])
        titleTextView.setText(TITLES[page])
        textView.setText(TEXTS[page])
        // Marks the title as a heading for accessibility services such as screen readers.
        A11YUtil.markAsHeading(titleTextView)
    }

    companion object {
        private const val ARG_PAGE = "page"
        /**
         * IMAGES, TITLES and TEXTS are indexed by the same page number and must keep equal length,
         * since only TITLES sets PAGE_COUNT.
         */
        private val IMAGES = intArrayOf(R.drawable.welcome_intro_image_1, R.drawable.welcome_intro_image_2, R.drawable.welcome_intro_image_3)
        private val TITLES = intArrayOf(R.string.welcome_intro_title_1, R.string.welcome_intro_title_2, R.string.welcome_intro_title_3)
        private val TEXTS = intArrayOf(R.string.welcome_intro_text_1, R.string.welcome_intro_text_2, R.string.welcome_intro_text_3)
        val PAGE_COUNT = TITLES.size

        @JvmStatic
        fun newInstance(page: Int): WelcomeIntroFragment {
            return WelcomeIntroFragment().apply {
                // The page index goes in the arguments, which are kept across fragment recreation.
                arguments = Bundle().apply { putInt(ARG_PAGE, page) }
            }
        }
    }
}
