/*
 * Opens the fragment's panchapakshi sheet, passing the localized hora string as the sheet's
 * argument.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.R

class AddOnsHoraClickListener(private val adapter: HomeNewFragment.AddOnsAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.fragment.panchapakshiSheet(adapter.fragment.getString(R.string.str_hora))
    }
}
