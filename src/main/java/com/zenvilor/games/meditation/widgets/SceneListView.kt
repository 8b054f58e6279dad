/*
 * Lists every meditation scene from HYMeditationMediaHandler.getAllMedia(), keeps one selected,
 * and can show a loader on the selected row. setup stores the SceneSelectedListener, submits one
 * SceneItem per media and selects the first row. A tap on an open scene selects it and notifies
 * the listener, while a premium-only scene starts the subscription screen. setSelection and
 * setLoading pass through to SceneAdapter, which redraws the selected row; change animations are
 * turned off so that these redraws do not animate the row.
 */
package com.zenvilor.games.meditation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenvilor.games.meditation.models.HYMeditationMediaHandler
import com.zenvilor.happifyinc.databinding.SerenitySceneListBinding
import com.zenvilor.recyclerview.OnItemClickListener
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.subscription.view.SubscriptionSource
import com.zenvilor.util.ViewUtil

class SceneListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SerenitySceneListBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val adapter = SceneAdapter()

    private var listener: SceneSelectedListener? = null

    init {
        binding.serenitySceneList.adapter = adapter
        adapter.onItemClickListener = object : OnItemClickListener<SceneItem> {
            override fun onItemClick(position: Int, item: SceneItem) {
                if (!item.premiumOnly) {
                    // Selection is updated before the listener runs, so a listener that calls
                    // setLoading(true) puts the loader on this newly selected row.
                    adapter.setSelection(item.id)
                    listener?.onSceneSelected(item.media)
                }else {
                    val intent = SubscriptionActivity.newIntent(context, "Meditation Scenes list", SubscriptionSource.MEDITATION)
                    ViewUtil.getActivity(this@SceneListView).startActivityForResult(intent, SubscriptionActivity.REQUEST_CODE)
                }
            }
        }
        (binding.serenitySceneList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    fun setSelection(id: Int) {
        adapter.setSelection(id)
    }

    fun setLoading(loading: Boolean) {
        adapter.setLoading(loading)
    }

    fun setup(
        isPremiumUser: Boolean,
        accessibilityMode: Boolean,
        listener: SceneSelectedListener
    ) {
        this.listener = listener
        adapter.submitList(HYMeditationMediaHandler.getAllMedia().map {
            SceneItem(it, isPremiumUser)
        })
        // The first scene starts selected; its Long adapter id is converted to the Int that
        // setSelection takes.
        adapter.setSelection(adapter.getItemId(0).toInt())
    }
}
