/*
 * Shows the info bottom sheet with Type set to NOW on every tap; the forced activity access throws
 * if the fragment is detached.
 */
package com.talledor.fragments

import android.os.Bundle
import android.view.View
import com.talledor.bottomsheets.InfoBottomDetail

internal class ShowNowInfoClickListener(private val homeFragment: HomeNewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = InfoBottomDetail()
        val arg = Bundle()
        arg.putString("Type", "NOW")
        fragment.arguments = arg
        fragment.show(homeFragment.activity!!.supportFragmentManager, fragment.tag)
    }
}
