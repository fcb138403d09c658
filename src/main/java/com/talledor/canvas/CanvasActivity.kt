/*
 * Shows a DrawGraph view as the whole screen; the inflated ActivityCanvasBinding layout is set
 * first, then replaced by the second setContentView call.
 */
package com.talledor.canvas

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talledor.databinding.ActivityCanvasBinding

class CanvasActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCanvasBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCanvasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val drawGraph = DrawGraph(this)
        setContentView(drawGraph)
    }
}
