package com.zenvilor.tracks.packing

import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Packs circles of the given radii tightly together, in the given order, and centres the packing
 * on the smallest circle that encloses it.
 */
object Packer {

    data class Point(val x: Double, val y: Double)

    data class Circle(val c: Point, val r: Double)

    /**
     * placement[i] is the circle of radii[i]; radius is that of the enclosing circle, centred on
     * the origin.
     */
    class Result(val placement: List<Circle> = emptyList(), val radius: Double = 0.0)

    private const val EPSILON = 1e-9

    fun solve(radii: List<Double>): Result {
        if (radii.isEmpty()) return Result()

        // The first circle sits at the origin, the second touches it on the right. Each later
        // circle takes, of the spots touching two placed circles and overlapping none, the one
        // nearest the origin.
        val placed = ArrayList<Circle>()
        placed.add(Circle(Point(0.0, 0.0), radii[0]))
        if (radii.size > 1) placed.add(Circle(Point(radii[0] + radii[1], 0.0), radii[1]))
        for (i in 2 until radii.size) {
            val r = radii[i]
            var best: Circle? = null
            for (a in placed.indices) {
                for (b in a + 1 until placed.size) {
                    for (candidate in tangentCircles(placed[a], placed[b], r)) {
                        if (placed.any { overlaps(it, candidate) }) continue
                        if (best == null || norm(candidate.c) < norm(best.c)) best = candidate
                    }
                }
            }
            // Two circles always leave room beside them, so a spot is found; the fallback only
            // guards against rounding.
            placed.add(best ?: Circle(Point(placed.maxOf { it.c.x + it.r } + r, 0.0), r))
        }

        val enclosing = enclose(placed)
        val centred = placed.map { Circle(Point(it.c.x - enclosing.c.x, it.c.y - enclosing.c.y), it.r) }
        val radius = centred.maxOf { norm(it.c) + it.r }
        return Result(centred, radius)
    }

    /**
     * The (up to two) circles of radius r touching both a and b from outside.
     */
    private fun tangentCircles(a: Circle, b: Circle, r: Double): List<Circle> {
        val da = a.r + r
        val db = b.r + r
        val dx = b.c.x - a.c.x
        val dy = b.c.y - a.c.y
        val d = hypot(dx, dy)
        if (d < EPSILON || d > da + db || d < kotlin.math.abs(da - db)) return emptyList()
        // Distance from a's centre, along a-b, to the line through both solutions.
        val along = (da * da - db * db + d * d) / (2 * d)
        val h = sqrt(max(0.0, da * da - along * along))
        val mx = a.c.x + along * dx / d
        val my = a.c.y + along * dy / d
        return listOf(
            Circle(Point(mx - h * dy / d, my + h * dx / d), r),
            Circle(Point(mx + h * dy / d, my - h * dx / d), r)
        )
    }

    private fun overlaps(a: Circle, b: Circle): Boolean {
        return hypot(a.c.x - b.c.x, a.c.y - b.c.y) < a.r + b.r - 1e-6
    }

    private fun norm(p: Point) = hypot(p.x, p.y)

    /**
     * The smallest circle enclosing all circles, found by moving a centre ever less towards the
     * farthest circle (it converges on the optimum).
     */
    private fun enclose(circles: List<Circle>): Circle {
        var cx = circles.sumOf { it.c.x } / circles.size
        var cy = circles.sumOf { it.c.y } / circles.size
        for (step in 1..2000) {
            val far = circles.maxByOrNull { hypot(it.c.x - cx, it.c.y - cy) + it.r }!!
            val d = hypot(far.c.x - cx, far.c.y - cy)
            if (d < EPSILON) break
            // The point of the farthest circle farthest from the centre.
            val px = far.c.x + (far.c.x - cx) / d * far.r
            val py = far.c.y + (far.c.y - cy) / d * far.r
            val t = 1.0 / (step + 1)
            cx += (px - cx) * t
            cy += (py - cy) * t
        }
        val radius = circles.maxOf { hypot(it.c.x - cx, it.c.y - cy) + it.r }
        return Circle(Point(cx, cy), radius)
    }
}
