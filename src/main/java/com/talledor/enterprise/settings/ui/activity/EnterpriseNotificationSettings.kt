/*
 * Shows the enterprise notification settings screen: onCreate inflates the view binding, sets it
 * as the content view and makes the back image call onBackPressed. The settings view model is
 * created lazily, scoped to this activity, the first time it is read.
 */
package com.talledor.enterprise.settings.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseNotificationSettingsBinding
import com.talledor.enterprise.settings.viewmodel.EnterpriseSettingsViewModel

class EnterpriseNotificationSettings : BaseActivity() {

    val viewModel by lazy {
        ViewModelProvider(this).get(EnterpriseSettingsViewModel::class.java)
    }

    private lateinit var binding: ActivityEnterpriseNotificationSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }
}
