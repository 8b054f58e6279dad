package com.zenvilor.tracks.widget

/**
 * Item to be shown in [CategoryAdapter]. An aggregate entry stands for several categories and is
 * shown in bold; a null count hides the track count.
 */
data class CategoryItem(
    val id: String,
    val name: String,
    val count: Int? = null,
    val aggregate: Boolean = false
)
