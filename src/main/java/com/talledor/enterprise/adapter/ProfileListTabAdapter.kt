package com.talledor.enterprise.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.talledor.enterprise.ui.fragment.ProfileListFragment
import com.talledor.enterprise.ui.fragment.ProfilePendingListFragment

/**
 * Pages of the share screens' tabs: "Members" (position 0) lists the profiles, "Pending"
 * (position 1) the profile requests waiting for approval.
 */
class ProfileListTabAdapter(fm: FragmentManager, var tabCount: Int) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0) ProfileListFragment() else ProfilePendingListFragment()
    }

    override fun getCount(): Int {
        return tabCount
    }
}
