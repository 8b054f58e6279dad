package com.zenvilor.community.model

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.community.posts.presenter.CommunityFilter
import io.reactivex.rxjava3.core.Observable

interface CommunityModel {
    fun getPostsList(filter: CommunityFilter, page: Int): Observable<List<ActivityStatus>>

    fun needShowEncouragementModal(): Observable<Boolean>

    /** The user accepts the encouragement; the community's posts are shown from then on. */
    fun allowSeeCommunityPosts(): Observable<Boolean>
}
