/*
 * Exercises the track model's challenge calls against the test backend. getNextChallenge gives a
 * part's id, startChallenge turns it into a status that the backend then reports as the current
 * track, and extend, complete and abandon act on that status id. Streams are read with
 * blockingFirst, so a refusal from the backend surfaces as a Retrofit HttpException whose code is
 * checked: 400 for completing an abandoned part, 403 for a guest starting a premium one.
 */
package com.zenvilor.tracks

import com.zenvilor.testing.TestBackend
import com.zenvilor.tracks.model.ChallengeStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Against the stand-in: starting, extending and finishing a track part, recorded per user. */
@RunWith(RobolectricTestRunner::class)
class TrackProgressTest {

    @Test
    fun aStartedPartBecomesTheCurrentTrackAndItsCompletionIsSentOnce() {
        TestBackend.signIn("ann@example.com")
        val model = trackModel()

        val part = model.getNextChallenge(103, 1).blockingFirst()
        val started = model.startChallenge(part.id).blockingFirst()
        assertEquals(ChallengeStatus.Status.ACTIVE, started.status)
        // Part 1 of track 103 starts with three activities, each tied back to the new status
        // through challengeStatusId.
        assertEquals(3, started.activities!!.size)
        assertTrue(started.activities!!.all { it.status.challengeStatusId() == started.id })

        val current = model.getCurrentTrack().blockingFirst()
        assertEquals(103, current.track!!.id)
        assertEquals(started.id, current.challengeStatus!!.id)
        // The current status names the part after it by id, here "103-2" for part 2 of track 103.
        assertEquals("103-2", current.challengeStatus!!.nextChallenge!!.id)
        // While a part is ACTIVE, findNextPart returns that part, not the one after it.
        assertEquals(ChallengeStatus.Status.ACTIVE, current.track!!.findNextPart()!!.challengeStatus!!.status)

        model.extendChallenge(started.id).blockingFirst()
        val extended = model.getChallengeStatus(started.id).blockingFirst()
        assertTrue(extended.extended)
        // After one extension the status reports extended with 14 days left.
        assertEquals(14, extended.daysLeft)

        val completed = model.completeChallenge(started.id).blockingFirst()
        assertEquals(ChallengeStatus.Status.COMPLETED, completed.get().status)
        // The same completion again is not sent: the model remembers the last one it completed.
        assertFalse(model.completeChallenge(started.id).blockingFirst().isPresent)
        // With part 1 completed, the next part number is 2.
        assertEquals(2, model.getTrack(103).blockingFirst().findNextPartNumber())
    }

    @Test
    fun aNewPartEndsThePartInProgressAndAFinishedPartCannotBeAbandoned() {
        TestBackend.signIn("ann@example.com")
        val model = trackModel()

        val first = model.startChallenge(model.getNextChallenge(105, 1).blockingFirst().id).blockingFirst()
        val second = model.startChallenge(model.getNextChallenge(101, 1).blockingFirst().id).blockingFirst()
        // Starting part 1 of 101 while a part of 105 runs marks the earlier one ABANDONED and
        // moves the current track to 101.
        assertEquals(ChallengeStatus.Status.ABANDONED, model.getChallengeStatus(first.id).blockingFirst().status)
        assertEquals(101, model.getCurrentTrack().blockingFirst().track!!.id)

        model.abandonChallenge(second.id).blockingFirst()
        // With its only running part abandoned, the current track is null.
        assertEquals(null, model.getCurrentTrack().blockingFirst().track)
        try {
            model.completeChallenge(second.id).blockingFirst()
            fail("an abandoned part was completed")
        } catch (e: HttpException) {
            // The backend refuses to complete an abandoned part with 400.
            assertEquals(400, e.code())
        }
    }

    @Test
    fun aGuestCannotStartAPremiumTrackButAFreeOne() {
        TestBackend.signIn("gus@example.com")
        val model = trackModel()

        try {
            model.startChallenge(model.getNextChallenge(102, 1).blockingFirst().id).blockingFirst()
            fail("a guest started a premium track")
        } catch (e: HttpException) {
            // getNextChallenge succeeded for the premium track; only starting it is refused, with
            // 403.
            assertEquals(403, e.code())
        }
        // The same guest can start the free track 103, which becomes current.
        val free = model.startChallenge(model.getNextChallenge(103, 1).blockingFirst().id).blockingFirst()
        assertEquals(103, model.getCurrentTrack().blockingFirst().track!!.id)
        assertEquals(free.id, model.getCurrentTrack().blockingFirst().challengeStatus!!.id)
    }
}
