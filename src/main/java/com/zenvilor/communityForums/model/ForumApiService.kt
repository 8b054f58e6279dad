/*
 * Retrofit endpoints for the community forums: the list of forums, a single forum, following it,
 * its paged discussions, and the comments on a discussion. Each call returns an Observable that
 * the presenters subscribe to on the io scheduler. Forums are addressed by String ids, while
 * discussions and comments use Int ids.
 */
package com.zenvilor.communityForums.model

import com.zenvilor.communityForums.models.AddDiscussion
import com.zenvilor.communityForums.models.CommentedUser
import com.zenvilor.communityForums.widget.DiscussionItem
import com.zenvilor.communityForums.widget.ForumItem
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The community forums: the forums, their discussions and the comments on them (a comment itself is
 * posted through ZenvilorService's forum comment call).
 */
interface ForumApiService {
    /**
     * Every forum in one response. NavCommunityForumsPresenter loads this each time the forums
     * page resumes.
     */
    @GET("api/forums/")
    fun getForums(): Observable<List<ForumItem>>

    /**
     * One forum, shown as the forum screen's header through ForumView.onLoadedForum.
     */
    @GET("api/forums/{forum_id}/")
    fun getForum(@Path("forum_id") forumId: String): Observable<ForumItem>

    /**
     * Answers with the forum itself, so the presenter can redraw the header with the new follow
     * state.
     */
    @POST("api/forums/{forum_id}/follow/")
    fun follow(@Path("forum_id") forumId: String): Observable<ForumItem>

    /**
     * Like follow, this answers with the updated forum.
     */
    @POST("api/forums/{forum_id}/unfollow/")
    fun unfollow(@Path("forum_id") forumId: String): Observable<ForumItem>

    /** A page (from 1) of the forum's discussions; mine: only those the user started. */
    @GET("api/forums/{forum_id}/discussions/")
    fun getDiscussions(
        @Path("forum_id") forumId: String,
        @Query("page") page: Int,
        @Query("mine") mine: Boolean
    ): Observable<List<DiscussionItem>>

    /**
     * Sends the text as an AddDiscussion body and answers with the new discussion.
     */
    @POST("api/forums/{forum_id}/discussions/")
    fun postDiscussion(@Path("forum_id") forumId: String, @Body discussion: AddDiscussion): Observable<DiscussionItem>

    /**
     * The answer body is not used, hence Any; only success or failure matters.
     */
    @DELETE("api/forums/discussion/{discussion_id}/")
    fun deleteDiscussion(@Path("discussion_id") discussionId: Int): Observable<Any>

    /**
     * Each CommentedUser carries a parentId, so replies arrive in the same list as top-level
     * comments.
     */
    @GET("api/forums/discussion/{discussion_id}/comments/")
    fun getComments(@Path("discussion_id") discussionId: Int): Observable<List<CommentedUser>>

    @DELETE("api/forums/comment/{comment_id}/")
    fun deleteComment(@Path("comment_id") commentId: Int): Observable<Any>

    /**
     * Like and unlike answer with Any, since callers only wait for completion.
     */
    @POST("api/forums/discussion/{discussion_id}/like/")
    fun likeDiscussion(@Path("discussion_id") discussionId: Int): Observable<Any>

    @POST("api/forums/discussion/{discussion_id}/unlike/")
    fun unlikeDiscussion(@Path("discussion_id") discussionId: Int): Observable<Any>
}
