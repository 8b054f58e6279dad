package com.zenvilor.community.posts.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.transform.Transformer
import com.zenvilor.community.posts.adapter.CommunityPostItem
import com.zenvilor.user.presenter.PostTransformer

/** A community post: the post row of a completed activity, with the user who posted it. */
class CommunityPostTransformer : Transformer<ActivityStatus, CommunityPostItem> {

    private val postTransformer = PostTransformer()

    override fun transformFrom(value: ActivityStatus): CommunityPostItem =
        CommunityPostItem(value.creatorUser(), postTransformer.transformFrom(value))

    override fun transformTo(value: CommunityPostItem): ActivityStatus {
        throw UnsupportedOperationException()
    }
}
