/*
 * Handles a tap on a timeline event. Placeholders marked with createNewEventId open the system
 * calendar's insert screen, prefilled with the first moment's times. Any other event opens its
 * detail sheet.
 */
package com.talledor.activities

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import com.talledor.bottomsheets.EventDetailDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class EventClickListener (
	private val adapter: TimelineActivity.RecyclerAdapter,
	private val event: TimelineActivity.Event
): View.OnClickListener
{
	override fun onClick(v: View?)
	{
		if(event.id == adapter.activity.createNewEventId)
		{
			//Create new event
			val beginTime = adapter.activity.calendar.clone() as Calendar
			val endTime = adapter.activity.calendar.clone() as Calendar
			
			// If the moment list is null or empty, or a time fails to parse, the failure is
			// logged. Any time not yet set keeps activity.calendar's current value.
			try
			{
				beginTime.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
						.parse(event.moments?.first()?.startTime)
				endTime.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
						.parse(event.moments?.first()?.endTime)
			}
			catch (ex: Exception)
			{
				Timber.d(ex)
			}
			
			// Times are passed as epoch milliseconds, the form the CalendarContract begin and end
			// extras take.
			val intent = Intent(Intent.ACTION_INSERT)
					.setData(CalendarContract.Events.CONTENT_URI)
					.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.timeInMillis)
					.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
			adapter.activity.startActivity(intent)
		}
		else
		{
			//Show event details in dialog
			val eventDetailDialog =
					EventDetailDialogFragment.newInstance(event, event.id)
			eventDetailDialog.show(adapter.activity.supportFragmentManager, "")
		}
	}
}
