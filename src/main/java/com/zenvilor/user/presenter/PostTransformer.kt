/*
 * Converts one way, from an ActivityStatus to the PostItem that a post row shows. Every missing
 * field gets a fallback, so the row always gets a date, title, skill and image URL.
 */
package com.zenvilor.user.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.SkillId
import com.zenvilor.common.transform.Transformer
import com.zenvilor.user.widget.CommentItem
import com.zenvilor.user.widget.PostItem
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * A completed activity as a post row shows it. Whether the signed-in user liked it is left false
 * here: the presenters set it from the post's likes.
 */
class PostTransformer : Transformer<ActivityStatus, PostItem> {

    /**
     * Uses US month abbreviations whatever the device locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)

    override fun transformFrom(value: ActivityStatus): PostItem {
        val detail = value.detail()
        // Absent likes or comments count as empty lists, so both counts become 0.
        val likes = value.likes() ?: emptyList()
        val comments = value.comments() ?: emptyList()
        // The title is the display name, then the name, else empty. The image URL is the medium
        // image, then the large one, then the detail's image, else empty.
        return PostItem.builder()
            .id(value.id())
            .date(value.completedAt()?.format(dateFormatter) ?: "")
            .tip(value.selectedTip()?.description())
            .title(detail?.displayName() ?: detail?.name() ?: "")
            .summary(value.summary())
            .skill(detail?.skillId() ?: SkillId.NOT)
            .imageUrl(value.image()?.medium()?.url() ?: value.image()?.large()?.url() ?: detail?.imageUrl() ?: "")
            .imageDescription(value.image()?.description())
            .liked(false)
            .likeCount(likes.size)
            .likes(likes)
            .commentCount(comments.size)
            .comments(comments.map { CommentItem(it.userId(), it.username(), it.text()) })
            .build()
    }

    /**
     * Rows are never turned back into activities, so this always throws.
     */
    override fun transformTo(value: PostItem): ActivityStatus {
        throw UnsupportedOperationException()
    }
}
