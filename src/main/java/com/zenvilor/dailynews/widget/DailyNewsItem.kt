/*
 * Holds one news article as an item for a generic recycler list. Every field has a default, so an
 * empty instance can be built, with id -1.
 */
package com.zenvilor.dailynews.widget

import com.alapshin.genericrecyclerview.Item
import com.zenvilor.dailynews.model.DailyNewsType

data class DailyNewsItem(
    val id: Int = -1,
    val author: String? = null,
    val body: String? = null,
    val credits: String? = null,
    val type: DailyNewsType? = null,
    val title: String? = null,
    val description: String? = null,
    val humanUrl: String = "",
    val imageUrl: String? = null,
    val imageText: String? = null,
    val railImageUrl: String? = null,
    val thumbImageUrl: String? = null,
    val videoUrl: String? = null,
    val categories: List<CategoryItem> = emptyList()
) : Item {
    override fun id(): Int = id

    /**
     * Every item reports view type 0, so all rows share one view type.
     */
    override fun type(): Int = 0
}
