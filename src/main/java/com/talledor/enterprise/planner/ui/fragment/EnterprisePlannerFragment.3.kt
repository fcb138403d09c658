package com.talledor.enterprise.planner.ui.fragment

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.databinding.FragmentEnterprisePlannerBinding
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseProfileListModel
import org.json.JSONException
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class EnterprisePlannerFragment : Fragment(), EnterpriseListener  {
    private var _binding: FragmentEnterprisePlannerBinding? = null

    private val eplist = ArrayList<HashMap<String, String>>()
    private var epSelectedMasterToken = ""
    private var epSelectedEnterpriseName = ""
    private var epSelectedProfileId = ""
    private var epProfileListModel = EnterpriseProfileListModel()

    fun showPopupWindow(anchorView: AppCompatTextView) {
        val inflater =
            requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewGroup = inflater.inflate(R.layout.layout_dialog_enterprises, null)
        val popupWindow = PopupWindow(
            viewGroup,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val lstview = viewGroup.findViewById<ListView>(R.id.lstview)

        try {
            // eplist is a field reused on every call, so it is cleared first; otherwise rows would
            // pile up and list positions would no longer match the displayed rows.
            eplist.clear()

            // First row is the team entry, keyed by the master token
            var hasMap = HashMap<String, String>()
            hasMap["Key"] = epSelectedMasterToken
            hasMap["Description"] = "Team"
            eplist.add(hasMap)

            // Profile k lands at position k + 1, after the Team row at position 0.
            for (k in epProfileListModel.details.profiles.indices) {
                val vSEnterPriseProfileModel = epProfileListModel.details.profiles[k]
                hasMap = HashMap()
                hasMap["Key"] = vSEnterPriseProfileModel.profileId
                hasMap["UserToken"] = vSEnterPriseProfileModel.userToken
                hasMap["Description"] = vSEnterPriseProfileModel.profileName
                eplist.add(hasMap)
            }

            val adapter = AdapterEnterprises()
            lstview?.apply {
                this.adapter = adapter
            }

            // Position indexes eplist directly, which holds only because the adapter shows eplist
            // rows in the same order.
            lstview.setOnItemClickListener { _, _, position, _ ->
                if (position > 0) {
                    epSelectedProfileId = eplist[position]["Key"]!!
                }
                epSelectedEnterpriseName = eplist[position]["Description"]!!

                _binding?.apply {
                    epNameDropDown.text = epSelectedEnterpriseName
                }

                getPlannerData_2()
                getTimelieData()
                popupWindow.dismiss()
            }
        } catch (e: JSONException) {
            Timber.d(e)
        }

        // Runs even after a caught JSONException, so the popup may show a partly filled list.
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * month is zero-based as in Calendar.MONTH, so month 2 gives the 1st of March of the given
     * year, at the current time of day.
     */
    private fun getFirstDateOf(month: Int, year: Int): Date {
        val cal = Calendar.getInstance(Locale.US)
        cal[Calendar.MONTH] = month
        cal[Calendar.YEAR] = year
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        return cal.time
    }
}
