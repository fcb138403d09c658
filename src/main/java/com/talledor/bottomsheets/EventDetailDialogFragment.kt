/*
 * Shows one timeline event in a bottom sheet. newInstance stores the event object in a plain field
 * and its calendar id in the arguments bundle, so only the id survives recreation. onViewCreated
 * fills in the title, the timings and one inflated row per moment, and the edit button opens that
 * id in the calendar app. The binding exists only between onCreateView and onDestroyView.
 */
package com.talledor.bottomsheets

import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talledor.activities.TimelineActivity
import com.talledor.databinding.DayViewEventDialogMomentBinding
import com.talledor.databinding.FragmentEventDetailDialogBinding

/**
 * Details of one timeline calendar event: title, timings and moments, with a button that opens the
 * event in the device calendar for editing.
 */
class EventDetailDialogFragment : BottomSheetDialogFragment() {

    private var event: TimelineActivity.Event? = null
    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the fragment does not
     * hold the old view hierarchy.
     */
    private var _binding: FragmentEventDetailDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEventDetailDialogBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // The event is handed over in memory; a fragment recreated without it has nothing to show.
        val event = event ?: run { dismiss(); return }
        binding.eventTitle.text = event.title
        binding.eventTimings.text = event.timeString
        event.moments?.forEach { moment ->
            val momentBinding = DayViewEventDialogMomentBinding.inflate(layoutInflater, binding.momentsContainer, true)
            momentBinding.eventMoments.text = moment.type
            momentBinding.eventTimings.text = moment.timeString
        }
        binding.imgClose.setOnClickListener { dismiss() }
        binding.buttonEditEvent.setOnClickListener {
            val eventId = requireArguments().getLong(ARG_EVENT_ID)
            // ACTION_EDIT gets the event's content URI, e.g. ending in events/42 for id 42, and
            // the sheet closes right after the launch.
            startActivity(Intent(Intent.ACTION_EDIT).setData(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_EVENT_ID = "eventId"

        fun newInstance(event: TimelineActivity.Event, eventId: Long): EventDetailDialogFragment =
            EventDetailDialogFragment().apply {
                this.event = event
                arguments = Bundle().apply { putLong(ARG_EVENT_ID, eventId) }
            }
    }
}
