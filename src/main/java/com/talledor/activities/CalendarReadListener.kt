/*
 * Converts calendar provider event rows into TimelineActivity.EventModel entries and appends them
 * to a list the caller owns. When the read finishes, it hands that list to the callback. The list
 * is never cleared here, so it keeps anything that was added before.
 */
package com.talledor.activities

import android.database.Cursor
import android.provider.CalendarContract.Events
import com.talledor.dayview.ReadCalendars
import me.everything.providers.core.Data
import timber.log.Timber
import java.util.Date

class CalendarReadListener(
	private val calendarEvents: MutableList<TimelineActivity.EventModel>,
	private val callback: ((List<TimelineActivity.EventModel>) -> Unit)
): ReadCalendars.OnSet
{
	override fun listener(calendars: List<me.everything.providers.android.calendar.Calendar>?,
						  data: Data<me.everything.providers.android.calendar.Event>?)
	{
		// A null result ends the read without invoking the callback.
		if (data == null) return
		var cursor: Cursor? = null
		try
		{
			cursor = data.cursor
			cursor?.moveToFirst()
			
			for (i in 0 until (cursor?.count ?: 0))
			{
				val calendar = data.fromCursor(
						cursor, "_id",
						Events.TITLE, Events.DESCRIPTION,
						Events.DTSTART, Events.DTEND, Events.ALL_DAY,
						Events.EVENT_LOCATION
				)
				val event =
						TimelineActivity.EventModel()
				event.id = calendar.id
				event.title = calendar.title
				event.description = calendar.description
				event.startTime = Date(calendar.dTStart)
				// Rows whose end time is zero or negative are dropped, so every kept event has
				// both a start and an end.
				if(calendar.dTend > 0) {
					event.endTime = Date(calendar.dTend)
					calendarEvents.add(event)
				}

				cursor?.moveToNext()
			}
			
		}
		catch (ex: Exception)
		{
			Timber.d(ex)
		}
		finally
		{
			cursor?.close()
		}
		
		// This runs even after an exception, with whatever rows were added before it.
		callback.invoke(calendarEvents)
	}
}
