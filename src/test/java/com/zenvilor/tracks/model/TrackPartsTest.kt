/*
 * Builds TrackDetail and TrackData values by hand, with no backend, and checks the next-part,
 * dialog and completion logic they compute. part makes a ChallengeDetail numbered n whose optional
 * dialog and status are wrapped in ChallengeDialog and ChallengeDetailStatus. detail wraps such
 * parts in a TrackDetail whose own dialog is "screening".
 */
package com.zenvilor.tracks.model

import com.zenvilor.tracks.model.ChallengeStatus.ChallengeDetail
import com.zenvilor.tracks.model.ChallengeStatus.ChallengeDetail.ChallengeDetailStatus
import com.zenvilor.tracks.model.ChallengeStatus.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which part of a track comes next, and when a track counts as done (the start button's label rests on it). */
class TrackPartsTest {

    /**
     * Only the id, number, dialog and status vary; the other constructor values are fixed and
     * never checked.
     */
    private fun part(n: Int, status: Status?, dialog: String? = null) = ChallengeDetail(
        "t-$n", "Part $n", null, 100, n, 3, 3, 2,
        dialog?.let { ChallengeDialog(it, false) },
        status?.let { ChallengeDetailStatus(n, it, 1) })

    private fun detail(complete: Boolean, vararg parts: ChallengeDetail) = TrackDetail(
        1, "Track", null, null, complete, false, false, null, null, null, 0, null, null, null,
        null, null, null, null, null, ChallengeDialog("screening", false), null, parts.toMutableList(),
        null, null, null, false)

    @Test
    fun theNextPartFollowsTheLastCompletedOneAndACompletedTrackStartsAgain() {
        val midway = detail(false, part(1, Status.COMPLETED, "after-1"), part(2, Status.COMPLETED, "after-2"),
            part(3, null), part(4, null))
        assertEquals("t-3", midway.findNextPart()!!.id)
        assertEquals(3, midway.findNextPartNumber())
        // The dialog comes from the last completed part, part 2, not from part 3, which comes
        // next.
        assertEquals("after-2", midway.findNextPartDialog())
        assertFalse(midway.isCompleted)

        val done = detail(true, part(1, Status.COMPLETED), part(2, Status.COMPLETED), part(3, Status.COMPLETED),
            part(4, Status.COMPLETED))
        assertTrue(done.isCompleted)
        // A finished track starts over: part 1 is next and its dialog is the track's own
        // "screening" one.
        assertEquals("t-1", done.findNextPart()!!.id)
        assertEquals(1, done.findNextPartNumber())
        assertEquals("screening", done.findNextPartDialog())
        // A finished track gives no next-part name, even though findNextPart returns part 1.
        assertNull(done.findNextPartName())

        // TrackData answers isCompleted as a function; with no part statuses, part 1 is next and
        // the track is not complete.
        val fresh = TrackData(1, "Track", false, true, false, false, null, null, null, null, null, 0, null,
            listOf(part(1, null), part(2, null), part(3, null), part(4, null)))
        assertEquals(1, fresh.findNextPart()!!.part)
        assertFalse(fresh.isCompleted())
    }
}
