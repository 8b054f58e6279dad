package com.zenvilor.social.model

import io.reactivex.rxjava3.core.Observable

/** Shares of the user's items: recorded on the server, with the item's image fetched for the share. */
interface ShareModel {
    fun createShare(
        id: Int,
        slug: String?,
        imageUrl: String,
        type: Share.Type,
        source: Share.Source
    ): Observable<ShareResult>
}
