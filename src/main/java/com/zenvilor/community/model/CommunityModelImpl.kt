/*
 * Implements CommunityModel over CommunityApiService. Posts are requested by the filter's backend
 * string, and both encouragement calls reduce the response to a Boolean.
 */
package com.zenvilor.community.model

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.community.posts.presenter.CommunityFilter
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class CommunityModelImpl @Inject constructor(
    private val apiService: CommunityApiService
) : CommunityModel {

    override fun getPostsList(filter: CommunityFilter, page: Int): Observable<List<ActivityStatus>> =
        apiService.getPosts(filter.value, page)

    override fun needShowEncouragementModal(): Observable<Boolean> =
        apiService.getEncouragement().map { it.needShow }

    /**
     * Inverted: after accepting, a needShow of false yields true, meaning posts may be shown.
     */
    override fun allowSeeCommunityPosts(): Observable<Boolean> =
        apiService.acceptEncouragement().map { !it.needShow }
}
