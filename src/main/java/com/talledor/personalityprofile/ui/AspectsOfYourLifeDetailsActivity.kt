/*
 * Shows one life-aspect entry in detail, followed by a horizontal list of entries that snaps one
 * at a time. All data arrives as JSON strings in the launching intent, and initViews parses them
 * with Gson after the binding is inflated. The tapped entry supplies the title, description,
 * background image and transition names. The full model supplies the list. Clicks from the list
 * return through IClickListener, and only the object variant does anything: it opens the reports
 * screen.
 */
package com.talledor.personalityprofile.ui

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityAspectsOfYourLifeDetailsBinding
import com.talledor.enterprise.listener.IClickListener
import com.talledor.hora.SnapHelperOneByOne
import com.talledor.personalityprofile.adapter.AspectsOfLifeDetailsAdapter
import com.talledor.personalityprofile.model.AspectsOfYourLifeModel
import com.talledor.report.model.ReportProductDetailsModel
import com.talledor.report.ui.ReportsActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.Pricing
import com.talledor.utils.loadGlideCache
import com.google.gson.Gson
import java.net.URL
import timber.log.Timber

class AspectsOfYourLifeDetailsActivity : BaseActivity(), IClickListener {

    private lateinit var binding: ActivityAspectsOfYourLifeDetailsBinding
    private lateinit var fullContentItem: AspectsOfYourLifeModel
    private lateinit var item: AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem
    /**
     * This list is filled once in initViews and handed to the adapter. Only inner items of the
     * first personality detail go in.
     */
    private val innerItems = ArrayList<AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAspectsOfYourLifeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        val gson = Gson()
        val content = intent?.getStringExtra("content") ?: ""
        val fullContent = intent?.getStringExtra("full_content") ?: ""
        val selectedType = intent?.getStringExtra("selectedType") ?: ""
        val sectionType = intent?.getStringExtra("SectionType") ?: ""
        // The tapped entry's selectedIndex later positions the list.
        item = gson.fromJson(content, AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem::class.java)
        fullContentItem = gson.fromJson(fullContent, AspectsOfYourLifeModel::class.java)
        println(":// selectedType  $selectedType")
        println(":// AspectsOfYourLifeDetailsActivity content  $content")
        println(":// AspectsOfYourLifeDetailsActivity content  $fullContentItem")
        println(":// AspectsOfYourLifeDetailsActivity content selectedKey ${item.selectedIndex}")
        // Title and image transition names are set only when the title name is non-empty. The
        // description name is also set only when it is non-null.
        if(!item.textTransitionName.isNullOrEmpty()){
            binding.txtTitle.transitionName = item.textTransitionName
            binding.imgBackground.transitionName = item.imageTransitionName
            item.subtextTransitionName?.let {
                binding.txtDescription.transitionName = item.subtextTransitionName
            }
        }

        binding.txtTitle.text = item.title
        binding.txtDescription.text = item.description

        binding.imgClose.setOnClickListener { super.onBackPressed() }

        // An already presigned URL loads directly. Otherwise the file part of
        // detailsBackgroundImage, or failing that backgroundImage, is signed before loading. For
        // example, a URL with path /img/a.png yields the key /img/a.png.
        if (!item.presignedBackgroundImage.isNullOrEmpty()) {
            binding.imgBackground.loadGlideCache(item.presignedBackgroundImage)
        } else if (!item.detailsBackgroundImage.isNullOrEmpty()) {
            val getS3Key = URL(item.detailsBackgroundImage).file
            binding.imgBackground.loadGlideCache(CreatePreSignedUrl.gets3Imageurl(getS3Key))
        } else if (!item.backgroundImage.isNullOrEmpty()) {
            val getS3Key = URL(item.backgroundImage).file
            binding.imgBackground.loadGlideCache(CreatePreSignedUrl.gets3Imageurl(getS3Key))
        }

        // Without a subscription only the free items are listed
        if (!fullContentItem.details.personalityDetails.isNullOrEmpty()) {
            // With a subscription every inner item passes. Without one, only items whose
            // boxPaidType equals FREE in any letter case pass. For example, items FREE, PAID and
            // free keep two.
            innerItems.addAll(fullContentItem.details.personalityDetails?.get(0)!!.innerItems.filter { Pricing.hasSubscription() || it.boxPaidType.equals("FREE", true) })

        }

        println(":// deeplink selected type ${item.selectedIndex}")
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.lalyout_climb)
        binding.recyclerView.layoutAnimation = controller
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // This activity fills both of the last two arguments; as an IClickListener it can receive
        // the clicks handled below.
        val adapter = AspectsOfLifeDetailsAdapter(sectionType, innerItems, fullContentItem, fullContent, this, this)
        binding.recyclerView.adapter = adapter
        val snapHelper = SnapHelperOneByOne()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        // Jumps without animation to the tapped entry's index in the filtered list.
        binding.recyclerView.scrollToPosition(item.selectedIndex)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Map clicks are ignored.
     */
    override fun itemClick(values: HashMap<String, String>) { }

    /**
     * Only a Sign whose selectedFlag is Y, in any case, opens ReportsActivity with this screen's
     * title and the sign key. Any other object fails the cast and is logged instead of crashing.
     */
    override fun itemClick(obj: Any?) {
        try {
            val sign = obj as ReportProductDetailsModel.DetailsModel.ItemsModel.Sign
            println("SelectedFlag  ==> " + sign.selectedFlag)
            if (sign.selectedFlag.equals("Y", true)) {
                startActivity(
                    Intent(this, ReportsActivity::class.java)
                        .putExtra("Title", title)
                        .putExtra("sign_key", sign.signKey)
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * String clicks are ignored.
     */
    override fun itemClick(value: String) {

    }
}
