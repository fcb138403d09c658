/*
 * Sets the screen from its view binding and adds three copies of a planner item layout to its
 * container. Each copy is pushed further right and down by its margins.
 */
package com.talledor.enterprise.ui.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.talledor.R
import com.talledor.databinding.ActivityEnterpriseCommonBinding

class EnterpriseCommonActivity: AppCompatActivity() {
    private lateinit var binding: ActivityEnterpriseCommonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val inflater = layoutInflater

        var i = 1
        // Runs for i = 1, 2 and 3, so exactly three items are added.
        while (i < 4){
            val h = inflater.inflate(R.layout.item_e_planner, null)

            val rlParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Left and top margins grow with i: 100, 200 and 300 dp, converted to pixels for the
            // screen density. The right and bottom margins stay at 200 and 300 raw pixels.
            val left_margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (i * 100).toFloat(), resources.displayMetrics)
            val top_margin = left_margin
            rlParams.setMargins(left_margin.toInt(), top_margin.toInt(), 200, 300)
            h.setLayoutParams(rlParams)
            binding.rlContainer.addView(h)

            i++
        }

    }
}
