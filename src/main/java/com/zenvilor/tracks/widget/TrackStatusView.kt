/*
 * Draws a track's progress as up to four numbered circles joined by three connector lines, plus an
 * optional redo label. Both public entry points cap the challenge list at four and pass it to
 * setFromChallengeList. That method picks a look for each part: active, completed, repeated or not
 * started. It also decides whether the whole view is shown and sets an accessibility description
 * built from the last challenge that has a status. The view starts hidden unless showEmpty is set,
 * and it becomes visible only if some part has progress.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R
import com.zenvilor.tracks.model.ChallengeStatus
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.model.TrackDetail
import com.squareup.phrase.Phrase

class TrackStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.tracks_track_status_redo) lateinit var redoLabel: TextView
    /**
     * Part circles and connectors are matched by index, so connectors[i - 1] is the line that
     * leads into partNumbers[i].
     */
    @BindViews(R.id.tracks_track_status_part_1, R.id.tracks_track_status_part_2, R.id.tracks_track_status_part_3,
            R.id.tracks_track_status_part_4) lateinit var partNumbers: List<@JvmSuppressWildcards AppCompatTextView>
    @BindViews(R.id.tracks_track_status_line_1, R.id.tracks_track_status_line_2, R.id.tracks_track_status_line_3)
    lateinit var connectors: List<@JvmSuppressWildcards View>

    init {
        orientation = LinearLayout.VERTICAL
        LayoutInflater.from(context).inflate(R.layout.tracks_track_status_view, this)
        ButterKnife.bind(this)

        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * The list is cut to at most four items because only four part views exist. A track with six
     * challenges shows parts one to four, and a null list leaves the parts and description
     * untouched.
     */
    fun setFromTrackInfo(info: TrackData, showRedoLabel: Boolean = true, showEmpty: Boolean = false) {
        setFromChallengeList(info.challenges?.subList(0, Math.min(info.challenges.size, 4)),
                info.isCompleted(), showRedoLabel, showEmpty)
    }

    fun setFromTrackDetail(detail: TrackDetail, showRedoLabel: Boolean = true, showEmpty: Boolean = false) {
        setFromChallengeList(detail.challenges?.subList(0, Math.min(detail.challenges!!.size, 4)),
                detail.isCompleted, showRedoLabel, showEmpty)
    }

    private fun setFromChallengeList(challenges: List<ChallengeStatus.ChallengeDetail>?,
                                     completed: Boolean = false, showRedoLabel: Boolean = true, showEmpty: Boolean = false) {
        // Visibility and the redo label are reset first so that a reused view does not keep the
        // state of a previous track.
        visibility = if (showEmpty) View.VISIBLE else View.GONE
        redoLabel.visibility = View.GONE

        challenges?.forEachIndexed { index, detail ->
            val status = detail.challengeStatus
            // The attempt count comes from the first challenge, so isRepeated has the same value
            // for every part. With playAttempt 2, each part that is neither active nor completed
            // is drawn as repeated rather than not started.
            val playAttempt = challenges.firstOrNull()?.challengeStatus?.playAttempt ?: 0
            val isRepeated = playAttempt > 1
            val isActive = status?.status == ChallengeStatus.Status.ACTIVE
            val isExpired = status?.status == ChallengeStatus.Status.EXPIRED
            val isCompleted = status?.status == ChallengeStatus.Status.COMPLETED

            if (isActive) {
                showActivePart(index)
            } else if (isCompleted) {
                showCompletedPart(index)
            } else if (isRepeated) {
                showRepeatedPart(index)
            } else {
                showNotStartedPart(index)
            }

            // A single part with progress or a repeat makes the view visible, even when showEmpty
            // is false. The redo label then appears only for a completed track when the caller
            // allows it.
            if (isActive || isExpired || isCompleted || isRepeated) {
                visibility = View.VISIBLE

                redoLabel.visibility = if (completed && showRedoLabel) View.VISIBLE else View.GONE
            }
        }

        if (challenges != null) {
            // The description is rebuilt only when a list was given, and the view is marked
            // important for accessibility so that it is read as a whole.
            contentDescription = getContentDescription(challenges)
        }
    }

    /**
     * The active and completed looks colour the connector into this part blue, so the line from
     * the previous part reads as done. The first part has no incoming connector.
     */
    private fun showActivePart(index: Int) {
        makePartNumberBackgroundBig(partNumbers[index])
        partNumbers[index].text = "···"
        partNumbers[index].setBackgroundResource(R.drawable.track_status_part_circle_background)
        ViewCompat.setBackgroundTintList(partNumbers[index], ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.blue, null)))

        if (index - 1 >= 0) {
            connectors[index - 1].setBackgroundColor(ResourcesCompat.getColor(resources, R.color.blue, null))
        }
    }

    private fun showCompletedPart(index: Int) {
        makePartNumberBackgroundBig(partNumbers[index])
        partNumbers[index].text = (index + 1).toString()
        partNumbers[index].setBackgroundResource(R.drawable.track_status_part_circle_background)
        ViewCompat.setBackgroundTintList(partNumbers[index], ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.blue, null)))

        if (index - 1 >= 0) {
            connectors[index - 1].setBackgroundColor(ResourcesCompat.getColor(resources, R.color.blue, null))
        }
    }

    /**
     * Repeated parts are small filled grey dots with no number, while not-started parts are small
     * outlined dots with their tint cleared.
     */
    private fun showRepeatedPart(index: Int) {
        makePartNumberBackgroundSmall(partNumbers[index])
        partNumbers[index].text = null
        partNumbers[index].setBackgroundResource(R.drawable.track_status_part_circle_background)
        ViewCompat.setBackgroundTintList(partNumbers[index], ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.gray, null)))

        if (index - 1 >= 0) {
            connectors[index - 1].setBackgroundColor(ResourcesCompat.getColor(resources, R.color.gray, null))
        }
    }

    private fun showNotStartedPart(index: Int) {
        makePartNumberBackgroundSmall(partNumbers[index])
        partNumbers[index].text = null
        partNumbers[index].setBackgroundResource(R.drawable.track_status_part_circle_outline_background)
        ViewCompat.setBackgroundTintList(partNumbers[index], null)

        if (index - 1 >= 0) {
            connectors[index - 1].setBackgroundColor(ResourcesCompat.getColor(resources, R.color.gray, null))
        }
    }

    /**
     * The params are set back on the view so that it lays out again at the larger size. Completed
     * and active parts use this size.
     */
    private fun makePartNumberBackgroundBig(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.width = resources.getDimensionPixelSize(R.dimen.tracks_track_status_completed_part_size)
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.tracks_track_status_completed_part_size)
        view.layoutParams = layoutParams
    }

    private fun makePartNumberBackgroundSmall(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.width = resources.getDimensionPixelSize(R.dimen.tracks_track_status_not_started_part_size)
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.tracks_track_status_not_started_part_size)
        view.layoutParams = layoutParams
    }

    private fun getContentDescription(challenges: List<ChallengeStatus.ChallengeDetail>): CharSequence {
        // A challenge with a null status counts as not started, so the description follows the
        // last challenge that has any status.
        val lastChallenge = challenges.findLast { it.challengeStatus != null }

        // The reverse walk finds that challenge's index. After previous() returns a match,
        // nextIndex() is its position. With statuses on items 0 and 1 of four, the walk checks 3
        // and 2, then matches 1, giving part 2.
        val challengesIt = challenges.listIterator(challenges.size)
        var lastChallengeIndex: Int = -1
        while (challengesIt.hasPrevious()) {
            if (challengesIt.previous().challengeStatus != null) {
                lastChallengeIndex = challengesIt.nextIndex()
                break
            }
        }

        return when (lastChallenge?.challengeStatus?.status) {
            ChallengeStatus.Status.ACTIVE, ChallengeStatus.Status.EXPIRED ->
                Phrase.from(context, R.string.track_status_active_content_description)
                        .put("part", lastChallengeIndex + 1)
                        .format()
            // A completed status on the fourth part, index 3, means the whole track is done. A
            // completed status on an earlier part, followed only by parts without a status, uses
            // the abandoned text with that part's number.
            ChallengeStatus.Status.COMPLETED -> if (lastChallengeIndex == 3) context.getString(R.string.track_status_completed_content_description) else
                Phrase.from(context, R.string.track_status_abandoned_content_description)
                        .put("part", lastChallengeIndex + 1)
                        .format()
        // Not Started
            else -> {
                // This branch is also reached when no challenge has a status and lastChallenge is
                // null.
                context.getString(R.string.track_status_not_started_content_description)
            }
        }
    }
}
