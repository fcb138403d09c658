/*
 * Shows a start screen with a slider and two buttons that both open LoginActivity, the
 * create-account button adding a sign-up extra. The title, description and button text come from a
 * companion-held model, but only when its success flag is "Y". The model is read once in onCreate,
 * so it must be filled before this activity starts.
 */
package com.talledor.startup

import android.content.Intent
import android.os.Bundle
import com.talledor.activities.BaseActivity
import com.talledor.activities.LoginActivity
import com.talledor.databinding.ActivityDashboardSampleOneBinding
import com.talledor.models.Models

class GetStartedSecondActivity : BaseActivity() {
    companion object {
        /**
         * One instance shared by every instance of this activity; a fresh default model has flag
         * "N", so the layout's own texts stay.
         */
        @JvmStatic
        var userStartModel = Models.UserStartModel()
    }

    private lateinit var binding: ActivityDashboardSampleOneBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardSampleOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSlider()
        binding.createAccount.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            // The sign-up marker is passed as the string "Y", not as a boolean extra.
            intent.putExtra("isForSignUpProcess", "Y")
            startActivity(intent)
        }
        binding.layoutLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Any flag other than exactly "Y", including the default "N", leaves the inflated layout
        // texts unchanged.
        if (userStartModel.successFlag == "Y") {
            binding.tvTitle.text = userStartModel.details.items.title
            binding.tvDescription.text = userStartModel.details.items.description
            binding.createAccount.text = userStartModel.details.items.button
        }
    }

}
