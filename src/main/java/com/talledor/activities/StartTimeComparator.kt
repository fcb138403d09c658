/*
 * Orders OrderedMoments by their startTime text; any other type fails the cast.
 */
package com.talledor.activities

import kotlin.comparisons.compareValues

class StartTimeComparator<T> : Comparator<T>
{
	override fun compare(a: T?, b: T?): Int
			= compareValues(
				(a as TimelineActivity.OrderedMoments).startTime,
				(b as TimelineActivity.OrderedMoments).startTime
			)
}
