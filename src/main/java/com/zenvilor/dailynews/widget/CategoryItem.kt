/*
 * A serializable category record whose selected flag defaults to false.
 */
package com.zenvilor.dailynews.widget

import java.io.Serializable

data class CategoryItem(
    val id: Int,
    val name: String,
    val slug: String,
    val selected: Boolean = false
) : Serializable
