package com.zenvilor.posts.activities.compass.adapter

import com.alapshin.genericrecyclerview.Item
import java.util.concurrent.atomic.AtomicInteger

/**
 * One row of the compass chat list. type() picks its delegate: 0 empty, 1 incoming, 2 outgoing,
 * 3 smiley, 4 video, 5 audio, 6 photo, 7 summary. Each item gets its own positive id.
 */
abstract class CompassListItem(private val type: Int) : Item {

    val id: Int = NEXT_ID.incrementAndGet()

    override fun id(): Int = id

    override fun type(): Int = type

    companion object {
        private val NEXT_ID = AtomicInteger()
    }
}
