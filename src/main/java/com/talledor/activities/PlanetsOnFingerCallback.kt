/*
 * Handles the planets-on-fingers response and the info button. PlanetsOnFingerCallback hides the
 * progress HUD on every outcome and shows a retry toast for an empty body or a failed call.
 * Otherwise it wires the info icon and hands the returned items to assignValues.
 * PlanetsInfoClickListener opens an InfoBottomDetail sheet of type FINGERS.
 */
package com.talledor.activities

import android.os.Bundle
import android.view.View
import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class PlanetsInfoClickListener(private val activity: FindPlanetsOnFingerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bundle = Bundle().apply {
            putString("Type", "FINGERS")
        }
        val infoBottomDetail = InfoBottomDetail().apply {
            arguments = bundle
        }
        infoBottomDetail.show(activity.supportFragmentManager, infoBottomDetail.tag)
    }
}

internal class PlanetsOnFingerCallback(private val activity: FindPlanetsOnFingerActivity) : Callback<Models.PlanetOnFingerModel> {
    override fun onResponse(call: Call<Models.PlanetOnFingerModel>, response: Response<Models.PlanetOnFingerModel>) {
        if (response.body() == null) {
            ProgressHUD.hide()
            toast(activity, activity.getString(R.string.str_oops_try_later))
            return
        }

        // The info button becomes clickable only after a response with a body arrives.
        activity.findViewById<View>(R.id.imgInfo).setOnClickListener(PlanetsInfoClickListener(activity))

        // A body without details or items still hides the HUD but leaves the sign views unchanged.
        val detailModels = response.body()?.details?.items
        if (detailModels != null) {
            activity.assignValues(detailModels)
        }

        ProgressHUD.hide()
    }

    override fun onFailure(call: Call<Models.PlanetOnFingerModel>, t: Throwable) {
        if (t is Exception) {
            Timber.d(t)
        }
        ProgressHUD.hide()
        toast(activity, activity.getString(R.string.str_oops_try_later))
    }
}
