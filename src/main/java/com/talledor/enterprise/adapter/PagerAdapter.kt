/*
 * Supplies pager pages by position: 0 gives a home fragment, 1 gives a planner fragment, and every
 * other position gives a rituals fragment. The number of pages is the tabcount passed in.
 */
package com.talledor.enterprise.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.talledor.fragments.NewRitualsFragment
import com.talledor.fragments.PlannerFragment
import com.talledor.home.fragment.HomeNewFragment

import javax.inject.Singleton

@Singleton
class PagerAdapter (fm: FragmentManager?
                    ,
                    // Count number of tabs
                     var tabcount: Int,
                     var ctx: Context) : FragmentStatePagerAdapter(fm!!) {
    private val Titles = arrayOf("PageTitel ", "PageTitel")
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                println(":// PagerAdapter ")
                return HomeNewFragment()
            }
            1 -> {
                return PlannerFragment()
            }
            else -> {
                return NewRitualsFragment()
            }
        }
    }
    override fun getCount(): Int {
        // Returned unchanged, so a tabcount of 3 makes position 2 reach the rituals branch.
        return tabcount
    }
}
