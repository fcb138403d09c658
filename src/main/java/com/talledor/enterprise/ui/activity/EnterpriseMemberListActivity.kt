/*
 * Shows a vertical list of enterprise members for one day type, with a title that depends on that
 * type. The day type and the member list are read from companion-object fields, so a caller has to
 * assign them before starting the activity. onCreate reads both once, so later changes do not
 * reach a screen that is already open.
 */
package com.talledor.enterprise.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseMemberListBinding
import com.talledor.enterprise.adapter.EnterpriseFullMembersListAdapter
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event

class EnterpriseMemberListActivity: BaseActivity() {
    private lateinit var binding: ActivityEnterpriseMemberListBinding

    /**
     * These fields are shared by every instance and keep their values between launches; nothing
     * here resets them.
     */
    companion object{
        var dayType = ""
        var userList = ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseMemberListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        event("enterprise_members_list")
        CIOScreenView("enterprise_members_list")

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The match is exact and case-sensitive, so any other value shows the amber title,
        // including the empty default and "green".
        if (dayType== "GREEN"){
            binding.txtTitle.text = getString(R.string.str_green_day)
        }else if (dayType== "RED"){
            binding.txtTitle.text = getString(R.string.str_red_day)
        }else{
            binding.txtTitle.text = getString(R.string.str_amber_day)
        }
        // The adapter gets the companion list itself along with the same day type that picked the
        // title.
        val adapter = EnterpriseFullMembersListAdapter(userList, dayType)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter?.notifyDataSetChanged()

        binding.back.setOnClickListener {
            onBackPressed()
        }
    }
}
