package com.zenvilor.tracks.packing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.hypot

/** The disciplines' circles: packed without overlaps, inside the enclosing circle, centred on it. */
class PackerTest {

    @Test
    fun circlesTouchWithoutOverlappingAndStayInsideTheEnclosingCircle() {
        val radii = listOf(4.0, 4.0, 3.0, 2.0, 2.0)
        val result = Packer.solve(radii)

        assertEquals(radii, result.placement.map { it.r })
        for (i in result.placement.indices) {
            val a = result.placement[i]
            assertTrue(hypot(a.c.x, a.c.y) + a.r <= result.radius + 1e-6)
            for (j in i + 1 until result.placement.size) {
                val b = result.placement[j]
                assertTrue(hypot(a.c.x - b.c.x, a.c.y - b.c.y) >= a.r + b.r - 1e-6)
            }
        }
        // Two equal circles side by side: the enclosing circle is their width, centred between them.
        val pair = Packer.solve(listOf(4.0, 4.0))
        assertEquals(8.0, pair.radius, 0.05)
        assertEquals(0.0, pair.placement[0].c.x + pair.placement[1].c.x, 0.05)
        assertEquals(0, Packer.solve(emptyList()).placement.size)
    }
}
