/*
 * Draws one meditation scene row: its thumbnail, a lock icon, a scrim with a level hint, a
 * selection border and a loader. setItem fills everything from a SceneItem, setting the scrim
 * first, because both the accessibility delegate and the content description depend on the same
 * media id check. setSelected and setLoading change only the border and the loader, so selection
 * and loading changes can be applied without rebinding the item.
 */
package com.zenvilor.games.meditation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.zenvilor.games.meditation.models.HYMeditationMediaHandler
import com.zenvilor.games.utils.AnimationType
import com.zenvilor.games.utils.HYUIUtils
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.SerenitySceneSceneItemBinding
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.recyclerview.BaseItemView
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.ViewUtil
import com.squareup.phrase.Phrase

internal class SceneItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseItemView<SceneItem>(context, attrs, defStyleAttr) {

    internal val binding = SerenitySceneSceneItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // Full width with the height wrapping the inflated layout, so each row spans the list.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setItem(item: SceneItem) {
        setHint(item.media)
        setContentDescription(item)
        binding.serenitySceneItemThumb.setImageResource(item.media.imageResourceId)
        // For example, a premium scene seen by a premium user has isPremium true and isPremiumUser
        // true, so the lock is GONE.
        binding.serenitySceneItemLockIcon.visibility = if (item.media.isPremium && !item.isPremiumUser) VISIBLE else GONE
        // A new delegate is set on every bind so that it captures the current item when the view
        // is reused for another scene.
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Scrim visibility is read when the node is built, after setHint has already set
                // it for this item, so a premium-only or scrim-covered scene is reported as
                // disabled.
                info.isEnabled = !item.premiumOnly and (binding.serenitySceneItemScrim.visibility != VISIBLE)
            }
        })
    }

    fun setLoading(loading: Boolean) {
        if(!loading) binding.serenitySceneItemLoader.stop() else binding.serenitySceneItemLoader.start()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The selection border is the background drawable, so clearing the background removes it.
        if ( !selected ) {
            background = null
        } else {
            setBackgroundResource(R.drawable.serenity_selection_border)
        }
    }

    private fun setHint(media: HYMeditationMediaHandler) {
        // Ids of 1050 and above get the scrim over the thumbnail; for example, 1050 shows it and
        // 1020 hides it.
        binding.serenitySceneItemScrim.visibility = if (media.id >= 1050) VISIBLE else GONE
        // The heading fills the level placeholder of serenity_reach_level with media.level; the
        // same text is reused for the tap feedback below.
        val sequence: CharSequence = Phrase.from(context, R.string.serenity_reach_level)
            .put("level", media.level)
            .format()
        binding.serenitySceneHintHeading.text = sequence
        binding.serenitySceneHintMessage.text = context.getString(R.string.serenity_complete_more)
        binding.serenitySceneItemScrim.setOnClickListener {
            // With font scaling on, the heading and message are shown through HYMessageHandler on
            // the hosting activity instead of the in-row overlay.
            if ( A11YUtil.isFontScalingEnabled(context) ) {
                HYMessageHandler().showMessage(ViewUtil.getActivity(this),sequence, context.getString(R.string.serenity_complete_more))
            } else {
                // ShowHideLayout is called with false now and, through postDelayed, with true 2000
                // ms later, each over 500 ms; every tap posts its own delayed call.
                HYUIUtils.ShowHideLayout(
                    binding.serenitySceneItemHint, false, AnimationType.BottomTop,
                    500
                )
                binding.serenitySceneItemHint.postDelayed(object :Runnable{
                    override fun run() {
                        HYUIUtils.ShowHideLayout(
                            binding.serenitySceneItemHint, true, AnimationType.BottomTop,
                            500
                        )
                    }
                }, 2000)
            }
        }
        // The scrim and its children are hidden from accessibility services; the row's content
        // description and enabled state carry the same information.
        binding.serenitySceneItemScrim.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    private fun setContentDescription(item: SceneItem) {
        val media = item.media
        // Each listed id gets its own scene description, and any other id falls back to the aurora
        // description.
        var str = when (media.id) {
            1001 -> context.getString(R.string.serenity_description_tropical_beach)
            1002 -> context.getString(R.string.serenity_description_lake)
            1003 -> context.getString(R.string.serenity_description_waterfall)
            1004 -> context.getString(R.string.serenity_description_sunset_beach)
            1005 -> context.getString(R.string.serenity_description_cliff_beach)
            1006 -> context.getString(R.string.serenity_description_campfire)
            1007 -> context.getString(R.string.serenity_description_autumn_trees)
            1008 -> context.getString(R.string.serenity_description_starry_sky)
            1009 -> context.getString(R.string.serenity_description_brook_in_forest)
            1011 -> context.getString(R.string.serenity_description_winter)
            1012 -> context.getString(R.string.serenity_description_beach)
            1013 -> context.getString(R.string.serenity_description_rustic_scene)

            1014 -> context.getString(R.string.serenity_description_rustic_garden)
            1015 -> context.getString(R.string.serenity_description_river_forest)
            1016 -> context.getString(R.string.serenity_description_calm_beach_and_cliffs)
            1017 -> context.getString(R.string.serenity_description_calm_sunset_beach)
            1018 -> context.getString(R.string.serenity_description_meadow_with_tree)
            1019 -> context.getString(R.string.serenity_description_night_lagoon)
            1020 -> context.getString(R.string.serenity_description_aurora)

            else -> context.getString(R.string.serenity_description_aurora)
        }
        // Ids of 1050 and above drop the scene description and use the heading, a space and the
        // complete-more message, which matches what the scrim shows.
        str = if (media.id >= 1050) {
            Phrase.from(context, R.string.serenity_reach_level)
                .put("level", media.level)
                .format().toString()+ " " +context.getString(R.string.serenity_complete_more)
        } else {
            // A premium-only scene gets the all_premium string added after a space.
            if (item.premiumOnly) {
                "$str ${context.getString(R.string.all_premium)}"
            } else {
                "$str"
            }
        }

        contentDescription = str

    }
}
