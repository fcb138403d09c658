/*
 * Stores one fetched ritual detail in the fragment's shared companion dataList at the given
 * position, then has the fragment draw it into views captured when the request was made. The
 * constructor holds every id, date and view that bindData needs, because the callback runs after
 * the call returns and has no other way to reach them. After binding it clears the fragment's
 * isNeedRefresh flag, which PinnedRitualsCallback sets after a successful change. position must be
 * a valid index into dataList when the response arrives. An out-of-range index throws inside the
 * try, so it is only logged and nothing is bound.
 */
package com.talledor.bottomsheets

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.talledor.models.Models
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.utils.gone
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
    private val detailDate: String,
    private val tvTimingText: TextView,
    private val ritualCatagoryName: TextView,
    private val layoutContainer: LinearLayout,
    private val layAddReminder: LinearLayout,
    private val llAddCalendar: LinearLayout,
    private val txtAddCalendar: TextView,
    private val imgAddRemove: ImageView,
    private val ritualCatagoryImage: ImageView,
    private val ritualCircle: ImageView,
    private val tvHeaderText: TextView
) : Callback<Models.RitualDetailsModel> {

    /**
     * Unlike onResponse, this path has no try block, so an exception from hiding the bar is not
     * caught here.
     */
    override fun onFailure(call: Call<Models.RitualDetailsModel>, t: Throwable) {
        progressBar.gone()
        Timber.d(t)
    }

    override fun onResponse(
        call: Call<Models.RitualDetailsModel>,
        response: Response<Models.RitualDetailsModel>
    ) {
        try {
            progressBar.gone()
            if (response.isSuccessful) {
                println(":// data loaded $position")
                println(":// data loaded ${RitualsDetailBottomFragment.dataList.size}")
                // A null body is replaced by an empty model, so the value read back for bindData
                // is not null even when the server sends no content.
                RitualsDetailBottomFragment.dataList[position].data =
                    response.body() ?: Models.RitualDetailsModel()
                fragment.bindData(
                    RitualsDetailBottomFragment.dataList[position].data!!,
                    profileId,
                    monthRitualFlag,
                    ritualId,
                    date,
                    detailDate,
                    progressBar,
                    tvTimingText,
                    ritualCatagoryName,
                    layoutContainer,
                    layAddReminder,
                    llAddCalendar,
                    txtAddCalendar,
                    imgAddRemove,
                    ritualCatagoryImage,
                    ritualCircle,
                    tvHeaderText
                )
                println(":// data loaded 1 ${RitualsDetailBottomFragment.dataList.size}")
                // Clearing the flag after binding means one successful change causes one refreshed
                // bind and not a repeated one.
                if (fragment.isNeedRefresh) {
                    fragment.isNeedRefresh = false
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
