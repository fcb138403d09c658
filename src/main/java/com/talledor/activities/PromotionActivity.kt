/*
 * Shows a promotion screen filled from intent extras: title, subtitle, button text, link and
 * background image. After logging an analytics event and a screen view and setting up the slider,
 * it puts the texts on their views. It loads the image through CreatePreSignedUrl.gets3Imageurl
 * from the URL's path and query, opens the link with canOpenUrl when the button is tapped, and
 * closes through back navigation. Any exception in onCreate is caught and logged at debug level.
 */
package com.talledor.activities

import android.os.Bundle
import com.talledor.databinding.ActivityPromotionBinding
import com.talledor.utils.CIOScreenView
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.load
import java.net.URL
import timber.log.Timber

class PromotionActivity : BaseActivity() {
    private lateinit var binding: ActivityPromotionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityPromotionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            event("promotion")
            CIOScreenView("promotion")

            setupSlider()
            // Each extra is read the same way: a missing key or null value becomes "", while a
            // non-string value fails the cast and ends setup through the catch below.
            val promoTitle: String = if (intent.hasExtra("PromotionTitle")) {
                intent.extras?.get("PromotionTitle") as String?
            } else {
                null
            } ?: ""

            val promoSubTitle = if (intent.hasExtra("PromotionSubTitle")) {
                intent.extras?.get("PromotionSubTitle") as String?
            } else {
                null
            } ?: ""

            val promoButtonText = if (intent.hasExtra("PromotionButtonText")) {
                intent.extras?.get("PromotionButtonText") as String?
            } else {
                null
            } ?: ""

            val promoLink = if (intent.hasExtra("PromotionLink")) {
                intent.extras?.get("PromotionLink") as String?
            } else {
                null
            } ?: ""

            val promoImage = if (intent.hasExtra("PromotionImage")) {
                intent.extras?.get("PromotionImage") as String?
            } else {
                null
            } ?: ""

            binding.run {
                tvPromoTitle.text = promoTitle
                tvPromoDesc.text = promoSubTitle
                tvPromoLink.text = promoButtonText

                // An empty or protocol-less image loads nothing. file keeps path and query, so
                // path /promo/bg.png with query v=2 gives "/promo/bg.png?v=2".
                runCatching { URL(promoImage).file }
                    .onSuccess { imgPromoBg.load(CreatePreSignedUrl.gets3Imageurl(it)) }

                tvPromoLink.setOnClickListener {
                    canOpenUrl(promoLink)
                }
                imgClose.setOnClickListener {
                    onBackPressed()
                }
            }
        } catch (e: Exception) {
            // Views set before the exception keep their values, and later steps such as the click
            // listeners are skipped.
            Timber.d(e)
        }


    }


}
