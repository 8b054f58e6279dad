/*
 * Builds the header row of a quiz description: a skill icon tinted in the skill's colour, a title,
 * a running count of correct answers and an arrow that animates between expanded and collapsed
 * states. The view is inflated and bound in init, so the bound fields can only be used after
 * construction. Two pieces of state live here: correctAnswers, which only answer() changes, and
 * expanded, which only expandDescription() flips. The arrow always holds a fresh animated drawable
 * that points the way the next toggle will go.
 */
package com.zenvilor.posts.activities.quiz.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.common.entities.SkillId
import com.zenvilor.happifyinc.R
import com.zenvilor.util.SkillUtil

class QuizDescriptionTitle(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @BindView(R.id.poster_quiz_description_view_title_skill_icon)
    lateinit var skillIcon: ImageView
    @BindView(R.id.poster_quiz_description_view_title_text)
    lateinit var titleText: TextView
    @BindView(R.id.poster_quiz_description_view_title_correct_answers_icon)
    lateinit var correctAnswersIcon: ImageView
    @BindView(R.id.poster_quiz_description_view_title_arrow_icon)
    lateinit var arrowIcon: ImageView
    @BindView(R.id.poster_quiz_description_view_title_correct_answers_text)
    lateinit var correctAnswersText: TextView


    private var correctAnswers = 0
    private val expandAnimatedIcon : AnimatedVectorDrawableCompat
    private val collapseAnimatedIcon : AnimatedVectorDrawableCompat

    var expanded = true

    /**
     * The arrow starts with the drawable for the current state; expanded is true at this point, so
     * it is the expand-to-collapse animation.
     */
    init {
        inflate(context, R.layout.poster_quiz_description_title, this)
        ButterKnife.bind(this)

        expandAnimatedIcon = AnimatedVectorDrawableCompat.create(context, R.drawable.icon_expand_collapse_animated_faster_vector)!!
        collapseAnimatedIcon = AnimatedVectorDrawableCompat.create(context, R.drawable.icon_collapse_expand_animated_faster_vector)!!

        arrowIcon.setImageDrawable(getAnimatedExpandCollapseIcon(expanded))
    }

    fun setSkill(skillId: SkillId) {
        // The skill colour becomes a single-colour tint list, so the icon's drawable is recoloured
        // instead of being replaced by a coloured asset.
        val skillColor = ColorStateList.valueOf(SkillUtil.colorIntBySkillId(context, skillId))
        skillIcon.setImageResource(SkillUtil.iconBySkillId(skillId))
        ImageViewCompat.setImageTintList(skillIcon, skillColor)
    }

    fun setName(name: String) {
        titleText.text = name
    }


    /**
     * The count only grows on a correct answer, and the pulse only plays then. The green tint is
     * applied whenever the count is exactly 1. It turns green on the first correct answer, and any
     * wrong answer given while the count is still 1 just reapplies the same tint.
     */
    fun answer(correctAnswer: Boolean) {
        if (correctAnswer) {
            correctAnswers++

            correctAnswersText.text = correctAnswers.toString()
            val animation = AnimationUtils.loadAnimation(context, R.anim.pulse_animate)
            correctAnswersIcon.startAnimation(animation)
        }

        if(correctAnswers==1){
            ImageViewCompat.setImageTintList(correctAnswersIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)))
        }
    }

    /**
     * The drawable for the new state is chosen before expanded is flipped. From expanded = true,
     * next is the collapse-to-expand animation while the current expand-to-collapse one plays.
     * When it ends the arrow swaps to next, so the following call plays the reverse. The cast
     * relies on the arrow always holding an AnimatedVectorDrawableCompat, which init and the end
     * callback ensure.
     */
    fun expandDescription() {
        val nextAnimation = getAnimatedExpandCollapseIcon(!expanded)!!

        val animationDrawable = arrowIcon.drawable as AnimatedVectorDrawableCompat
        animationDrawable.start()
        animationDrawable.registerAnimationCallback(object :
                Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                arrowIcon.setImageDrawable(nextAnimation)
            }
        })

        expanded = !expanded

        // The content description names what tapping the arrow will do next: show the description
        // when collapsed, hide it when expanded.
        if (!expanded) {
            arrowIcon.contentDescription = context.getString(R.string.poster_activity_quiz_show_description)
        } else {
            arrowIcon.contentDescription = context.getString(R.string.poster_activity_quiz_hide_description)
        }



    }

    /**
     * A new drawable instance is created on every call. create can return null, which is why
     * callers use !!.
     */
    private fun getAnimatedExpandCollapseIcon(expand: Boolean): AnimatedVectorDrawableCompat? {
        val id = if (expand) R.drawable.icon_expand_collapse_animated_faster_vector else R.drawable.icon_collapse_expand_animated_faster_vector
        return AnimatedVectorDrawableCompat.create(context, id)
    }
}
