/*
 * Hosts the startup screen: onCreate inflates its view binding, keeps it in a field and sets the
 * binding's root as the content view.
 */
package com.talledor.signup.ui.activity

import android.os.Bundle
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityStartupBinding

class StartupActivity : BaseActivity() {
    private lateinit var _binding: ActivityStartupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityStartupBinding.inflate(layoutInflater)
        setContentView(_binding.root)
    }
}
