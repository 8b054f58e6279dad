/*
 * Reads the track catalogue through the app's own track model against the test backend's data,
 * taking each stream's first value with blockingFirst so the assertions see a finished answer. One
 * test compares the featured list, the free list, the categories with their counts and one
 * category's subcategories; the other checks search by title, by creator and within a category,
 * then completion and the remembered queries.
 */
package com.zenvilor.tracks

import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Against the stand-in: the track catalogue, the free list and search as the app's model reads them. */
@RunWith(RobolectricTestRunner::class)
class TrackCatalogueTest {

    @Test
    fun freeTracksLeaveThePremiumOnesOutAndCategoriesCountTheirTracks() {
        TestBackend.signIn("gus@example.com")
        val model = trackModel()

        val all = model.getFeaturedTracks().blockingFirst()
        assertTrue(all.any { it.premium })
        val free = model.getFreeTracks().blockingFirst()
        // The free list is compared as an ordered list, so a change in ordering fails here as well
        // as a change in filtering.
        assertEquals(listOf(101, 103, 105), free.map { it.id })
        assertFalse(free.any { it.premium })

        val categories = model.getCategories().blockingFirst()
        // Categories come as id and count pairs, highest count first; work's 3 matches the
        // distinct ids of its subcategories below (101, 102 and 105, with 102 in both).
        assertEquals(listOf("work" to 3, "relationships" to 2, "health" to 1), categories.map { it.id to it.count })
        val work = model.getSubcategoriesWithTracks("work").blockingFirst()
        assertEquals(listOf("Stress at work", "Focus"), work.map { it.name })
        assertEquals(listOf(101, 102), work[0].tracks.map { it.id })
        // This call takes the subcategory's lower-case id, not the name "Focus" shown above.
        assertEquals(listOf(102, 105), model.getTracksInSubcategory("focus").blockingFirst().map { it.id })
    }

    @Test
    fun searchFindsTracksAndCreatorsByTheQueryAndRemembersIt() {
        TestBackend.signIn("ann@example.com")
        val model = trackModel()

        // Matching ignores case, and a match on a title alone brings back no creators.
        val stress = model.search("STRESS").blockingFirst()
        assertEquals(listOf(101), stress.tracks.map { it.id })
        assertTrue(stress.creators.isEmpty())

        val byCreator = model.search("sam lee").blockingFirst()
        assertEquals(listOf(102, 105, 106), byCreator.tracks.map { it.id })
        assertEquals(listOf("Sam Lee"), byCreator.creators.map { it.name })

        // The second argument narrows the search to a category: the query that found 101 finds
        // nothing under health.
        val inCategory = model.search("stress", "health").blockingFirst()
        assertTrue(inCategory.tracks.isEmpty())
        val nothing = model.search("xylophone").blockingFirst()
        assertTrue(nothing.tracks.isEmpty() && nothing.creators.isEmpty())

        // Completion matches a fragment of a title ("sle" gives track 103) and gives no creator.
        val completion = model.searchCompletion("sle").blockingFirst()
        assertEquals(103, completion.track?.id)
        assertNull(completion.creator)
        // The history holds this model's earlier queries; the "STRESS" and "stress" searches above
        // may be stored in either spelling, hence the case-blind match.
        assertTrue(model.searchCompletion("stre").blockingFirst().history.any { it.entry.equals("stress", ignoreCase = true) })
    }
}
