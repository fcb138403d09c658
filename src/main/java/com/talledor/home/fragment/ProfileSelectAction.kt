package com.talledor.home.fragment

import android.content.Intent
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants

internal class ProfileSelectAction(private val fragment: HomeNewFragment) : () -> Unit  {
    override fun invoke() {
            val intent = Intent(fragment.requireActivity(), LocationSearchActivity::class.java)
            // The result comes back to this fragment tagged profileDefaultLocationRequestCode, which its result handler must
            // match.
            fragment.startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
    }
}
