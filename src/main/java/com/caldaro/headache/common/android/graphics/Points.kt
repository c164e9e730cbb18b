/*
 * Adds a minus operator to integer and float Android points, so a - b gives the offset from b to
 * a.
 */
package com.caldaro.headache.common.android.graphics

import android.graphics.Point
import android.graphics.PointF

/**
 * Component-wise difference; both operands stay unchanged.
 */
operator fun Point.minus(other: Point): Point = Point(x - other.x, y - other.y)

operator fun PointF.minus(other: PointF): PointF = PointF(x - other.x, y - other.y)
