/*
 * Shows a popup anchored to a view, holding a fixed two-entry menu, and passes the chosen entry's
 * type key to a callback. All state lives in the companion object, so each show call rebuilds the
 * content, list and adapter and replaces the popup reference. The adapter and the click handler
 * read this shared list, inflater and popup, which show fills in before the popup appears.
 */
package com.talledor.askquestion.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.talledor.R
import com.talledor.utils.CustomPopup
import com.talledor.utils.hidden
import timber.log.Timber

class FlaotDialog : Dialog {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, theme: Int) : super(context, theme) {}

    companion object {

        private lateinit var profileLst: ListView
        /**
         * Set to the caller's activity by each show call.
         */
        var get_activity: Activity = Activity()
        private lateinit var imageViewAnchor: ImageView
        private lateinit var my_popup: CustomPopup
        private lateinit var moreProfilePopup_view: View
        private lateinit var inflaterprofile: LayoutInflater
        /**
         * Refilled by loadProfiles and rendered by AdapterPersons.
         */
        private var profilelist: MutableList<FloatModel> = ArrayList()
        private fun loadProfiles(activity: Activity, listener: OnProfileSelect?) {
            inflaterprofile = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val mInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            moreProfilePopup_view = mInflater.inflate(R.layout.pop_up_profile_list, null)
            imageViewAnchor = moreProfilePopup_view.findViewById(R.id.imageViewAnchor)
            hidden(imageViewAnchor)
            profileLst = moreProfilePopup_view.findViewById(R.id.lstview)


            // Clearing first keeps repeated show calls from stacking entries; without it the list
            // would hold 2, 4 and then 6 rows on the first, second and third call.
            profilelist.clear()
            profilelist.add(FloatModel("QUESTION", "Ask Question"))
            profilelist.add(FloatModel("AI", "AI Demo"))

            profileLst.adapter = AdapterPersons()
            // my_popup is assigned in show right after this method returns, before any row can be
            // tapped. The listener gets the type key, QUESTION or AI, not the display text.
            profileLst.setOnItemClickListener { _, _, i, _ ->
                my_popup.dismiss()
                listener?.onDone(profilelist[i].type)

            }
        }

        fun show(
            activity: Activity?,
            view: View,
            listener: OnProfileSelect? = null,
        ) {
            // A null activity does nothing, and a finishing activity gets no popup.
            if (activity== null){
                return;
            }
            get_activity = activity
            if (!activity.isFinishing()) {
                loadProfiles(activity, listener)
                my_popup = CustomPopup(view)
                my_popup.setContentView(moreProfilePopup_view)
                my_popup.showAt()
            }
        }

        /**
         * Reuses a recycled row when ListView passes one in, keeping its holder in the tag so
         * findViewById runs once per row view.
         */
        private class AdapterPersons : BaseAdapter() {
            override fun getCount(): Int {
                return profilelist.size
            }

            override fun getItem(i: Int): Any {
                return profilelist[i]
            }

            override fun getItemId(i: Int): Long {
                return i.toLong()
            }

            inner class ViewHolder {
                internal var txtName: TextView? = null

            }

            override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
                var view: View? = view
                try {
                    var holder: ViewHolder
                    if (view == null) {
                        holder = ViewHolder()
                        view = inflaterprofile.inflate(R.layout.item_float_row, null)
                        holder.txtName =  view!!.findViewById(R.id.name)
                        view.tag = holder
                    } else {
                        holder = view.getTag() as ViewHolder
                    }
                    holder.txtName!!.text=profilelist[i].display

                } catch (e: NoSuchElementException) {
                    Timber.e(e)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                return view!!
            }
        }

        /**
         * Callback for the chosen entry; when show gets null, a selection only dismisses the
         * popup.
         */
        interface OnProfileSelect {
            fun onDone(type: String)
        }

    }
    /**
     * type is the key sent to OnProfileSelect, and display is the label the row shows.
     */
    data class FloatModel(var type: String ="", var display: String ="")
}
