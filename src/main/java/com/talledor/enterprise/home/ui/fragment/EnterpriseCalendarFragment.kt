/*
 * Calendar screen fragment that inflates its layout and, once the view exists, logs the size of
 * the shared percentModel list. It implements IClickListener with three itemClick overloads. Its
 * companion holds dayType, userList and percentModel as public, process-wide state that any code
 * can set and that outlives each fragment instance.
 */
package com.talledor.enterprise.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.talledor.R
import com.talledor.enterprise.listener.IClickListener
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.viewmodel.GreenDayViewModel

class EnterpriseCalendarFragment : Fragment(), IClickListener {

    private var viewModel: GreenDayViewModel? = null


    companion object {
        /**
         * Companion vars belong to the class, not to an instance, so their values remain until
         * overwritten, even across fragment recreation.
         */
        var dayType: String = ""
        var userList = ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
        var percentModel =
            ArrayList<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val view = inflater.inflate(R.layout.fragment_enterprise_calendar, container, false)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // percentModel is read when this view is created, so contents added later are not
        // reflected in this log.
        println(":// percentModel size ${percentModel.size}")
    }

    override fun itemClick(value: String) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun itemClick(value: Any?) {
        TODO("Not yet implemented")
    }


}
