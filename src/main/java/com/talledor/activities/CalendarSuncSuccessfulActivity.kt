/*
 * Shows a confirmation screen filled from the starting Intent's "Title", "Message", "Description"
 * and "ButtonText" extras. A missing extra leaves its view empty. Both the button and the back
 * image close the screen.
 */
package com.talledor.activities

import android.os.Bundle
import com.talledor.databinding.ActivityCalendarSuncSuccessfulBinding
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event

class CalendarSuncSuccessfulActivity : BaseActivity() {
    private lateinit var binding: ActivityCalendarSuncSuccessfulBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarSuncSuccessfulBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Logs the analytics event and the screen view under the same name.
        event("calendar_ics_success")
        CIOScreenView("calendar_ics_success")
        initViews()
    }

    /**
     * Must run after binding is assigned in onCreate, because it reads the binding's views.
     */
    fun initViews() {
        try {
            // Each extra falls back to "" when absent, so a missing value clears that view instead
            // of failing.
            val msg = intent.getStringExtra("Message") ?: ""
            val des = intent.getStringExtra("Description") ?: ""
            val title = intent.getStringExtra("Title") ?: ""
            val button = intent.getStringExtra("ButtonText") ?: ""
            binding.btnSynced.setOnClickListener {
                finish()
            }
            binding.imgBack.setOnClickListener {
                finish()
            }
            binding.txtTitle.setText(title)
            // "Message" fills txtDes and "Description" fills txtDes1, so the order on screen
            // follows these two assignments.
            binding.txtDes.setText(msg)
            binding.txtDes1.setText(des)
            binding.btnSynced.setText(button)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
