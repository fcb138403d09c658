/*
 * Reads the device's calendars on a background thread and, when a calendar id and time range are
 * given, that calendar's events in the range. Results are kept in fields and handed to the OnSet
 * listener in onPostExecute on the main thread. The two-argument constructor passes -1 for the id
 * and both bounds, so only calendars are read. Any exception while reading is logged and leaves
 * the fields that were not yet filled as null.
 */
package com.talledor.dayview

import android.content.Context
import android.os.AsyncTask
import me.everything.providers.android.calendar.Calendar
import me.everything.providers.android.calendar.CalendarProvider
import me.everything.providers.android.calendar.Event
import me.everything.providers.core.Data
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference

class ReadCalendars(
    context: Context,
    calendarId: Long,
    oneDayBefore: Long,
    oneDayAfter: Long,
    onSet: OnSet?
) :
    AsyncTask<Void?, Void?, Void?>() {
    /**
     * The context is kept in an AtomicReference and read back in doInBackground.
     */
    private val mContext = AtomicReference<Context>()
    /**
     * -1 marks "not given" for the id and both bounds; any of them left at -1 skips the event
     * query.
     */
    private var mCalendarId: Long = -1
    var oneDayBefore: Long = -1
    var oneDayAfter: Long = -1

    private var mOnSet: OnSet? = null

    private var calendarList: List<Calendar>? = null
    private var eventList: Data<Event>? = null

    interface OnSet {
        fun listener(
            calendarList: List<Calendar>?,
            eventList: Data<Event>?
        )
    }

    init {
        this.mContext.set(context)
        this.mCalendarId = calendarId
        this.oneDayBefore = oneDayBefore
        this.oneDayAfter = oneDayAfter
        this.mOnSet = onSet
    }

    /**
     * With id and bounds all -1, the check in doInBackground fails and eventList stays null.
     */
    constructor(
        context: Context,
        onSet: OnSet?
    ) : this(context, -1, -1, -1, onSet)

    override fun doInBackground(vararg params: Void?): Void? {
        try {
            val provider = CalendarProvider(mContext.get())
            // If this throws, the event query is skipped too and both results stay null.
            calendarList = provider.calendars.list // get all calendars
            // events are only read when a calendar and a time range were given
            if (mCalendarId != -1L && oneDayBefore != -1L && oneDayAfter != -1L) {
                eventList = provider.getEvents(mCalendarId, oneDayBefore, oneDayAfter)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        // The listener runs if either result is present; for example, calendars read but events
        // skipped still arrive as a list and null.
        if (mOnSet != null && (calendarList != null || eventList != null)) {
            mOnSet!!.listener(calendarList, eventList)
        }
    }
}
