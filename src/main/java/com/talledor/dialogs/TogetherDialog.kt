/*
 * Shows a popup list of together/split and per-profile filter entries, anchored to a given view,
 * but only for users with a lifetime purchase or an active subscription; everyone else is sent to
 * the subscription screen instead. The companion object holds all state: the popup, its inflated
 * view, the list, the inflater and the selected filter. These are shared between show,
 * loadProfiles, the adapter and the click handler. show records the selection, loadProfiles
 * inflates the view and fills the list, and only then is the popup built around that view. A row
 * click closes the popup and passes the entry's key or profile id to the listener.
 */
package com.talledor.dialogs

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
import com.talledor.models.Models
import com.talledor.models.Models.CalendarModel.DetailsModel.FilterDataModel
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CustomPopup
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.hidden
import com.talledor.utils.visible
import timber.log.Timber

class TogetherDialog : Dialog {
    companion object {
        private lateinit var my_popup: CustomPopup
        /**
         * Companion-level copy of the entries being shown. The adapter and the click handler both
         * index into it by row position, so it must match the adapter's rows.
         */
        private var TogetherList = ArrayList<Models.CalendarModel.DetailsModel.FilterDataModel>()
        private lateinit var moreProfilePopup_view: View
        private lateinit var profileLst: ListView
        private lateinit var imageViewAnchor: ImageView
        private lateinit var inflaterprofile: LayoutInflater
        /**
         * Compared case-insensitively against each entry's key and profileId to decide which row
         * is drawn as selected.
         */
        private var selectedFilter: String = ""

        interface OnProfileSelect {
            fun onProfileSelect(filterId: String, filterName: String,showType: ArrayList<String>)
        }

        /**
         * Returns without doing anything when activity is null or finishing. Otherwise the popup
         * opens if Pricing.lifeTime or Pricing.hasSubscription() is true, and a non-subscriber is
         * routed to SubscriptionActivity with TOGETHER and PROFILE_PICKER extras.
         */
        fun show(
            activity: Activity?,
            view: View,
            selectFilter: String,
            togetherList: ArrayList<FilterDataModel>,
            listener: OnProfileSelect? = null
        ) {
            activity ?: return
            this.selectedFilter = selectFilter
            if (!activity.isFinishing) {
                if (Pricing.lifeTime) {
                    loadProfiles(activity, togetherList, listener)
                    // The popup is created after loadProfiles because moreProfilePopup_view is
                    // only assigned there. The click handler reads my_popup when a row is tapped,
                    // so it dismisses this newly assigned popup.
                    my_popup = CustomPopup(view)
                    my_popup.contentView = moreProfilePopup_view
                    my_popup.showAt()
                } else {
                    if (Pricing.hasSubscription()) {

                        loadProfiles(activity, togetherList, listener)
                        my_popup = CustomPopup(view)
                        my_popup.contentView = moreProfilePopup_view
                        my_popup.showAt()

                    } else {
                        activity.gotoActivity(
                            SubscriptionActivity::class,
                            mapOf(
                                "Type" to "TOGETHER",
                                "PremiumTagType" to "TOGETHER",
                                "sectionName" to "PROFILE_PICKER"
                            )
                        )
                    }
                }
            }
        }

        private fun loadProfiles(
            activity: Activity,
            togetherList: ArrayList<FilterDataModel>,
            listener: OnProfileSelect?
        ) {

            // Kept in the companion because AdapterPersons.getView has no activity of its own and
            // inflates rows through this field.
            inflaterprofile =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            moreProfilePopup_view = inflater.inflate(R.layout.popup_together_filter, null)
            imageViewAnchor = moreProfilePopup_view.findViewById(R.id.imageViewAnchor)
            // The anchor image inside the popup layout is hidden, so only the list shows.
            imageViewAnchor.hidden()

            profileLst = moreProfilePopup_view.findViewById(R.id.lstview)
            getProfileData(activity, togetherList)


            // Dismisses first, so the popup closes even when no listener was given. Position maps
            // straight to TogetherList, because the adapter's rows are that list in order.
            profileLst.setOnItemClickListener { parent, view, position, id ->
                my_popup.dismiss()

                // The TOGETHER and SPLIT entries report their key, every other entry its profile id
                if (TogetherList[position].key.equals(
                        "TOGETHER",
                        ignoreCase = true
                    ) || TogetherList[position].key.equals("SPLIT", ignoreCase = true)
                ) {
                    val sectionName = TogetherList[position].key!!
                    val buttonName = TogetherList[position].value
                    // displaySection is forwarded unchanged as the listener's showType argument.
                    val showtype = TogetherList[position].displaySection
                    listener?.onProfileSelect(sectionName, buttonName!!, showtype)
                } else {
                    println("Selected Value ==> " + TogetherList[position].value)

                    val sectionName = TogetherList[position].let {
                        it.profileId
                    }
                    val buttonName = TogetherList[position].value
                    val showtype = TogetherList[position].displaySection

                    listener?.onProfileSelect(sectionName!!, buttonName!!, showtype)
                }
            }

        }

        private fun getProfileData(
            activity: Activity,
            togetherList: ArrayList<FilterDataModel>
        ) {
            try {
                // Clearing and then adding copies the caller's entries into the shared list, so
                // adding or removing items in the caller's list later does not shift the rows. An
                // empty input gives a popup with no rows. Any exception is only logged at debug
                // level, and the popup is still shown by show.
                TogetherList.clear()

                TogetherList.addAll(togetherList)
                profileLst.adapter = AdapterPersons()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * Reads TogetherList and selectedFilter each time a row is drawn, rather than keeping its
         * own copy.
         */
        private class AdapterPersons : BaseAdapter() {
            override fun getCount(): Int {
                return TogetherList.size
            }

            override fun getItem(i: Int): Any {
                return TogetherList[i]
            }

            override fun getItemId(i: Int): Long {
                return i.toLong()
            }

            /**
             * Inflates a row only when no recycled view is offered, and stores a ViewHolder in the
             * view's tag. Recycled rows reuse the cached TextView and ImageView and are only
             * rebound.
             */
            override fun getView(position: Int, baseView: View?, viewGroup: ViewGroup): View {
                var view: View? = null
                var holder: ViewHolder
                if (baseView == null) {
                    holder = ViewHolder()
                    val inflater: LayoutInflater? =
                        inflaterprofile
                    view = inflater!!.inflate(R.layout.item_together_row, null)
                    holder.txtName = view!!.findViewById(R.id.name) as TextView?
                    holder.image_pro = view.findViewById(R.id.image) as ImageView?
                    view.tag = holder
                } else {
                    holder = baseView.tag as ViewHolder
                    view = baseView
                }

                holder.txtName!!.setText(TogetherList[position].value)

                // The selected entry is shown fully opaque with its marker image
                if (selectedFilter.equals(TogetherList[position].key, ignoreCase = true) || selectedFilter.equals(TogetherList[position].profileId, ignoreCase = true)) {
                    // For example, with selectedFilter "together", the entry keyed "TOGETHER"
                    // matches and is drawn opaque with its marker. A profile row whose profileId
                    // is "42" matches neither check, so it gets alpha 0.5 and its marker is
                    // removed from layout.
                    holder.txtName!!.alpha = 1f
                    holder.image_pro!!.visible()
                } else {
                    holder.txtName!!.alpha = 0.5f
                    holder.image_pro!!.gone()
                }

                return view!!
            }

            inner class ViewHolder {
                internal var txtName: TextView? = null
                internal var name_char: TextView? = null
                internal var image_pro: ImageView? = null
            }
        }
    }

    /**
     * The constructors pass straight through to Dialog; the popup itself is driven entirely by the
     * companion's show.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)
}
