/*
 * Same flow as the nakshatra pager, but against the transit endpoint: onCreate sets the listener
 * and observer, then requests the signs with the DetailId. transitId and subscriptionDisplayType
 * are kept from the intent because getBranchLink reads them later to build its deep link.
 */
package com.talledor.transit.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.talledor.activities.BaseActivity
import com.talledor.databinding.BottomSheetSignContentDetailsBinding
import com.talledor.transit.adapter.TransitSignDetailsAdapter
import com.talledor.transit.listener.TransitListener
import com.talledor.transit.viewmodel.TransitViewModel
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.shareContent
import com.talledor.utils.visible
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import javax.inject.Inject

/**
 * Pages through the twelve signs of one transit (transit/alltransitsigncontent), opened from the
 * sign grid of TransitDetailActivity on the sign that was tapped; each page shares through a link.
 */
class TransitSignDetailsBottomSheet : BaseActivity(), TransitListener {

    private lateinit var binding: BottomSheetSignContentDetailsBinding
    /**
     * Empty when the extra is missing, in which case the deep link carries an empty Id.
     */
    private var transitId: String = ""
    private var subscriptionDisplayType: String = ""

    @get:Inject
    val viewModel: TransitViewModel by lazy {
        ViewModelProvider(this).get(TransitViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BottomSheetSignContentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sign = intent.getStringExtra("Sign") ?: ""
        transitId = intent.getStringExtra("DetailId") ?: ""
        subscriptionDisplayType = intent.getStringExtra("SubscriptionDisplayType") ?: ""
        binding.recylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // One sign per swipe, so the horizontal list behaves as a pager.
        PagerSnapHelper().attachToRecyclerView(binding.recylerView)

        viewModel.listener = this
        viewModel.transitSignDetailsModelLiveData.observe(this) { model ->
            if (model?.successFlag == "Y") {
                val items = model.details.items
                binding.recylerView.adapter = TransitSignDetailsAdapter(items)
                // The match ignores case. -1 means the sign is absent and 0 is already in view, so
                // only positions above 0 scroll. For example, the tenth sign scrolls to 9.
                val position = items.indexOfFirst { it.signName.equals(sign, true) }
                if (position > 0) binding.recylerView.scrollToPosition(position)
            }
        }

        val map = HashMap<String, String>()
        // The ProfileId extra takes priority over the stored profile.
        map["ProfileId"] = intent.getStringExtra("ProfileId") ?: prefs.profileId
        map["DetailId"] = transitId
        map["Sign"] = sign
        map["Planets"] = intent.getStringExtra("Planets") ?: ""
        viewModel.allTransitSignContent(map)
    }

    /**
     * Shares the page's title and description with a link that opens this transit's details.
     */
    fun getBranchLink(shareTitle: String?, shareDesc: String?) {
        // A null title or description becomes an empty string, both here and in the shared text.
        val buo: BranchUniversalObject = BranchUniversalObject()
            .setTitle(shareTitle ?: "")
            .setContentDescription(shareDesc ?: "")
        // Campaign and feature both name the screen. The $deeplink_path control parameter is a
        // literal key, hence the escaped dollar, and carries the in-app route with this transit's
        // Id and display type.
        val lp: LinkProperties = LinkProperties()
            .setCampaign("Transit Details")
            .setFeature("Transit Details")
            .addControlParameter(
                "\$deeplink_path",
                "talledor://showtransitdetailspage?Id=$transitId&SubscriptionDisplayType=$subscriptionDisplayType"
            )
        // This is asynchronous: the share sheet opens only when the short-URL callback fires. The
        // message is the description, a blank line, then the URL.
        buo.generateShortUrl(this, lp) { url, _ ->
            shareContent(shareTitle ?: "", "${shareDesc ?: ""}\n\n$url")
        }
    }

    override fun onStarted() {
        binding.progressBar.visible()
    }

    override fun onSuccess() {
        binding.progressBar.gone()
    }

    /**
     * Like every other listener callback here, this only hides the progress bar.
     */
    override fun onFailure(message: String) {
        binding.progressBar.gone()
    }

    override fun onShowToast(message: String) {
        binding.progressBar.gone()
    }

    override fun noInternet(isNetAvl: Boolean) {
        binding.progressBar.gone()
    }
}
