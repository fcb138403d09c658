/*
 * Supplies the dashboard pager's pages: position 0 is HomeNewFragment, 1 is
 * BirthChartLandingFragment and 2 is TogetherTabFragment, while any other position falls back to
 * HomeNewFragment. The page count is mNumOfTabs as passed in, and each getItem call builds a new
 * fragment.
 */
package com.talledor.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talledor.home.fragment.BirthChartLandingFragment
import com.talledor.home.fragment.HomeNewFragment
import com.talledor.together.TogetherTabFragment
import javax.inject.Singleton

@Singleton
class DashboardTabsAdapter(fm: FragmentManager?, var mNumOfTabs: Int) :
    FragmentStatePagerAdapter(fm!!) {
    override fun getCount(): Int = mNumOfTabs

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> HomeNewFragment()
        1 -> BirthChartLandingFragment()
        2 -> TogetherTabFragment()
        else -> HomeNewFragment()
    }

}
