/*
 * A custom toolbar view for the compass screen that shows a skill header with its level, the
 * subtitle of a selected tip and a description panel that can be opened and closed. Init inflates
 * and binds the layout, then waits for the first layout pass to work out how tall the description
 * may grow. setSkill and setSkills together keep the header, tint and level text in step.
 * onExpandClick opens or closes the panel, the tap-to-close overlay, the accessibility labels and
 * the icon animation, and reports each change through onChangeState, which must be assigned before
 * any toggle.
 */
package com.zenvilor.posts.activities.compass.widget.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityTip
import com.zenvilor.common.entities.SkillId
import com.zenvilor.games.utils.AnimationType
import com.zenvilor.happifyinc.R
import com.zenvilor.user.model.Score
import com.zenvilor.user.model.Skills
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.AnimUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.SkillUtil

class CompassToolbar constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    @BindView(R.id.compass_toolbar_container)
    lateinit var container: ViewGroup

    @BindView(R.id.compass_toolbar_description)
    lateinit var description: CompassDescriptionToolbar

    @BindView(R.id.compass_toolbar_transparent_view)
    lateinit var transparentView: View

    @BindView(R.id.compass_toolbar_skill_text)
    lateinit var skillText: TextView

    @BindView(R.id.compass_toolbar_skill_icon)
    lateinit var skillIcon: ImageView

    @BindView(R.id.compass_toolbar_skill_level_icon)
    lateinit var levelIcon: ImageView

    @BindView(R.id.compass_toolbar_skill_level_text)
    lateinit var levelText: TextView

    @BindView(R.id.compass_toolbar_skill_level)
    lateinit var level: TextView

    @BindView(R.id.compass_toolbar_skill_level_container)
    lateinit var levelContainer: View

    @BindView(R.id.compass_toolbar_back)
    lateinit var backButton: ImageView

    @BindView(R.id.compass_toolbar_subtitle)
    lateinit var subtitle: TextView

    @BindView(R.id.compass_expand_button)
    lateinit var expandButton: ViewGroup

    @BindView(R.id.compass_expand_button_icon)
    lateinit var expandIcon: ImageView

    /**
     * Read from an integer resource in init; every show, hide, slide and expand animation here
     * uses it as its length.
     */
    private val duration: Long
    /**
     * Stays null until the first setSkill call, and works as the flag that lets the header text,
     * icons and background animation run only once.
     */
    private var skillId: SkillId? = null
    /**
     * Stays 0 until the posted block in init runs; it is the height limit passed to expandView and
     * collapseView.
     */
    private var maxHeight = 0
    private var skills: Skills? = null
    /**
     * onExpandClick reads this before anything else, so the expand button, the overlay tap or
     * hideDescription would fail if it were never assigned.
     */
    lateinit var onChangeState: OnChangeState

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_compass_toolbar, this)
        ButterKnife.bind(this)
        // The expand-direction drawable matches the description starting hidden, so the first tap
        // plays the right animation.
        expandIcon.setImageDrawable(getAnimatedExpandCollapseIcon(true))
        description.visibility = View.GONE
        duration = resources
            .getInteger(R.integer.compass_duration_standard_animation)
            .toLong()
        // The overlay acts as a tap-outside-to-close area and does nothing while the panel is
        // closed.
        transparentView.setOnClickListener {
            if (description.visibility == View.VISIBLE) {
                onExpandClick()
            }
        }
        // Posting defers the sums until after layout, when measured heights are real; for example
        // root 1920, container 200, button 100 and status bar 72 give 1548.
        this.post {
            description.visibility = View.GONE
            maxHeight = rootView.measuredHeight - container.measuredHeight - expandButton.measuredHeight
            // Leave room for the system status bar
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resourceId > 0) {
                context.resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
            maxHeight -= statusBarHeight
        }
    }

    fun setSkill(skillId: SkillId) {
        description.setSkill(skillId)
        ImageViewCompat.setImageTintList(
            expandIcon,
            ColorStateList.valueOf(SkillUtil.colorIntBySkillId(context, skillId))
        )
        // Only the first skill sets the name, icons and the colour change from orange; later calls
        // change only the description, the tint and the level.
        if (this.skillId == null) {
            skillText.text = SkillUtil.nameBySkillId(context, skillId)
            skillIcon.setImageResource(SkillUtil.iconBySkillId(skillId))
            levelIcon.setImageResource(SkillUtil.iconBySkillId(skillId))
            AnimUtil.animChangeBackgroundColor(
                container,
                ContextCompat.getColor(context, R.color.orange),
                SkillUtil.colorIntBySkillId(context, skillId)
            )
        }

        this.skillId = skillId

        // Score is null until skills are known, and then the level text keeps its old value;
        // setSkills calls this method again once skills are known.
        val score: Score? = SkillUtil.scoreBySkillId(skillId, skills)
        score?.let { level.text = it.level().toString() }
        // The label and the number are joined so a screen reader reads the level as one phrase.
        val text = String.format("%s %s", levelText.text.toString(), level.text.toString())
        levelContainer.contentDescription = text
    }

    /**
     * Counts only the header and the expand button, so an open description adds nothing to this
     * height.
     */
    fun currentHeight(): Int {
        return container.measuredHeight + expandButton.measuredHeight
    }

    fun setOnBackPressedListener(onClickListener: OnClickListener) {
        backButton.setOnClickListener(onClickListener)
    }

    fun setSelectedTip(activityStatus: ActivityStatus?, selectedTip: ActivityTip?) {
        // If either argument is null, the whole call changes nothing.
        if (selectedTip != null && activityStatus != null) {
            val shortDescription = selectedTip.shortDescription()
            subtitle.text = shortDescription?.let { HtmlUtil.htmlWithLinksToText(it, Html.FROM_HTML_MODE_LEGACY) }

            // Promo items from the activity detail stand in when the tip has no benefits or only
            // null entries.
            val benefits = if (selectedTip.benefits().filterNotNull().isEmpty()) {
                listOf(
                    activityStatus.detail().promoItem1(),
                    activityStatus.detail().promoItem2(),
                    activityStatus.detail().promoItem3()
                )
            } else {
                selectedTip.benefits()
            }
            description.setSelectedTip(benefits)

            // Guarded by the subtitle's visibility, so the header swap animates only once; later
            // tips update only the text and benefits.
            if (subtitle.visibility != VISIBLE) {
                AnimUtil.animShowHideView(skillIcon, true, duration.toInt())
                AnimUtil.animShowHideView(skillText, true, duration.toInt())
                AnimUtil.animShowHideView(subtitle, false, duration.toInt(), duration.toInt())
                AnimUtil.animShowHideView(levelContainer, false, duration.toInt(), duration.toInt())
            }
        }
    }

    /**
     * Calling setSkill again refreshes the level; since skillId is already set, the header is not
     * rebuilt.
     */
    fun setSkills(skills: Skills) {
        this.skills = skills
        skillId?.let {
            setSkill(it)
        }
    }

    fun setWhyItWorksListener(listener: OnClickListener) {
        description.setWhyItWorksListener(listener)
    }

    /**
     * Passing true gives the drawable that animates from expand to collapse, which is shown while
     * the panel is closed.
     */
    private fun getAnimatedExpandCollapseIcon(expand: Boolean): AnimatedVectorDrawableCompat {
        return AnimatedVectorDrawableCompat.create(
            context,
            if (expand) {
                R.drawable.icon_expand_collapse_animated_vector
            } else {
                R.drawable.icon_collapse_expand_animated_vector
            }
        )!!
    }

    /**
     * True slides the toolbar in and leaves it visible; false slides it out and sets it GONE at
     * the end. The view is made visible first so the exit animation can be seen.
     */
    fun animate(state: Boolean) {
        visibility = VISIBLE
        val animation = AnimationType.TopBottom.getAnimation(context, !state)
        animation.let {
            it.interpolator = FastOutSlowInInterpolator()
            it.duration = duration
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    visibility = if (state) VISIBLE else GONE
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
            startAnimation(it)
        }

    }

    /**
     * Toggles only when the panel is open, so calling it while closed does nothing.
     */
    fun hideDescription() {
        if (description.visibility != GONE) {
            onExpandClick()
        }
    }

    @OnClick(R.id.compass_expand_button)
    fun onExpandClick() {
        // The listener gets true when the panel is about to close and false when it is about to
        // open, because visibility is read before the toggle.
        onChangeState.onChange(description.visibility != GONE)

        val nextAnimation: AnimatedVectorDrawableCompat
        if (description.visibility == GONE) {
            nextAnimation = getAnimatedExpandCollapseIcon(false)
            AnimUtil.expandView(description, duration.toInt(), maxHeight)
            transparentView.visibility = VISIBLE
            description.requestFocusOnText()
            expandButton.contentDescription = context.getString(com.zenvilor.uplift.R.string.all_close)
            description.contentDescription = null
        } else {
            nextAnimation = getAnimatedExpandCollapseIcon(true)
            AnimUtil.collapseView(description, duration.toInt(), maxHeight)
            transparentView.visibility = GONE
            expandButton.contentDescription = context.getString(R.string.all_expand)
            description.contentDescription = context.getString(R.string.compass_description_closed)
        }
        (expandIcon.drawable as AnimatedVectorDrawableCompat).apply {
            this.start()
            this.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(animatedDrawable: Drawable) {
                    super.onAnimationEnd(animatedDrawable)
                    expandIcon.setImageDrawable(nextAnimation)
                }
            })
        }
    }

    /**
     * Accessibility focus goes to the subtitle once a tip has revealed it, and otherwise to the
     * skill name.
     */
    fun requestFocusToTitle() {
        if (subtitle.visibility == VISIBLE) {
            A11YUtil.requestAccessibilityFocus(subtitle)
        } else {
            A11YUtil.requestAccessibilityFocus(skillText)
        }
    }
}
