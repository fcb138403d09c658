/*
 * Click handler that shows InfoBottomDetail with Type set to ADD_ONS, placing the sheet on the
 * hosting activity's fragment manager.
 */
package com.talledor.fragments

import android.os.Bundle
import android.view.View
import com.talledor.bottomsheets.InfoBottomDetail

internal class ShowAddOnsInfoListener(
    private val adapter: HomeNewFragment.DashboardAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        val bundle = Bundle()
        bundle.putString("Type", "ADD_ONS")
        val infoBottomDetail = InfoBottomDetail()
        infoBottomDetail.arguments = bundle
        infoBottomDetail.show(adapter.fragment.activity!!.supportFragmentManager, infoBottomDetail.tag)
    }
}
