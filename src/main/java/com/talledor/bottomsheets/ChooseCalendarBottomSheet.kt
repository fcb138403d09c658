/*
 * Presents the device's calendars in an expanded bottom sheet and reports the id of the tapped
 * calendar to the hosting activity. onCreateView takes the activity as the listener when it
 * implements OnPickedListener. onViewCreated installs an empty adapter and starts ReadCalendars,
 * whose callback swaps in an adapter over the loaded list. Tapping a row dismisses the sheet and
 * then passes that calendar's id to the listener.
 */
package com.talledor.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.dayview.ReadCalendars
import com.talledor.utils.inflate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import me.everything.providers.android.calendar.Calendar
import me.everything.providers.android.calendar.Event
import me.everything.providers.core.Data

class ChooseCalendarBottomSheet : BottomSheetDialogFragment() {

    /**
     * Stays null when the host activity does not implement OnPickedListener; in that case a pick
     * only closes the sheet.
     */
    private var onpickedListener: OnPickedListener? = null

    interface OnPickedListener {
        fun calendarPicked(calendarId: Long)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forcing STATE_EXPANDED when the dialog is shown opens the sheet at full height instead
        // of its collapsed peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Falls back to a new FrameLayout when the standard sheet container is not found, so
            // BottomSheetBehavior.from still receives a non-null view.
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?: FrameLayout(context!!)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog

    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_choose_calendar, container, false)
        // The listener is taken from the activity, not from a parent fragment or from arguments.
        if (activity is OnPickedListener) {
            onpickedListener = activity as OnPickedListener
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.ivCross).setOnClickListener({
            this@ChooseCalendarBottomSheet.dismiss()
        })


        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // An empty adapter lets the list lay out before the calendars are read; once ReadCalendars
        // reports back, this adapter is replaced rather than updated.
        recyclerView.adapter = RecyclerAdapter(listOf())

        ReadCalendars(requireActivity(),
                      object : ReadCalendars.OnSet {
                          // Only the calendar list is used: a null list keeps the empty adapter,
                          // and the event data argument is ignored.
                          override fun listener(list: List<Calendar>?, data: Data<Event>?) {
                              if (list != null) {
                                  recyclerView.adapter = RecyclerAdapter(list)
                              }
                          }
                      }).execute()

    }


    /**
     * Declared inner so that rows can dismiss the sheet and reach the enclosing fragment's
     * onpickedListener.
     */
    inner class RecyclerAdapter(val calendarList: List<Calendar>) :
            RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return calendarList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = calendarList.get(position)
            holder.tvTitle.text = item.displayName
            holder.tvDescription.text = item.ownerAccount
            // The sheet is dismissed before the listener is called; item is captured for each row,
            // so the id passed is the one bound at this position.
            holder.itemView.setOnClickListener(View.OnClickListener {
                this@ChooseCalendarBottomSheet.dismiss()
                onpickedListener?.calendarPicked(item.id)
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                    parent.inflate(R.layout.item_choose_calendar))
        }

        inner class ViewHolder
        constructor(view: View) : RecyclerView.ViewHolder(view) {
            var tvTitle: TextView = view.findViewById(R.id.tvTitle)
            var tvDescription: TextView = view.findViewById(R.id.tvDescription)
            var tvDivider: TextView = view.findViewById(R.id.tvDivider)
        }
    }

}
