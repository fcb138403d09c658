/*
 * Shows a confirmation screen over a transparent window. Its title, description and button label
 * come from the Title, Desc and ButtonText extras, and tapping the button acts as back.
 */
package com.talledor.rituals.ui.activity

import android.os.Bundle
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityRitualsConfirmationBinding

class RitualsConfirmationActivity : BaseActivity() {

    private lateinit var binding: ActivityRitualsConfirmationBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before inflating, so any area the layout leaves uncovered shows what lies behind the
        // activity.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        binding = ActivityRitualsConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindingViews()
        // A missing extra becomes an empty string, and an empty string leaves the layout's own
        // text in place.
        var title = intent.getStringExtra("Title") ?: ""
        var desc = intent.getStringExtra("Desc") ?: ""
        var buttonText = intent.getStringExtra("ButtonText") ?: ""

        title?.let {
            if (title.length > 0)
                binding.txtTitle.setText(title)
        }

        desc?.let {
            if (desc.length > 0)
                binding.txtSubtext.setText(desc)
        }

        buttonText?.let {
            if (buttonText.length > 0)
                binding.txtOk.setText(buttonText)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The OK button goes through onBackPressed, which finishes the activity like a normal back
     * press.
     */
    private fun bindingViews() {
        binding.txtOk.setOnClickListener {
            onBackPressed()
        }
    }
}
