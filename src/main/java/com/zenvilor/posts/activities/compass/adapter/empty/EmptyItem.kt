package com.zenvilor.posts.activities.compass.adapter.empty

import com.zenvilor.posts.activities.compass.adapter.CompassListItem

/**
 * A spacer row of the given height in pixels (0: no height).
 */
class EmptyItem(val height: Int = 0) : CompassListItem(0)
