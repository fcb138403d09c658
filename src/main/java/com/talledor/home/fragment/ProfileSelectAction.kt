package com.talledor.home.fragment

import android.content.Intent
import com.talledor.location.LocationSearchActivity

internal class ProfileSelectAction(private val fragment: HomeNewFragment) : () -> Unit  {
    override fun invoke() {
            val intent = Intent(fragment.requireActivity(), LocationSearchActivity::class.java)
            // The result comes back to this fragment tagged 222, which its result handler must
            // match.
            fragment.startActivityForResult(intent, 222)
    }
}
