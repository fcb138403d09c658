/*
 * Shows the AMBER group: a progress bar animated to the AMBER percentage, its member count, and a
 * four-column preview of up to seven AMBER members, with a tap on the top layer opening the full
 * filtered member list. Data comes from the companion object's userList and percentModel, which
 * must be filled before the view is created. onViewCreated builds the preview grid.
 * onActivityCreated, which runs after it, fills the progress area and chooses between the details
 * layout and an add-profile prompt, depending on whether percentModel holds an AMBER entry.
 */
package com.talledor.enterprise.ui.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.talledor.R
import com.talledor.databinding.FragmentGreenDayBinding
import com.talledor.enterprise.adapter.GreenRedAmberDayAdapter
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.ui.activity.EnterpriseAddProfileActivity
import com.talledor.enterprise.ui.activity.EnterpriseMemberListActivity
import com.talledor.enterprise.viewmodel.GreenDayViewModel
import com.talledor.utils.gone
import com.talledor.utils.visible

class AmberDayFragment : Fragment() {

    private var viewModel: GreenDayViewModel? = null

    private var _binding: FragmentGreenDayBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGreenDayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every entry keyed AMBER updates the same views, so if there are duplicates the values of
        // the last one stay shown.
        for (i in 0 until percentModel.size) {
            val obj = percentModel.get(i)
            if (obj.key == "AMBER") {
                _binding?.rlTopLayer?.let { visible(it) }

                val d = requireActivity().resources.getDrawable(R.drawable.amber_progress_drawable)
                _binding?.progressBar?.progressDrawable = d

                // Animates progress from its current value to the target over 700 ms with
                // deceleration; the percentage is truncated, so 72.6 becomes 72.
                val animator = ObjectAnimator.ofInt(
                    _binding?.progressBar,
                    "progress",
                    percentModel.get(i).percentage.toFloat().toInt()
                ).also {
                    it.duration = 700
                    it.interpolator = DecelerateInterpolator()
                    it.start()
                }


                // The label uses the same truncation, so 72.6 is shown as 72%.
                _binding?.progressText?.text = percentModel.get(i).percentage.toFloat().toInt().toString()+"%"
                _binding?.txtGroupDay?.text = getText(R.string.str_amber_day)
                _binding?.txtMembersCount?.text = percentModel.get(i).totalCount;

            }
        }

        // Show the details when an AMBER entry exists, otherwise offer adding a profile
        for (i in 0 until percentModel.size) {
            val obj = percentModel.get(i)
            if (obj.key == "AMBER") {
                _binding?.progressLayout?.let { visible(it) }
                _binding?.layDetails?.let { visible(it) }
                _binding?.layAddProfile?.let { gone(it) }
                break;
            }

            // This is reached only when no earlier entry was AMBER, because an AMBER match breaks
            // out first; for keys GREEN then RED the check fires at index 1. With an empty
            // percentModel the loop body never runs, and the visibility set by the layout stays.
            if (i == percentModel.size - 1) {
                _binding?.progressLayout?.let { gone(it) }
                _binding?.layDetails?.let { gone(it) }
                _binding?.layAddProfile?.let { visible(it) }
            }
        }

        _binding?.layAddProfile?.setOnClickListener {
            val intent = Intent(context, EnterpriseAddProfileActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireContext().startActivity(intent)
        }

        _binding?.rlTopLayer?.setOnClickListener {
            var tempList = ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
            for (i in 0 until userList.size) {

                // The filter uses the companion dayType, AMBER by default, so changing dayType
                // changes which members are listed.
                if (userList.get(i).colorCode.equals(dayType)) {
                    tempList.add(userList.get(i))
                }
            }
            // The filtered list and type reach the member list activity through its companion
            // fields, which must be set before startActivity.
            EnterpriseMemberListActivity.userList = tempList
            EnterpriseMemberListActivity.dayType = dayType
            startActivity(Intent(requireActivity(), EnterpriseMemberListActivity::class.java))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)

            // Only the first seven members of this day type are previewed
            var tempList = ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
            for (i in 0 until userList.size) {
                // With twenty users of whom three are AMBER, all three are kept; entries that do
                // not match never count toward the cap of seven.
                if (userList.get(i).colorCode.equals(dayType) && tempList.size < 7) {
                    tempList.add(userList.get(i))
                }
            }

            val adapter = GreenRedAmberDayAdapter(tempList, dayType)
            recyclerView.adapter = adapter
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        var dayType = "AMBER"
        var userList: ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem> =
            ArrayList()
        var percentModel: ArrayList<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel> =
            ArrayList()
    }

}
