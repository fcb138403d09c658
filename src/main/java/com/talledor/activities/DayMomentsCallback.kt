/*
 * Merges the moments delivered for a day with the device calendar events on activity.calendar's
 * date, then publishes the combined timeline. For each MOMENTS item it asks the activity to read
 * calendar events and flattens every detail timing into OrderedMoments sorted by start. It
 * attaches each overlapping moment to its same-day event, and turns moments that overlap no event
 * into placeholder events carrying activity.createNewEventId. dayItemModel.events is cleared on
 * each read, so every MOMENTS item triggers its own read and its own onEventsChange.
 */
package com.talledor.activities

import android.text.format.DateUtils
import com.talledor.R
import com.talledor.activities.TimelineActivity.Event
import com.talledor.activities.TimelineActivity.OrderedMoments
import com.talledor.models.Models
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class DayMomentsCallback(
	private val activity: TimelineActivity,
	private val dayItemModel: TimelineActivity.DayModel
): ((List<Models.DashboardModel.DetailsModel.Item>) -> Unit)
{
	override fun invoke(it: List<Models.DashboardModel.DetailsModel.Item>)
	{
		try
		{
			val calendarDateFormat = SimpleDateFormat(
					"yyyy-MM-dd",
					Locale.US
			)
			// Day key for activity.calendar; calendar events whose start formats to another day
			// are skipped below.
			val checkForDate = calendarDateFormat.format(activity.calendar.time)
			
			// Reused for every moment: only hour and minute are overwritten, so the date, seconds
			// and milliseconds stay those of activity.calendar.
			val momentStartCalendar = activity.calendar.clone() as Calendar
			val momentEndCalendar = activity.calendar.clone() as Calendar
			
			it.forEach{ item ->
				when(item.type)
				{
					"MOMENTS" -> {
						activity.let it@ {
							// Nothing is read or published when the activity is finishing or the
							// item has no details.
							if(it.isFinishing || item.details.isEmpty())
								return@it//using `return@` to return from the let lambda
							//skip items without moment details
							
							activity.readCalendarEvent{ calendarEvents ->
								dayItemModel.events.clear()
								
								// One OrderedMoments per timing, so a detail with three timings
								// yields three entries sharing its type and title.
								val moments = mutableListOf<TimelineActivity.OrderedMoments>()
								for (i in item.details)
									for (j in i.timings)
										moments.add(
												TimelineActivity.OrderedMoments(
														i.type,
														i.title,
														j.startTime,
														j.endTime
												)
										)
								
								// Start times are text in the yyyy-MM-dd HH:mm:ss form parsed
								// later, so text order is also time order.
								val sortedMoments = moments.sortedWith(StartTimeComparator())
								
								val finalResultMoments = mutableListOf<TimelineActivity.OrderedMoments>()
								
								for (event in calendarEvents)
								{
									// Moments are rebuilt on each read, so a repeated read does
									// not duplicate them.
									event.moments.clear()
									
									val eventDate = calendarDateFormat.format(event.startTime!!)
									if (checkForDate != eventDate)
										continue
									
									
									for(moment in sortedMoments)
									{
										// Takes the time part after the space; "... 09:30:00"
										// gives hour 9 and minute 30.
										momentStartCalendar[Calendar.HOUR_OF_DAY] =
												moment.startTime.split(" ")[1].split(":")[0].toInt()
										momentStartCalendar[Calendar.MINUTE] =
												moment.startTime.split(" ")[1].split(":")[1].toInt()
										
										momentEndCalendar[Calendar.HOUR_OF_DAY] = moment.endTime.split(" ")[1].split(":")[0].toInt()
										momentEndCalendar[Calendar.MINUTE] = moment.endTime.split(" ")[1].split(":")[1].toInt()
										
										var isMomentPresent = false
										
										var momentReason = ""
										// The first two branches catch moments wholly before or
										// after the event. The last four cover every ordering of
										// the remaining starts and ends, so any other moment
										// counts as present. For example, event 10:00-11:00 and
										// moment 09:30-10:15 fail the first three tests and match
										// the fourth.
										when {
											momentStartCalendar.time.time < event.startTime!!.time &&
												momentEndCalendar.time.time <= event.startTime!!.time -> //moment ends on or before event start
											{
												momentReason = "Event started after or on moment complete"
											}
											event.endTime!!.time <= momentStartCalendar.time.time -> //event completes on or before moment start
											{
												momentReason = "Event completed on or before moment start"
											}
											event.startTime!!.time <= momentStartCalendar.time.time &&
												momentEndCalendar.time.time <= event.endTime!!.time ->
											{
												isMomentPresent = true
												momentReason = "Event contains moment start & end"
											}
											event.startTime!!.time >= momentStartCalendar.time.time &&
												momentEndCalendar.time.time <= event.endTime!!.time ->
											{
												isMomentPresent = true
												momentReason = "Event starts after moment start & Moment completed before event end"
											}
											event.startTime!!.time <= momentStartCalendar.time.time &&
												momentEndCalendar.time.time >= event.endTime!!.time ->
											{
												isMomentPresent = true
												momentReason = "Event starts before moment start & Moment completed after event end"
											}
											event.startTime!!.time >= momentStartCalendar.time.time &&
												momentEndCalendar.time.time >= event.endTime!!.time ->
											{
												isMomentPresent = true
												momentReason = "Moment contains event start & end"
											}
										}
										
										// A moment overlapping several events is attached to each
										// of them and recorded once per event in
										// finalResultMoments.
										if(isMomentPresent)
										{
											finalResultMoments += moment
											event.moments.add(
												TimelineActivity.EventModel.MomentModel(
													title = moment.title,
													type = moment.type,
													startTime = activity.timeFormat.format(momentStartCalendar.time),
													endTime = activity.timeFormat.format(momentEndCalendar.time),
													condition = momentReason
												)
											)
										}
									}
									// Only events on the selected day reach dayItemModel.events
									// and the published list.
									dayItemModel.events.add(event)
								}
								
								//Add new empty events for moments that match no calendar event
								val finalEvents = mutableListOf<TimelineActivity.Event>()
								
								//first remove the duplicates
								val eventsNeverHappened = sortedMoments
										.toSet()
										.minus(finalResultMoments.distinctBy{ listItem ->
											OrderedMoments(
												type = listItem.type,
												title = listItem.title,
												startTime = listItem.startTime,
												endTime = listItem.endTime
											)
										}.toSet())
								
								//then compute
								for (event in eventsNeverHappened)
								{
									// Each moment absent from finalResultMoments becomes an
									// untitled placeholder event; the removal depends on how
									// OrderedMoments defines equality.
									val eventStartCalendar =
											activity.calendar.clone() as Calendar
									val eventEndCalendar =
											activity.calendar.clone() as Calendar
									
									eventStartCalendar.time = SimpleDateFormat(
											"yyyy-MM-dd HH:mm:ss",
											Locale.US
									).parse(event.startTime)
									
									eventEndCalendar.time = SimpleDateFormat(
											"yyyy-MM-dd HH:mm:ss",
											Locale.US
									).parse(event.endTime)
									
									// Duration in whole minutes: 09:00:00 to 09:45:00 is 2,700,000
									// ms, which divided by 1000 and 60 gives 45.
									val eventDuration = ((eventEndCalendar.time.time -
											eventStartCalendar.time.time)
											/ DateUtils.SECOND_IN_MILLIS / 60).toInt()
									
									// The createNewEventId id makes a click on this event open the
									// calendar insert screen instead of the detail dialog.
									finalEvents.add(
										Event(
											id = activity.createNewEventId, title = "",
											moments = mutableListOf(
												Event.Moment(
													type = event.type,
													title = event.title,
													timeString =
													"${activity.timeFormat.format(activity.originalFormat.parse(event.startTime!!))} to ${activity.timeFormat.format(activity.originalFormat.parse(event.endTime!!))}",
													startTime = event.startTime!!,
													endTime = event.endTime!!
												)
											),
											timeString = "",
											hour = eventStartCalendar[Calendar.HOUR_OF_DAY],
											minute = eventStartCalendar[Calendar.MINUTE], duration = eventDuration,
											color = R.color.white_70
										)
									)
								}
								
								val calendar = activity.calendar.clone() as Calendar
								// Hour and minute come from the event start in the calendar's time
								// zone.
								for(event in dayItemModel.events)
								{
									calendar.time = event.startTime

									val duration = ((event.endTime!!.time -
											event.startTime!!.time)
											/ DateUtils.SECOND_IN_MILLIS / 60).toInt()

									val finalEvent = mutableListOf<Event.Moment>()
									for (moment in event.moments)
										finalEvent.add(
												Event.Moment(
														moment.type,
														moment.title,
														"${moment.startTime} to ${moment.endTime}",
														moment.startTime,
														moment.endTime
												)
										)
									// An event with no overlapping moments gets one Average entry
									// with empty times, so its moment list is never empty.
									if(finalEvent.isEmpty())
										finalEvent.add(
												Event.Moment(
														"Average", "Average",
														"", "", ""
												)
										)

									finalEvents.add(
											Event(
													event.id, event.title,
													finalEvent,
													"${activity.timeFormat.format(event.startTime!!)} to " +
															activity.timeFormat.format(event.endTime),
													calendar[Calendar.HOUR_OF_DAY],
													calendar[Calendar.MINUTE],
													duration,
													R.color.white_70
											)
									)
								}
								
								activity.onEventsChange(finalEvents)
							}
						}
					}
				}
			}
		}
		catch (ex: Exception)
		{
			// Exceptions thrown while this method runs are logged and swallowed.
			Timber.d(ex)
		}
	}
}
