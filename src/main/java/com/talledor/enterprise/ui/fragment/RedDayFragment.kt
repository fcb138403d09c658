/*
 * Fills a summary card and a member grid for the RED group from static companion fields, which
 * must be filled before the fragment is shown. onViewCreated builds a four-column grid of up to
 * seven members whose colorCode equals dayType. onActivityCreated runs after it and draws the RED
 * percentage as an animated bar, picks the details or add-profile layout, and wires both click
 * targets. Tapping the top layer passes the same seven-member selection to
 * EnterpriseMemberListActivity before starting it.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.talledor.R
import com.talledor.databinding.FragmentGreenDayBinding
import com.talledor.enterprise.adapter.GreenRedAmberDayAdapter
import com.talledor.enterprise.model.EnterpriseDetailsModel.DetailsModel.Item.InnerItem
import com.talledor.enterprise.model.EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel
import com.talledor.enterprise.ui.activity.EnterpriseAddProfileActivity
import com.talledor.enterprise.ui.activity.EnterpriseMemberListActivity
import com.talledor.enterprise.viewmodel.GreenDayViewModel
import com.talledor.utils.gone
import com.talledor.utils.visible

class RedDayFragment : Fragment() {

    private var _binding: FragmentGreenDayBinding? = null
    /**
     * Throws if read while _binding is null, as before onCreateView; the code below uses
     * _binding?. instead.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: GreenDayViewModel

    /**
     * These fields belong to the class, so all instances share them for as long as the process
     * lives.
     */
    companion object {
        var percentModel = ArrayList<ProfileColorPercentageModel>()

        var dayType: String = "RED"

        var userList: ArrayList<InnerItem> = arrayListOf()
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        _binding = FragmentGreenDayBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GreenDayViewModel::class.java)

        // Without braces the loop body is only the if; with several RED entries each is drawn in
        // turn, and the last one's values stay on screen.
        for (a in percentModel)

            if (a.key == "RED"){

                _binding?.rlTopLayer?.visible()

                var drawable = requireActivity().resources.getDrawable(R.drawable.red_progress_drawable)
                _binding?.progressBar?.progressDrawable = drawable
                // Animates from the current progress to the truncated percentage over 100 ms, e.g.
                // 42.7 becomes 42, the same number that progressText prints.
                val anim = ObjectAnimator.ofInt(_binding?.progressBar, "progress", a.percentage.toFloat().toInt())
                anim.duration = 100
                anim.interpolator = DecelerateInterpolator()
                anim.start()

                _binding?.progressText?.text = "${a.percentage.toFloat().toInt()}%"
                _binding?.txtGroupDay?.text = getText(R.string.str_red_day)
                _binding?.txtMembersCount?.text = a.totalCount
            }

        // Show the details when a RED entry exists, otherwise offer to add a profile
        for ((index, model) in AmberDayFragment.percentModel.withIndex()){
            if (model.key == "RED"){
                _binding?.progressLayout?.visible()
                _binding?.layDetails?.visible()
                _binding?.layAddProfile?.gone()

                break
            }

            // When the iterated list is empty, neither branch runs, so the three layouts keep
            // whatever visibility they had.
            if(index == percentModel.size -1){
                _binding?.progressLayout?.gone()
                _binding?.layDetails?.gone()
                _binding?.layAddProfile?.visible()
            }
        }

        _binding?.layAddProfile?.setOnClickListener {
            val intent = Intent(context, EnterpriseAddProfileActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            requireContext().startActivity(intent)
        }

        _binding?.rlTopLayer?.setOnClickListener {
            var list: ArrayList<InnerItem> = arrayListOf()
            for (item in userList){
                // Keeps the first seven matches in list order; for example, ten RED members give
                // the first seven.
                if (item.colorCode == dayType && list.size < 7){
                    list.add(item)
                }
            }
            // The data travels through the activity's static fields, set just before the start
            // call, since the Intent carries none of it.
            EnterpriseMemberListActivity.userList = list
            EnterpriseMemberListActivity.dayType = dayType
            startActivity(Intent(requireActivity(), EnterpriseMemberListActivity::class.java))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.recyclerView?.setHasFixedSize(true)
        // With four columns, the seven-item cap fills one full row and three cells of a second.
        _binding?.recyclerView?.layoutManager = GridLayoutManager(requireActivity(), 4)

        var list: ArrayList<InnerItem> = arrayListOf()
        for (item in userList){
            if (item.colorCode == dayType && list.size < 7){
                list.add(item)
            }
        }
        val adapter = GreenRedAmberDayAdapter(list, dayType)
        _binding?.recyclerView?.adapter = adapter
        _binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }
}
