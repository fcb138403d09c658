/*
 * Forwards a click on a day row to the listener, passing the day model bound at construction
 * rather than the clicked view.
 */
package com.talledor.activities

import android.view.View

class DayClickListener(
	private val holder: TimelineActivity.CalendarAdapter.ViewHolder,
	private val item: TimelineActivity.DayModel,
	private val listener: ((TimelineActivity.DayModel) -> Unit)
): View.OnClickListener
{
	override fun onClick(v: View?)
	{
		listener.invoke(item)
	}
}
