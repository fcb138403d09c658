/*
 * Shows the enterprise subscription packs offered to the master account and starts a purchase or
 * upgrade of the chosen pack. Launch arguments supply the tokens, the current member count and an
 * expiry flag. The view is then created, the shared view model is asked for subscription content,
 * and its LiveData is observed. The observer filters the returned packs by member count and
 * expiry, fills the list, preselects the first product and builds a contact line whose linked
 * words open an email chooser. Listener callbacks swap between a shimmer placeholder and the
 * content, and the Get Started button sends selectedProductId to the host activity.
 */
package com.talledor.enterprise.purchase

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.R
import com.talledor.databinding.ActivityEnterpriseSubsBinding
import com.talledor.enterprise.getstart.model.EnterpriseSubscriptionModel.DetailsModel.SubscriptionContentModel.EmailLinkModel
import com.talledor.enterprise.getstart.model.EnterpriseSubscriptionModel.DetailsModel.SubscriptionContentModel.Subscription
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity
import com.talledor.enterprise.getstart.viewmodel.EnterpriseGetStartViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.listener.IClickListener
import com.talledor.enterprise.purchase.adapter.SubscriptionListAdapter
import com.talledor.utils.gone
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.facebook.shimmer.ShimmerFrameLayout
import timber.log.Timber
import javax.inject.Inject

/**
 * Acts as the view model's progress listener and as the click target of the pack list adapter,
 * which reports the product id the user picks.
 */
class EnterpriseSubsFragment : Fragment(), EnterpriseListener, IClickListener {

    /**
     * Created on first access through a ViewModelProvider scoped to this fragment, so it lives as
     * long as the fragment and not just one view.
     */
    @get:Inject
    val viewModel: EnterpriseGetStartViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseGetStartViewModel::class.java)
    }
    private var _binding: ActivityEnterpriseSubsBinding? = null

    /**
     * Throws while _binding is null; it is read only in onCreateView right after inflation, and
     * later code uses _binding with safe calls instead.
     */
    private val binding get() = _binding!!
    private var masterToken = ""
    lateinit var llGetStart: LinearLayoutCompat
    lateinit var shimmer: ShimmerFrameLayout
    /**
     * Starts empty, is set to the first offered pack once data arrives and is overwritten by each
     * list click; the purchase button sends this value.
     */
    var selectedProductId = ""
    /**
     * A non-empty pToken together with a non-empty pId turns the button into an upgrade of that
     * existing purchase.
     */
    var pToken = ""
    var pId = ""
    var NeedPurchase:String=""
    var IsUpgrade :String =""
    /**
     * Held as text and parsed to an Int in the observer; only 0, 5, 10 and 20 select any packs.
     */
    var maxProfileCount =""
    var isUpdate =""
    var instantBack =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Missing arguments leave every field at its empty default, which later means a fresh
            // purchase and a member count of 0.
            arguments?.let { bundle ->
                masterToken = bundle.getString("master_token", "")
                pToken = bundle.getString("ptoken", "")
                pId = bundle.getString("pid", "") ?: ""
                isUpdate = bundle.getString("isUpdate", "") ?: ""
                maxProfileCount = bundle.getString("membercount", "0") ?: "0"
                instantBack = bundle.getString("instantBack", "")
                expire = bundle.getString("expire", "") ?: ""

            }
            println("://"+" subs MasterToken "+masterToken)
            println("://"+" instantBack "+instantBack)
            println("://"+" EnterpriseSubsFragment pId "+pId)
            println("://"+" EnterpriseSubsFragment  pToken "+pToken)
            println("://"+" EnterpriseSubsFragment  maxProfileCount "+maxProfileCount)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        _binding = ActivityEnterpriseSubsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // These two views are read by onStarted and onSuccess, so those callbacks must not arrive
        // before this view exists.
        llGetStart = root.findViewById(R.id.llGetStart)
        shimmer = root.findViewById(R.id.shimmer)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        try {
            // Called first so the request and its observer are set up before the click handlers.
            getSubsData()
            // Both ids are checked at tap time, so the launch arguments decide between upgrade and
            // new purchase, not the list selection. The cast assumes the host is
            // EnterpriseGetStartActivity; any other host throws when the button is tapped, outside
            // this try block.
            _binding?.rlGetStarted?.setOnClickListener {
                println("://"+" epselected productId "+selectedProductId)
                println("://"+" epselected productId "+pToken)
                println("://"+" epselected productId "+pId)
                if (pToken.isNotEmpty() && pId.isNotEmpty()) {
                    (activity as EnterpriseGetStartActivity).upgradeInAppPurchase(selectedProductId, pToken)

                } else {
                    (activity as EnterpriseGetStartActivity).makeInAppPurchase(selectedProductId)
                }
            }
            _binding?.imageBack?.setOnClickListener {
                requireActivity().onBackPressed()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun getSubsData() {
        try {
            // The listener is set before the request is sent so that its start callback already
            // reaches this fragment.
            viewModel.setListener(this)
            val map = HashMap<String, String>()
            map["MasterToken"] = masterToken
            viewModel.epSubscription(map)
            // The observer is tied to this view's lifecycle and is removed when the view is
            // destroyed.
            viewModel.getSupscriptionLiveData.observe(viewLifecycleOwner) {
                try {
                    println("://"+" viewModel.getSupscriptionLiveData $it")
                    // An empty count is treated as 0, so all three packs are offered. A
                    // non-numeric count makes toInt below throw; the catch logs it and the title,
                    // list and contact line stay unset.
                    if (maxProfileCount==null||maxProfileCount.isEmpty()){
                        maxProfileCount = "0"
                    }
                    var subscriptionMemeber = maxProfileCount.toInt()
                    _binding?.txtPageTitle?.text = it.details.subscriptionContent.title
                    _binding?.txtPageDes?.text = it.details.subscriptionContent.subTitle
                    val controller = AnimationUtils.loadLayoutAnimation(requireActivity(),
                            R.anim.layout_animation)
                    _binding?.recyclerView?.layoutAnimation = controller;
                    _binding?.recyclerView?.itemAnimator = DefaultItemAnimator();

                    // Packs offered depend on the current member count and on expiry
                    val list = ArrayList<Subscription>()
                    // The first three packs are tagged by position. Any pack beyond index 2 gets
                    // no pack type and matches no filter branch, so it is never shown.
                    for (value in 0 until it.details.subscriptionContent.subscriptions.size) {
                        val data = it.details.subscriptionContent.subscriptions[value]
                        when(value) {
                            0 -> data.packType="5Profile"
                            1 -> data.packType="10Profile"
                            2 -> data.packType="20Profile"
                            }
                        // Expiry "N" is compared case-insensitively. Example: with expire "N" and
                        // 5 members, indices 1 and 2 are kept; with any other expire value and 5
                        // members, all three are kept.
                        if (expire.equals("N",true)){
                            when (subscriptionMemeber) {
                                0 -> {
                                    if (value == 0 || value == 1 || value == 2) {
                                        list.add(data)
                                    }
                                }
                                5 -> {
                                    if (value==1|| value==2)
                                    {
                                        list.add(data)
                                    }
                                }
                                10->
                                {
                                    if(value==2)
                                    {
                                        list.add(data)
                                    }
                                }
                                20->
                                {
                                    if(value==2)
                                    {
                                        list.add(data)
                                    }
                                }

                            }
                        }else{
                            // Any value other than "N", including empty, lands here, and each
                            // count keeps one more pack. Example: 10 members keep indices 1 and 2
                            // here but only index 2 when expire is "N". Counts outside 0, 5, 10
                            // and 20 add nothing in either branch, leaving the list empty.
                            when (subscriptionMemeber) {
                                0 ->  {
                                    if (value == 0 || value == 1|| value==2)
                                    {
                                        list.add(data)
                                    }
                                }
                                5-> {
                                    if (value == 0 || value == 1|| value==2)
                                    {
                                        list.add(data)
                                    }
                                }
                                10->
                                {
                                    if (value==1|| value==2)
                                    {
                                        list.add(data)
                                    }
                                }
                                20->
                                {
                                    if(value==2)
                                    {
                                        list.add(data)
                                    }
                                }
                            }
                        }

                    }



                    // With an empty list, selectedProductId keeps its earlier value, which may be
                    // empty.
                    if (list.size > 0) {
                        println("://"+" epselected productId loop "+list)
                        selectedProductId = list[0].androidProductId
                    }
                    // A new adapter and layout manager are set on every emission, replacing the
                    // previous list.
                    val mAdapter = SubscriptionListAdapter(requireActivity(), list, "", this)
                    _binding?.recyclerView?.setHasFixedSize(true)
                    _binding?.recyclerView?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                    _binding?.recyclerView?.adapter = mAdapter
                    var close_link: String = ""
                    try {

                        // The top-level email content is preferred. When it is empty or reading it
                        // throws, the subscription content's own email content is tried next.
                        close_link = it.details.emailContent
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (close_link.length == 0) {
                        try {
                            close_link = it.details.subscriptionContent.emailContent
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The chosen text becomes the subject of the email opened by the linked words.
                    // LinkMovementMethod is needed for the ClickableSpans to receive taps.
                    _binding?.txtcontact?.text = it.details.subscriptionContent.bottomDescription.setSpanClick(it.details.subscriptionContent.emailLink, close_link)
                    _binding?.txtcontact?.movementMethod = LinkMovementMethod.getInstance()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Called by the view model when loading starts: it hides the content and shows the shimmer.
     * The activity check skips this once the fragment is detached.
     */
    override fun onStarted() {
        if (activity != null) {
            gone(this.llGetStart)
            visible(this.shimmer)
        }
    }

    /**
     * Reverses onStarted once the data has loaded.
     */
    override fun onSuccess() {
        if (activity != null) {
            visible(this.llGetStart)
            gone(this.shimmer)
        }
    }

    override fun onFailure(message: String) {

    }

    override fun noInternet(isNetAvl: Boolean) {
    }

    override fun onShowToast(message: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called by SubscriptionListAdapter when a pack is picked; the next Get Started tap uses this
     * id.
     */
    override fun itemClick(productId: String) {
        selectedProductId = productId
    }

    override fun itemClick(obj: Any?) {

    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    /**
     * The receiver is the bottom description. Returns a copy in which the first case-insensitive
     * match of each non-blank link text is bold, underlined and clickable. With no models, or if
     * anything throws, the plain text is returned without spans.
     */
    fun String.setSpanClick(models: List<EmailLinkModel>, Description: String): SpannableStringBuilder {
        try {
            if (models.isEmpty()) {
                val span = SpannableStringBuilder()
                span.append(this)
                return span
            }
            val spannable = SpannableStringBuilder()
            spannable.append(this)
            // Each matched text gets its own clickable span and its own bold span, so all of them
            // stay.
            fun clickableSpan() = object : ClickableSpan() {
                override fun onClick(widget: View) {

                    // The recipient list comes from splitting a fixed address on commas, and
                    // Description becomes the subject line.
                    var mailto = "info@company.example"
                    var arrayTo = mailto.split(",").toTypedArray()
                    var arrayCc = "".split(",").toTypedArray()
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayTo)
                    emailIntent.putExtra(Intent.EXTRA_CC, arrayCc)
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, Description)
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                    try {
                        // A chooser lets the user pick an email app; if no activity can handle the
                        // intent, a toast shows the no-email-client message instead.
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."))

                    } catch (ex: ActivityNotFoundException) {
                        toast(
                                this@EnterpriseSubsFragment,
                                getString(R.string.str_no_email_client)
                        )
                    }
                    return
                }

                // Keeps the default link colouring and adds an underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }


            for (item in models) {
                if (!(item.text.trim().isEmpty())) {
                    val value = item.text
                    val spannableText = this
                    // Only the first match is used. Example: "Contact us" in "Please contact us
                    // today" gives start 7 and end 17. When there is no match, indexOf returns -1
                    // and end becomes length minus 1, so the start check is what rejects it.
                    val start = spannableText.indexOf(value, 0, true)
                    val end = start + value.length
                    if (start >= 0 && end >= 0) {
                        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(clickableSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

            }
            return spannable
        } catch (e: Exception) {
            val span = SpannableStringBuilder()
            span.append(this)
            return span
        }
    }

    /**
     * Read by the pack filter; only "N", in any case, selects the stricter branch.
     */
    var expire =""

    override fun onDetach() {
        super.onDetach()
    }
}
