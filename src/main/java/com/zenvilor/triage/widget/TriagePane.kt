/*
 * A tappable pane that shows the icon, heading and description for one triage option. Construction
 * inflates the layout and binds the child views. setType then fills those views for a given
 * TriageType, using the type's string resources whenever the caller's text is null or empty. A
 * click listener set on the pane is also attached to its inner button, so both report clicks to
 * the same handler.
 */
package com.zenvilor.triage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R
import com.zenvilor.triage.model.TriageType
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.AttrUtil

class TriagePane @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.triage_select_pane_icon) lateinit var icon: ImageView
    @BindView(R.id.triage_select_pane_header) lateinit var header: TextView
    @BindView(R.id.triage_select_pane_description) lateinit var description: TextView
    @BindView(R.id.triage_select_pane_button) lateinit var button: View

    init {
        // Inflation must come before ButterKnife.bind, because binding looks up these child IDs
        // inside this view.
        FrameLayout.inflate(context, R.layout.triage_select_pane, this)
        ButterKnife.bind(this)
        // The theme's selectableItemBackground is used as the foreground drawable, giving the
        // whole pane touch feedback.
        foreground = AttrUtil.resolveDrawableAttribute(context, com.appsflyer.R.attr.selectableItemBackground)
    }

    /**
     * Each `when` covers SELF, ONLINE and OFFLINE, so every type gets its own icon, default header
     * and default description.
     */
    fun setType(type: TriageType, header: String?, description: String?) {
        val iconRes = when (type) {
            TriageType.SELF -> R.drawable.icon_track_flag_vector
            TriageType.ONLINE -> R.drawable.icon_specialist
            TriageType.OFFLINE -> R.drawable.icon_couch
        }

        val headerRes = when (type) {
            TriageType.SELF -> R.string.triage_select_self_header
            TriageType.ONLINE -> R.string.triage_select_online_header
            TriageType.OFFLINE -> R.string.triage_select_offline_header
        }

        val descriptionRes = when (type) {
            TriageType.SELF -> R.string.triage_select_self_description
            TriageType.ONLINE -> R.string.triage_select_online_description
            TriageType.OFFLINE -> R.string.triage_select_offline_description
        }
        icon.setImageDrawable(ResourcesCompat.getDrawable(resources, iconRes, null))
        // An empty string falls back just like null does. For example, ONLINE with header "" shows
        // triage_select_online_header.
        this.header.text = if (header.isNullOrEmpty()) {
            resources.getString(headerRes)
        } else {
            header
        }
        A11YUtil.markAsHeading(this.header)
        this.description.text = if (description.isNullOrEmpty()) {
            resources.getString(descriptionRes)
        } else {
            description
        }
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        // Passing null clears the listener on both the pane and the button.
        button.setOnClickListener(l)
    }
}
