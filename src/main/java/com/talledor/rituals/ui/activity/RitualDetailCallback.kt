/*
 * Retrofit callback that finishes loading one detail page for RitualsDetailBottomFragment. It
 * hides the page's spinner, stores the response in the shared dataList at position, and hands the
 * views it was built with to the activity's bindData. It then clears the activity's refresh flag
 * and sets up the previous/next bar for the activity's current selectedPosition. The constructor
 * captures every view of one page, so each request needs its own instance tied to a single bound
 * position.
 */
package com.talledor.rituals.ui.activity

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.talledor.models.Models.RitualDetailsModel
import com.talledor.utils.gone
import com.talledor.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class RitualDetailCallback(
        private val progressBar: ProgressBar,
        private val position: Int,
        private val fragment: RitualsDetailBottomFragment,
        private val profileId: String,
        private val monthRitualFlag: String,
        private val ritualId: String,
        private val date: String,
        private val DetailDate: String,
        private val tvTimingText: TextView,
        private val ritual_category_name: TextView,
        private val layoutContainer: LinearLayout,
        private val lay_add_reminder: LinearLayout,
        private val llAddCalendar: LinearLayout,
        private val txt_add_calendar: TextView,
        private val img_add_remove: ImageView,
        private val ritual_catagory_image: ImageView,
        private val ritual_circle: ImageView,
        private val tvHeaderText: TextView
) : Callback<RitualDetailsModel> {
    override fun onResponse(call: Call<RitualDetailsModel>, response: Response<RitualDetailsModel>) {
        // Any exception, such as a position out of range, is logged, and the rest of the update
        // is skipped.
        try {
            progressBar.gone()
            // A response that is not successful only hides the spinner, and the position's data
            // stays as it was.
            if (response.isSuccessful) {
                println("://"+" data loaded $position")
                println("://"+" data loaded ${RitualsDetailBottomFragment.dataList.size}")
                // A null body is stored as an empty RitualDetailsModel, so the position counts as
                // loaded and later binds do not fetch it again.
                RitualsDetailBottomFragment.dataList[position].run {
                    this.data = response.body() ?: RitualDetailsModel()
                }

                // DetailDate goes into the slot that bindData calls s; the other arguments are
                // passed through in the same order they were captured.
                RitualsDetailBottomFragment.dataList[position].data!!.run {
                    fragment.bindData(this, profileId, monthRitualFlag, ritualId, date, DetailDate, progressBar, tvTimingText, ritual_category_name, layoutContainer, lay_add_reminder, llAddCalendar, txt_add_calendar, img_add_remove, ritual_catagory_image, ritual_circle, tvHeaderText)
                }
                println("://"+" data loaded 1 ${RitualsDetailBottomFragment.dataList.size}")
                // Clearing the flag ends a forced reload: the adapter stops discarding cached
                // data, and later detail requests go out with public cache control.
                if (fragment.isNeedRefresh) {
                    fragment.isNeedRefresh = false

                }
                // A single page hides the bar. With 5 pages, selectedPosition 0 hides previous, 4
                // hides next, and 1 to 3 show both.
                if (fragment.selectedPosition == 0 && RitualsDetailBottomFragment.dataList.size == 1) {
                    fragment.binding.layBottom.gone()
                } else {
                    fragment.binding.layBottom.visible()
                    if (fragment.selectedPosition == 0) {
                        fragment.binding.txtPre.gone()
                        fragment.binding.txtNext.visible()
                    } else if (fragment.selectedPosition == RitualsDetailBottomFragment.dataList.size - 1) {
                        fragment.binding.txtPre.visible()
                        fragment.binding.txtNext.gone()
                    } else {
                        fragment.binding.txtPre.visible()
                        fragment.binding.txtNext.visible()
                    }
                    println("://" + " selected position when scrool ${fragment.selectedPosition}")
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * On failure the page keeps its null data, so binding it again sends a new request.
     */
    override fun onFailure(call: Call<RitualDetailsModel>, t: Throwable) {
        progressBar.gone()
        Timber.d(t)
    }
}
