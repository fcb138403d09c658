/*
 * Passes the click to the host activity's openAuro with two empty arguments; the cast requires
 * that activity to be a BaseActivity.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.activities.BaseActivity
import com.talledor.utils.openAuro

class AddOnsAuroClickListener(private val adapter: HomeNewFragment.AddOnsAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        (adapter.fragment.activity as BaseActivity).openAuro("", "")
    }
}
