/*
 * Passes each click to the fragment's panchangSheet, which gets no arguments from this listener.
 */
package com.talledor.fragments

import android.view.View

class AddOnsPanchangClickListener(private val adapter: HomeNewFragment.AddOnsAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.fragment.panchangSheet()
    }
}
