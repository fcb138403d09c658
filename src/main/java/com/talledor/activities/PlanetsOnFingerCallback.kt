package com.talledor.activities

import android.os.Bundle
import android.view.View
import com.talledor.bottomsheets.InfoBottomDetail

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
