/*
 * Shows the green-day summary for an enterprise: a progress bar and member count taken from the
 * GREEN entry of percentModel, and a four-column grid of members whose colorCode equals dayType.
 * onCreateView inflates the binding, and onViewCreated then fills the grid and wires the top layer
 * to open the member list. onActivityCreated sets the progress and chooses between the details
 * view and the add-profile prompt.
 */
package com.talledor.enterprise.ui.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.talledor.R
import com.talledor.databinding.FragmentGreenDayBinding
import com.talledor.enterprise.adapter.GreenRedAmberDayAdapter
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.ui.activity.EnterpriseAddProfileActivity
import com.talledor.enterprise.ui.activity.EnterpriseMemberListActivity
import com.talledor.utils.gone
import com.talledor.utils.visible
import java.util.ArrayList

class GreenDayFragment(var userList: ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>, var percentModel: ArrayList<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel>) :Fragment() {

    // The system recreates a fragment through its no-argument constructor; the lists then start
    // empty.
    constructor() : this(arrayListOf(), arrayListOf())

    private var _binding: FragmentGreenDayBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    companion object{
        /**
         * Shared by all instances; the member filters compare against it, while the percentage
         * code below matches the literal GREEN.
         */
        var dayType:String="GREEN"
        var percentModel= ArrayList<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel>()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentGreenDayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        percentModel.forEachIndexed { index, model ->
            if (model.key == "GREEN") {
                _binding?.rlTopLayer?.visible()
                val progressDrawable = requireActivity().getDrawable(R.drawable.green_progress_drawable);
                _binding?.progressBar?.progressDrawable = progressDrawable
                // With one target value the animation runs from the bar's current progress; the
                // percentage is truncated, e.g. 42.7 gives 42, and the same value fills the text.
                val anim = ObjectAnimator.ofInt(_binding?.progressBar, "progress",
                    model.percentage.toFloat().toInt()
                )
                anim.duration = 100
                anim.interpolator = DecelerateInterpolator()
                anim.start()
                _binding?.progressText?.text="${model.percentage.toFloat().toInt()}%"
                _binding?.txtGroupDay?.text=getText(R.string.str_green_day)
                _binding?.txtMembersCount?.text=model.totalCount

            }
        }
        // If any entry is GREEN the details show; otherwise the add-profile prompt appears when
        // the last index is reached. E.g. keys RED, AMBER: index 1 is last, so the prompt shows.
        // An empty list skips the loop and keeps the layout's defaults.
        for (index in 0 until percentModel.size) {
            if (percentModel[index].key == "GREEN") {

                _binding?.progressLayout?.visible()
                _binding?.layDetails?.visible()
                _binding?.layAddProfile?.gone()
                break
            }else{
                if(index ==(percentModel.size-1)){
                    _binding?.progressLayout?.gone()
                    _binding?.layDetails?.gone()
                    _binding?.layAddProfile?.visible()
                }
            }
        }
        _binding?.layAddProfile?.setOnClickListener {
            val intent= Intent(context, EnterpriseAddProfileActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireContext().startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.rlTopLayer?.setOnClickListener {
            val userListDay= arrayListOf<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
            // Only the first seven matching members are passed on, in list order; with ten green
            // members, items eight to ten are left out.
            userList.forEachIndexed { index, it ->
                if(it.colorCode==dayType && userListDay.size<7){
                    userListDay.add(it)
                }
            }
            // The member list screen reads these static fields, so they are set before the
            // activity starts.
            EnterpriseMemberListActivity.userList=userListDay
            EnterpriseMemberListActivity.dayType = dayType
            startActivity(Intent(requireActivity(), EnterpriseMemberListActivity::class.java))
        }
        _binding?.recyclerView?.setHasFixedSize(true)
        _binding?.recyclerView?.layoutManager = GridLayoutManager(requireActivity(), 4)
        // Unlike the click handler, the grid shows every member matching dayType, with no limit of
        // seven.
        val list= arrayListOf<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
        userList.forEachIndexed { index, it ->
            if(it.colorCode==dayType){
                list.add(it)
            }
        }
        val adapter=GreenRedAmberDayAdapter(list, dayType)
        _binding?.recyclerView?.adapter = adapter
        _binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }


}
