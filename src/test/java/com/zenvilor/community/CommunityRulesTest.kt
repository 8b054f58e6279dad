/*
 * Checks community feed and forum rules through the app's Retrofit services and models. Between
 * steps it switches the signed-in account to see who may do what. creators maps the first page of
 * a feed filter to the usernames of its posts' creators, so each feed check compares ordered name
 * lists. The feed test undoes its block and follow at the end. The forum test deletes the
 * discussion it started.
 */
package com.zenvilor.community

import com.zenvilor.common.network.ZenvilorService
import com.zenvilor.community.model.CommunityApiService
import com.zenvilor.community.model.CommunityModelImpl
import com.zenvilor.community.posts.presenter.CommunityFilter
import com.zenvilor.community.posts.presenter.CommunityPostTransformer
import com.zenvilor.communityForums.model.ForumApiService
import com.zenvilor.communityForums.models.AddCommentToDIscussion
import com.zenvilor.communityForums.models.AddDiscussion
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.follow.model.FollowApiService
import com.zenvilor.follow.model.FollowModelImpl
import com.zenvilor.testing.TestBackend
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** The feed's pages and encouragement, and the forums' discussions and comments on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityRulesTest {

    private val app get() = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
    /**
     * These are getters, so each use builds a new model or service on the app's current Retrofit.
     */
    private val community get() = CommunityModelImpl(app.retrofit().create(CommunityApiService::class.java))
    private val forums get() = app.retrofit().create(ForumApiService::class.java)

    private fun creators(filter: CommunityFilter) =
        community.getPostsList(filter, 1).blockingFirst().map { CommunityPostTransformer().transformFrom(it).user!!.username() }

    @Test
    fun theFeedShowsFeaturedPostsAndThoseOfFollowedUsersButNoneOfABlockedOne() {
        val ann = TestBackend.signIn("ann@example.com")
        // The modal is due before the account is allowed to see posts. Once allowSeeCommunityPosts
        // has answered, it is no longer needed.
        assertTrue(community.needShowEncouragementModal().blockingFirst())
        assertTrue(community.allowSeeCommunityPosts().blockingFirst())
        assertFalse(community.needShowEncouragementModal().blockingFirst())

        assertEquals(listOf("leas", "tessp"), creators(CommunityFilter.FEATURED))
        assertTrue(creators(CommunityFilter.FOLLOWING).isEmpty())
        val follows = FollowModelImpl(app.retrofit().create(FollowApiService::class.java))
        // Following user id 113 makes that user's post the only one in the following feed.
        follows.followUser(ann.id(), 113).blockingFirst()
        assertEquals(listOf("dorah"), creators(CommunityFilter.FOLLOWING))

        // Blocking user id 111 removes that user's featured post, leaving one name. blockUser
        // returns a Completable, hence blockingAwait.
        app.userModel().blockUser(111).blockingAwait()
        assertEquals(listOf("tessp"), creators(CommunityFilter.FEATURED))
        app.userModel().unblockUser(111).blockingAwait()
        follows.unfollowUser(ann.id(), 113).blockingFirst()
    }

    @Test
    fun aDiscussionIsStartedAndCommentedAndOnlyItsAuthorDeletesIt() {
        TestBackend.signIn("lea@example.com")
        val gratitude = forums.getForums().blockingFirst().first { it.id() == "gratitude" }
        val started = forums.postDiscussion("gratitude", AddDiscussion("Grateful for sunny mornings")).blockingFirst()
        // The count is read before posting, so the check holds whatever discussions the forum
        // already had. The list query below must then contain exactly the new one.
        assertEquals(gratitude.numDiscussions() + 1, forums.getForum("gratitude").blockingFirst().numDiscussions())
        assertEquals(listOf(started.idDiscussion()),
            forums.getDiscussions("gratitude", 1, true).blockingFirst().map { it.idDiscussion() })

        // From here the comment and the refused delete come from an account that did not start the
        // discussion.
        TestBackend.signIn("mia@example.com")
        app.retrofit().create(ZenvilorService::class.java)
            .postComment(started.idDiscussion(), AddCommentToDIscussion("Me too!")).blockingFirst()
        assertEquals(listOf("Me too!"), forums.getComments(started.idDiscussion()).blockingFirst().map { it.text })
        // A comment of only whitespace is refused with 400. runCatching keeps the exception so its
        // code can be checked.
        val empty = runCatching {
            app.retrofit().create(ZenvilorService::class.java).postComment(started.idDiscussion(), AddCommentToDIscussion(" ")).blockingFirst()
        }.exceptionOrNull()
        assertEquals(400, (empty as HttpException).code())
        val delete = runCatching { forums.deleteDiscussion(started.idDiscussion()).blockingFirst() }.exceptionOrNull()
        assertEquals(403, (delete as HttpException).code())

        // Back as the author, the delete succeeds and the same list query returns nothing.
        TestBackend.signIn("lea@example.com")
        forums.deleteDiscussion(started.idDiscussion()).blockingFirst()
        assertTrue(forums.getDiscussions("gratitude", 1, true).blockingFirst().isEmpty())
    }
}
