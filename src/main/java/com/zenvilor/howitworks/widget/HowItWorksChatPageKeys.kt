/*
 * A page that inflates four key cards and fills each one with an icon, a title and a message from
 * resources. The first start call makes the page visible and slides the card container in from the
 * bottom. Later calls do nothing.
 */
package com.zenvilor.howitworks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.util.hide
import com.zenvilor.util.show

class HowItWorksChatPageKeys @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), HowItWorksPage {

    @BindView(R.id.how_it_works_key_coach) lateinit var keyCoach: HowItWorksKeyView

    @BindView(R.id.how_it_works_key_connection) lateinit var keyConnection: HowItWorksKeyView

    @BindView(R.id.how_it_works_key_inspired) lateinit var keyInspired: HowItWorksKeyView

    @BindView(R.id.how_it_works_key_skills) lateinit var keySkills: HowItWorksKeyView

    @BindView(R.id.how_it_works_keys_container) lateinit var keysContainer: ViewGroup

    /**
     * Guards start so the reveal and the slide-in run only once per instance.
     */
    private var firstTime = true

    /**
     * Slide-in length in milliseconds, which replaces whatever duration the animation resource
     * defines.
     */
    private val animTime = 700

    init {
        LayoutInflater.from(context).inflate(R.layout.howitworks_chat_page_keys, this)
        // Binding must follow inflation so the @BindView fields exist before the setters below use
        // them.
        ButterKnife.bind(this)
        hide()
        keyConnection.setIcon(R.drawable.icon_how_it_works_support)
        keyConnection.setTitle(context.resources.getString(R.string.title_howitworks_chat_find_conn))
        keyConnection.setMessage(context.resources.getString(R.string.msg_howitworks_chat_find_conn))

        keySkills.setIcon(R.drawable.icon_how_it_works_instant_play)
        keySkills.setTitle(context.resources.getString(R.string.title_howitworks_chat_boost_skills))
        keySkills.setMessage(context.resources.getString(R.string.msg_howitworks_chat_boast_skills))

        keyInspired.setIcon(R.drawable.icon_how_it_works_inspired)
        keyInspired.setTitle(context.resources.getString(R.string.title_howitworks_chat_get_inspired))
        keyInspired.setMessage(context.resources.getString(R.string.msg_howitworks_chat_get_inspired))

        keyCoach.setIcon(R.drawable.icon_how_it_works_chat)
        keyCoach.setTitle(context.resources.getString(R.string.title_howitworks_chat_ask_coach))
        keyCoach.setMessage(context.resources.getString(R.string.msg_howitworks_chat_ask_coach))

    }

    /**
     * firstTime is cleared before show() and the animation, so any later or repeated call skips
     * both.
     */
    override fun start(cashEnabled: Boolean, rewardsEnabled: Boolean) {
        if (firstTime) {
            firstTime = false
            show()
            setupAnimation()
        }
    }

    /**
     * The animation runs on keysContainer rather than on the page itself, so only the cards slide
     * while the page frame stays in place.
     */
    private fun setupAnimation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom)
        animation.duration = animTime.toLong()
        keysContainer.startAnimation(animation)
    }

}
