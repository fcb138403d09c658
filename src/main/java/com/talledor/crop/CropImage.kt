package com.talledor.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.talledor.databinding.Vn2CropimageBinding
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Crops the picture at the "image-path" extra to the "aspectX":"aspectY" ratio. Save writes the
 * cut, as a JPEG, over the same file and returns its path under "image-path" with RESULT_OK;
 * Discard returns RESULT_CANCELED. The rotate buttons turn the picture a quarter turn.
 */
class CropImage : Activity() {

    private lateinit var binding: Vn2CropimageBinding
    private var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Vn2CropimageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        imagePath = intent.getStringExtra("image-path")
        val bitmap = imagePath?.let { BitmapFactory.decodeFile(it) }
        if (bitmap == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        binding.image.setImage(bitmap, intent.getIntExtra("aspectX", 1), intent.getIntExtra("aspectY", 1))

        binding.discard.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.rotateLeft.setOnClickListener { binding.image.rotate(-90f) }
        binding.rotateRight.setOnClickListener { binding.image.rotate(90f) }
        binding.save.setOnClickListener { save() }
    }

    private fun save() {
        try {
            val cropped = binding.image.getCroppedBitmap() ?: return
            FileOutputStream(imagePath).use { out ->
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
            val data = Intent()
            data.putExtra("image-path", imagePath)
            setResult(RESULT_OK, data)
        } catch (e: Exception) {
            Timber.d(e)
            setResult(RESULT_CANCELED)
        }
        finish()
    }
}
