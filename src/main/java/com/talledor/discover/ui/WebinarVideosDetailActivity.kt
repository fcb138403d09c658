/*
 * Shows one webinar video's detail screen. It takes the video id from an "Id" extra or from a VIEW
 * deep link, asks DiscoverViewModel for the details, and fills the title, description, thumbnail
 * and list when the LiveData emits. The view model reports progress through the DiscoverListener
 * callbacks, which show or hide the progress bar. Tapping the thumbnail opens the subscription
 * screen, a trial alert or the YouTube player, chosen from flags in the last loaded model. Sharing
 * builds a Branch short link that deep-links back to this screen with the same id.
 */
package com.talledor.discover.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityWebinarVideosDetailBinding
import com.talledor.discover.adapter.VideosDetailAdapter
import com.talledor.discover.listener.DiscoverListener
import com.talledor.discover.model.WebinarVideosDetailsModel
import com.talledor.discover.viewmodel.DiscoverViewModel
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.YoutubePlayerActivity
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.hidden
import com.talledor.utils.load
import com.talledor.utils.share
import com.talledor.utils.shareAndroid13
import com.talledor.utils.visible
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.net.URL
import javax.inject.Inject
import timber.log.Timber

class WebinarVideosDetailActivity : BaseActivity(), DiscoverListener {
    lateinit var binding: ActivityWebinarVideosDetailBinding
    /**
     * Video id used in the details request, the analytics event name, the subscription "Type"
     * extra and the share deep link; empty until onCreate sets it.
     */
    var id = ""
    private var isOpenedFromPush = false
    var ShareTitle: String = ""
    var ShareDescription: String = ""

    @get:Inject
    val viewModel: DiscoverViewModel by lazy {
        ViewModelProvider(this).get(DiscoverViewModel::class.java)
    }
    /**
     * Starts as an empty model, so a thumbnail tap before the first emission reads this default's
     * fields instead of loaded data.
     */
    var detailsModel:WebinarVideosDetailsModel=WebinarVideosDetailsModel()
    override fun onCreate(savedInstanceState: Bundle?) {

        try {
            super.onCreate(savedInstanceState)
            binding = ActivityWebinarVideosDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // The extra is read first; a deep link below overwrites it.
            id = intent.getStringExtra("Id") ?: ""
            // Only intents with both data and an action count as deep links; the extra-based id
            // stands otherwise.
            if(intent!=null && intent.data!=null && intent.action!=null) {
                if (getIntent().getAction()!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    // Treated as opened from a push unless the app itself marked the intent with FromApp = "Y"
                    isOpenedFromPush = if(intent.hasExtra("FromApp")){
                        if (intent.getStringExtra("FromApp") != "Y") {
                            true
                        } else false
                    }else{
                        true
                    }
                    // The global flag is set for every VIEW intent, even when FromApp is "Y" and
                    // isOpenedFromPush stays false.
                    App.isFromPushNotification = "Y"

                    // A link without an id query parameter falls back to "1".
                    id = intent.data?.getQueryParameter("id") ?: "1"
                }
            }
            // The listener is registered before getData runs, so onStarted can show the progress
            // bar for this request.
            viewModel.setListener(this)
            viewModel.webinarVideosDetailsLiveData.observe(this) {
                try {
                    println(":// details sections $it")
                    detailsModel=it
                    // Cleared on every emission, not only the first.
                    DiscoverSeeAllActivity.isReload=false
                    ShareTitle = it.details.items.shareTitle
                    ShareDescription = it.details.items.shareDescription

                    binding.tvVideoTitile.text = it.details.items.title
                    binding.tvVideoDesc.text = it.details.items.subText
                    try {
                        // URL(...).file keeps the path and query of the image address for the
                        // pre-signed S3 URL; a malformed address throws here and is only logged,
                        // so the text and list still render.
                        load(
                            binding.imgVideo,
                            CreatePreSignedUrl.gets3Imageurl(
                                URL(it.details.items.image).file
                            )
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                    }

                    binding.recyclrView.setHasFixedSize(true)
                    binding.recyclrView.setHasFixedSize(true)
                    // A new adapter is built on each emission, replacing the previous list.
                    binding.recyclrView.adapter =
                        VideosDetailAdapter(this, it.details.items)
                    binding.recyclrView.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

                } catch (e: Exception) {
                    Timber.e(e)
                }

            }


            binding.imgVideo.setOnClickListener {
                // subscriptionTrigger is checked before trialContentTrigger, and both compare to
                // "Y" ignoring case; when both are "Y" the subscription screen wins.
                if(detailsModel.details.items.subscriptionTrigger.equals("Y",true)){
                    // For id "42" the Type extra becomes "VIDEO42".
                    gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "PremiumTagType" to "WEBINAR_VIDEO",
                            "FILTER_EVENT" to "Y",
                            "Type" to "VIDEO$id",
                            "MODULE" to "MEMBER_EXCLUSIVE_WEBINAR"
                        )
                    )
                }else{
                    if(detailsModel.details.items.trialContentTrigger.equals("Y",true)){
                        succcessAlert(detailsModel.details.items.trialContentTriggerText)
                    }else {
                        val intent = Intent(this, YoutubePlayerActivity::class.java)
                        intent.putExtra("Url", detailsModel.details.items.url)
                        startActivity(intent)
                    }
                }
            }


            binding.imgBack.setOnClickListener {
                onBackPressed()
            }

            binding.layShare.setOnClickListener {
                // The share button is hidden while the link is generated so repeated taps can't
                // start more requests; both callback branches show it again.
                hidden(binding.layShare)
                getBranchLink()
            }

            getData()
            event("webinar_video$id", true)

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun getBranchLink() {
        val branchUniversalObject = BranchUniversalObject()
            .setTitle(ShareTitle)
            .setContentDescription(ShareDescription)
        val linkProperties = LinkProperties()
            .setCampaign("Webinar Video")
            .setFeature("Webinar Video")

            .addControlParameter(
                "\$deeplink_path",
                "talledor://webinarvideodetail?id=$id"
            )

        // The callback runs asynchronously; a null URL is handled like an error and only
        // re-enables the button.
        branchUniversalObject.generateShortUrl(this, linkProperties) { url, error ->
            if (error != null || url == null) {
                Timber.e(error?.message)
                visible(binding.layShare)
                return@generateShortUrl
            }
            // Android 13 (API 33) and later take the shareAndroid13 path; the text is the
            // description, a blank line, then the link.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareAndroid13(this, null, ShareTitle, "$ShareDescription\n\n$url")
            } else {
                share(this, null, ShareTitle, "$ShareDescription\n\n$url")
            }
            visible(binding.layShare)
        }

    }


    override fun onStarted() {
        visible(binding.ProgressBar)
    }

    override fun onSuccess() {
        gone(binding.ProgressBar)
    }

    /**
     * The failure message is ignored; only the spinner is hidden.
     */
    override fun onFailure(message: String) {
        gone(binding.ProgressBar)
    }

    override fun onShowToast(message: String) {
        gone(binding.ProgressBar)
    }

    override fun noInternet(isNetAvl: Boolean) {
        gone(binding.ProgressBar)
    }

    /**
     * The request level defaults to "public", and the same id is sent under both the "Id" and
     * "TestParam" keys.
     */
    private fun getData(pageLevel: String = "public") {
        val hashMap = HashMap<String, String>()

        hashMap["Id"] = id
        hashMap["TestParam"] = id


        viewModel.webinarVideosDetails(hashMap, "", pageLevel)
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch; only the ok button closes it.
     */
    private fun succcessAlert(message: String) {

        try {
            val promptsView: View =
                layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val alertDialogBuilder = AlertDialog.Builder(this)

            promptsView.findViewById<TextView>(R.id.txt).text = message
            val ok = promptsView.findViewById<TextView>(R.id.ok)
            val header = promptsView.findViewById<ImageView>(R.id.imgHeader)
            // The header image is hidden, so the dialog shows just the message and the button.
            gone(header)
            alertDialogBuilder.setView(promptsView)
            alertDialogBuilder.setCancelable(false)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()


            ok.setOnClickListener {
                alertDialog.dismiss()

            }
            // A transparent window background lets the custom layout's own background show without
            // the default dialog frame.
            if (alertDialog.window != null) {
                alertDialog.window!!
                    .setBackgroundDrawableResource(android.R.color.transparent)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


}
