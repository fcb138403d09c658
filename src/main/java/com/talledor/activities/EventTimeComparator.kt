/*
 * Orders events by start hour, then minute; events starting in the same minute compare equal.
 */
package com.talledor.activities

object EventTimeComparator: Comparator<TimelineActivity.Event>
{
	override fun compare(a: TimelineActivity.Event, b: TimelineActivity.Event): Int
	{
		return when {
			a.hour < b.hour -> -1
			a.hour > b.hour -> 1
			a.minute < b.minute -> -1
			a.minute > b.minute -> 1
			else -> 0
		}
	}
}
