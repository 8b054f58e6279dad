/*
 * Converts a DailyNews model into a DailyNewsItem for the widget layer. Most fields are copied
 * across unchanged. The title is picked from two model fields, and categories are rebuilt from
 * positional entries into CategoryItem objects.
 */
package com.zenvilor.dailynews.presenter

import com.zenvilor.common.transform.Transformer
import com.zenvilor.dailynews.model.DailyNews
import com.zenvilor.dailynews.model.DailyNewsType
import com.zenvilor.dailynews.widget.CategoryItem
import com.zenvilor.dailynews.widget.DailyNewsItem

object DailyNewsItemTransformer : Transformer<DailyNews, DailyNewsItem> {

    override fun transformTo(value: DailyNewsItem): DailyNews {
        TODO("not implemented")
    }

    override fun transformFrom(value: DailyNews): DailyNewsItem {
        // Infographics always take title2(). Other types take title() when it is non-null and
        // non-empty, and an empty title() falls back to title2(). For example, a non-infographic
        // with a null title() gets title2().
        val title =
            if (value.type() != DailyNewsType.INFOGRAPHICS && value.title() != null) {
                if (value.title()!!.isEmpty()) {
                    value.title2()
                } else {
                    value.title()
                }
            } else {
                value.title2()
            }

        return DailyNewsItem(
            id = value.id(),
            author = value.author(),
            body = value.body(),
            credits = value.credits(),
            type = value.type(),
            title = title,
            description = value.description(),
            humanUrl = value.humanUrl(),
            imageUrl = value.imageUrl(),
            imageText = value.imageText(),
            thumbImageUrl = value.thumbImageUrl(),
            railImageUrl = value.railImageUrl(),
            videoUrl = value.videoUrl(),
            categories = value.categories().map {
                // Each category entry is read by position: index 0 as Int, then 1 and 2 as String.
                // An entry with fewer than three elements, or with other types, makes the index or
                // cast throw.
                CategoryItem(
                    it[0] as Int,
                    it[1] as String,
                    it[2] as String
                )
            }
        )
    }
}
