/*
 * Shows a combined view of all day types: a four-column grid previewing the first members of the
 * shared userList and a three-column grid of color percentage entries from percentModel. Both
 * lists live in the companion object and are read when the view is created, so they must be filled
 * before the fragment's view appears. The fragment is handed to the percentage adapter as its
 * click listener. The map overload of itemClick filters userList by the clicked "Type", stores the
 * result in EnterpriseMemberListActivity's companion fields and then starts that activity.
 */
package com.talledor.enterprise.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.talledor.databinding.FragmentAllDayBinding
import com.talledor.enterprise.adapter.AllDayPercentageAdapter
import com.talledor.enterprise.adapter.GreenRedAmberDayAdapter
import com.talledor.enterprise.listener.IClickListener
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.ui.activity.EnterpriseMemberListActivity
import com.talledor.enterprise.viewmodel.GreenDayViewModel

import timber.log.Timber

class AllDayFragment : Fragment(), IClickListener {

    private var viewModel: GreenDayViewModel? = null

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView because
     * the fragment instance can outlive its view.
     */
    private var _binding: FragmentAllDayBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAllDayBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.apply {
            recyclerView.setHasFixedSize(true)
            // With four columns, a seven-member preview fills one row of four and a second row of
            // three.
            recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
            // Only the first seven members are previewed
            val tempList = ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
            // The loop visits every entry but stops adding once seven are held; with ten users,
            // indices 0 to 6 are kept and 7 to 9 are skipped.
            for (i in 0 until userList.size) {
                if (tempList.size < 7){
                    tempList.add(userList.get(i))
                }
            }
            val adapter = GreenRedAmberDayAdapter(tempList, "")
            recyclerView.adapter = adapter
            recyclerView.adapter?.notifyDataSetChanged()

            rvPercentage.setHasFixedSize(true)
            rvPercentage.layoutManager = GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false)
            var percentageAdapter = AllDayPercentageAdapter(percentModel, "", this@AllDayFragment)
            rvPercentage.adapter = percentageAdapter
            rvPercentage.adapter?.notifyDataSetChanged()

            println(":// percentModel size "+percentModel.size)
        }
    }

    /**
     * Shared by every instance of this fragment. Values replaced after the view is built do not
     * refresh the grids until the view is created again.
     */
    companion object {
        var dayType = ""
        var userList: ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem> =
            ArrayList()
        var percentModel: ArrayList<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel> =
            ArrayList()
    }

    override fun itemClick(value: String) {


    }

    override fun itemClick(value: Any?) {
        TODO("Not yet implemented")
    }

    override fun itemClick(values: HashMap<String, String>) {

        try {

            var tempList = ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
            for (i in 0 until userList.size) {

                // The match is case-sensitive on the exact "Type" value; a map without that key
                // also sets dayType to an empty string below.
                if (userList.get(i).colorCode.equals(values["Type"])) {
                    tempList.add(userList.get(i))
                }
            }

            EnterpriseMemberListActivity.userList = tempList
            EnterpriseMemberListActivity.dayType = values["Type"] ?: ""
            startActivity(
                Intent(
                    requireActivity(),
                    EnterpriseMemberListActivity::class.java
                )
            )
        } catch (e: Exception) {
            // Failures, such as requireActivity throwing when the fragment is detached, are logged
            // rather than rethrown, so the click just does nothing visible.
            Timber.e(e);
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
