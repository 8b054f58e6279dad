package com.zenvilor.communityForums.model

import com.zenvilor.communityForums.widget.ForumItem
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/** The community forums: the forums, their discussions and the comments on them. */
interface ForumApiService {
    @GET("api/forums/")
    fun getForums(): Observable<List<ForumItem>>
}
