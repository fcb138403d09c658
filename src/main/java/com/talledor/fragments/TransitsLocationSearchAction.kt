package com.talledor.fragments

import android.content.Intent
import com.talledor.location.LocationSearchActivity

class TransitsLocationSearchAction(private val fragment: NewTransitsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivityForResult(Intent(fragment.requireActivity(), LocationSearchActivity::class.java), 222)
    }
}
