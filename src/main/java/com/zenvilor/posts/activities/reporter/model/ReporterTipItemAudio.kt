/*
 * Holds one audio tip as an immutable record and exposes it through the ReporterTipItem contract,
 * with its type fixed to AUDIO and its favorites listener carried alongside the display fields.
 */
package com.zenvilor.posts.activities.reporter.model

import com.zenvilor.common.entities.SkillId
import com.zenvilor.posts.activities.reporter.view.ReporterTipItemAudioView

data class ReporterTipItemAudio(

    val id: String,
    val skillId: SkillId,
    val name: String,
    val description: String,
    val howItWorks: String?,
    val favorites: Boolean,
    val transcript: Boolean,
    val audioUrl: String?,
    val isMediaInstruction: Boolean,
    val onAddFavoritesListener: ReporterTipItemAudioView.OnAddFavoritesListener
) : ReporterTipItem {
    /**
     * Because tipId is set in the class body, copy() re-derives it from id, but equals and
     * hashCode ignore it.
     */
    override val tipId: String = id
    override val type: ReporterTipItem.Type = ReporterTipItem.Type.AUDIO
}
