/*
 * Shows one personality-profile detail section: a title, description, background image, coloured
 * header and a list of content blocks. The launching intent's JSON extras fill item and
 * fullContentItem, so updateViews can draw before any network reply arrives. getDetails then asks
 * PersonalityViewModel for fresh data. The aspectsOfLife observer picks the
 * KARMAS_STORED_IN_CHAKRAS section out of that reply and redraws. The profile picker either
 * changes the profile and refetches, or first sends the user to subscription or location screens;
 * the HTML helpers turn links in text into clickable spans.
 */
package com.talledor.personalityprofile.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityKarmaStoredInChakrasBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.listener.IClickListener
import com.talledor.location.LocationSearchActivity
import com.talledor.personalityprofile.adapter.AspectsOfLifeContentAdapter
import com.talledor.personalityprofile.listener.PersonalityProfileListener
import com.talledor.personalityprofile.model.AspectsOfYourLifeModel
import com.talledor.personalityprofile.model.AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem
import com.talledor.personalityprofile.viewmodel.PersonalityViewModel
import com.talledor.report.model.ReportProductDetailsModel.DetailsModel.ItemsModel.Sign
import com.talledor.report.ui.ReportsActivity
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenUrl
import com.talledor.utils.CIOScreenView
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.loadOriginal
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.gson.Gson
import java.net.URL
import javax.inject.Inject
import timber.log.Timber
import java.util.regex.Pattern

/**
 * Acts as the view model's progress listener and as a click listener. Only the Any-typed itemClick
 * does anything.
 */
class KarmaStoredInChakrasActivity : BaseActivity(), PersonalityProfileListener, IClickListener {

    lateinit var binding:ActivityKarmaStoredInChakrasBinding
    /**
     * Created lazily on first access, so the first use in getData builds it, scoped to this
     * activity.
     */
    @get:Inject
    val viewModel by lazy { ViewModelProvider(this).get(PersonalityViewModel::class.java) }

    /**
     * When the intent carries no profile extras, these take the master profile from prefs; the
     * profile picker replaces them later.
     */
    private var profileId: String = ""
    private var profileImage: String = ""
    private var profileName: String = ""
    /**
     * Holds a chosen profile that has no location while the location search screen is opened.
     */
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""

    /**
     * Collects the free or owned inner items of the first personality detail each time updateViews
     * runs.
     */
    private var innerItems= ArrayList<AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem>()
    private lateinit var item: InnerItem
    private lateinit var fullContentItem: AspectsOfYourLifeModel

    /**
     * getData must run before initViews, because initViews parses fullContent, which getData reads
     * from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKarmaStoredInChakrasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getData()
        initViews()
        updateProfile()
        event("karma_chakra")
        CIOScreenView("karma_chakra")
    }


    /**
     * Missing extras fall back to prefs for the profile fields and to an empty string for
     * full_content. The details request is sent right after these fields are set, so it uses the
     * resolved profile id.
     */
    private fun getData() {
        intent?.apply {
            this.apply {
                profileId = getStringExtra("ProfileId") ?: prefs.masterProfileId
                profileImage = getStringExtra("ProfileImage") ?: prefs.masterProfileImage

                profileName = getStringExtra("ProfileName") ?: prefs.masterProfileName
                fullContent = intent?.getStringExtra("full_content") ?: ""
            }
        }
        getDetails()
    }

    private var innerItem: InnerItem? = null
    private var fullContent=""
    /**
     * Registers this activity as the view-model listener, draws once from the intent's JSON, then
     * redraws on every aspectsOfLife update.
     */
    private fun initViews() {
        with(binding) {
            viewModel.setListener(this@KarmaStoredInChakrasActivity)

            layoutProfilePicker.setOnClickListener {
                event("karma_chakra_profile_picker",true)
                showProfileDialog(it)
            }


            val gson = Gson()
            val jsonObject = intent?.getStringExtra("content") ?: ""
            // The content extra must hold a serialized InnerItem; item is lateinit and updateViews
            // reads it at once.
            item = gson.fromJson(jsonObject, InnerItem::class.java)

            fullContentItem = gson.fromJson(fullContent, AspectsOfYourLifeModel::class.java)

            updateViews()

            viewModel.aspectsOfLife.observe(this@KarmaStoredInChakrasActivity){obj->
                try {
                    // Every inner item of every personality detail is checked, ignoring case. If
                    // several match, the last one becomes item.
                    obj.details.personalityDetails.forEach {innerObj->
                        innerObj.innerItems.forEach {itemModel->
                            if(itemModel.sectionType.equals("KARMAS_STORED_IN_CHAKRAS",true)){

                                // A Gson round trip turns the matched model into a standalone
                                // InnerItem instance.
                                val jsonObject = Gson().toJson(itemModel)
                                item = gson.fromJson(jsonObject, InnerItem::class.java)
                            }
                        }
                    }

                    // The whole reply is kept as JSON in fullContent and parsed back into
                    // fullContentItem, so both match what updateViews reads.
                    fullContent = Gson().toJson(obj)
                     fullContentItem =
                        gson.fromJson(fullContent, AspectsOfYourLifeModel::class.java)

                    updateViews()

                }catch (e:Exception){
                    Timber.e(e)
                }


            }
        }
    }

    /**
     * Matches a '<', then any run of double-quoted text, single-quoted text or characters other
     * than quotes and '>', then a closing '>'. For example, "<b>" or "<a href='x'>" match, but "a
     * < b" without a closing '>' does not.
     */
    private  val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern = Pattern.compile(HTML_PATTERN)

    /**
     * A null text makes Pattern.matcher throw a NullPointerException, which is caught, so the
     * result is false.
     */
    private fun hasHTMLTags(text: String?): Boolean {
        try {
            return pattern.matcher(text).find()
        }catch (e: Exception){
            Timber.e(e)
        }
        return false
    }
    /**
     * Reads item and fullContentItem, so both must be set before it runs.
     */
    private fun updateViews() {
        if(item.detailsBackgroundImage?.isNotEmpty() == true) {
            // Images on the media bucket host are loaded through a presigned URL built from the
            // URL's path and query (URL.file). All other URLs are loaded as given.
            if (item.detailsBackgroundImage!!.contains("https://media-bucket.s3.example")) {
                val url =
                    URL(item.detailsBackgroundImage)
                var s2ImageUrl = url.file
                s2ImageUrl = CreatePreSignedUrl.gets3Imageurl(s2ImageUrl)

                loadOriginal(binding.imgBackground, s2ImageUrl)


            } else {
                loadOriginal(
                    binding.imgBackground,
                    item.detailsBackgroundImage
                )

            }
        }
        binding.txtTitle.text=item.title

        // Only text that contains a tag is parsed as HTML; plain text is set directly, so a
        // literal '&amp;' in plain text stays as written.
        if (hasHTMLTags(item.description)) {
            binding.txtDescription.text= Html.fromHtml(
                item.description.toString()
            )
        } else {
            binding.txtDescription.text= (item.description)
        }

        if (isNightModeEnabled(this@KarmaStoredInChakrasActivity)) {
            binding.txtTitle.setTextColor(resources.getColor(R.color.color_both_white))
            binding.txtDescription.setTextColor(resources.getColor(R.color.color_both_white))
        }

        // In night mode the header is always transparent. Otherwise a flag of "N" keeps the
        // layout's default background, and "Y", null or any other value applies "#" +
        // backgroundColor; for example, "FF8800" becomes #FF8800. A missing or malformed colour
        // makes parseColor throw, which is caught here.
        try {
            if (isNightModeEnabled(
                    this@KarmaStoredInChakrasActivity
                )
            ) {
                binding.llHeading.setBackgroundColor(Color.TRANSPARENT)
            } else {
                if (item.showDetailsHeaderFlag != null && item.showDetailsHeaderFlag == "Y") {
                    binding.llHeading.setBackgroundColor(
                        Color.parseColor(
                            "#" + item.backgroundColor
                        )
                    )
                } else if (item.showDetailsHeaderFlag != null && item.showDetailsHeaderFlag == "N") {
                    // header keeps its default background
                } else {
                    binding.llHeading.setBackgroundColor(
                        Color.parseColor(
                            "#" + item.backgroundColor
                        )
                    )
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
        println(":// deeplink selected type ${item.selectedIndex}")

        // Keeps entries whose Android bundle id is an owned add-on product, or whose paid type is
        // FREE, ignoring case.
        if (!fullContentItem.details.personalityDetails.isNullOrEmpty()) {
            fullContentItem.details.personalityDetails[0].innerItems.filterTo(
                innerItems
            ) { it.androidBundleId in Pricing.addOnProducts || it.boxPaidType.equals("FREE", true) }
        }


        binding.recyclerView.layoutManager =
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        println(":// item.InnerContent-- ${item.innerContent}")
        // A new adapter is built on every redraw from the section's inner content and its header
        // colour.
        binding.recyclerView.adapter =
            AspectsOfLifeContentAdapter(item.innerContent, item.backgroundColor)
    }

    /**
     * With an image, the circular picture is shown and the name hidden. Without one, the name is
     * shown and a placeholder drawable fills the image view.
     */
    private fun updateProfile() {
        with(binding) {
            tvProfileName.text = profileName
            if (profileImage.isNotEmpty()) {
                if (profileImage.isNotEmpty()) {
                    loadCircleNoCache(imgProfileImage, profileImage)
                    visible(imgProfileImage)
                }
                gone(tvProfileName)
            } else {
                visible(tvProfileName)
                imgProfileImage.setImageResource(R.drawable.ic_calender_select_date_highlighter)
            }
        }
    }

    /**
     * The request sends the profile id and the location and offset stored in prefs, plus fixed
     * flags. Each call is a new request, and the result arrives through aspectsOfLife.
     */
    private fun getDetails() {
        viewModel.aspectsOfYourLife(
            HashMap<String, String>().apply {
                put("ProfileId", profileId)
                put("Latitude", prefs.latitude)
                put("Longitude", prefs.longitude)
                put("LocationOffset", prefs.locationOffset)
                put("UpdatedVersionFlag", "A")
                put("IncludeChartDataFlag", "Y")
                put("IncludePersonalityDetailsFlag", "Y")
                put("FormatContentFlag", "Y")
                put("UpdatedVersionFlag", "PP")
                put("DetailSectionType", "")
                put("karmastoreinandroid", "")
                put("NakshatraAnalysisFlag", "Y")
                put("TopImageHideFlag", "Y")

            })
    }

    /**
     * Only subscribers get the picker; other users go to SubscriptionActivity with extras naming
     * this section.
     */
    private fun showProfileDialog(view: View) {
        if (Pricing.hasSubscription()) {
            ProfileSelectDialog.show(this, view, profileId, object :
                ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    pid: String,
                    pname: String,
                    pimage: String,
                    hasLocation: Boolean
                ) {
                    try {
                       // A profile with a location is applied at once: its data is refetched and
                       // the header updated. Otherwise it is parked in the temp fields, and the
                       // user is asked to set a default location via LocationSearchActivity.
                       if (hasLocation) {
                            profileId = pid
                            profileName = pname
                            profileImage = pimage
                            getDetails()
                            updateProfile()
                        } else {
                            tempProfileId = pid
                            tempProfileName = pname
                            tempProfileImage = pimage
                            defaultLocationAlert(this@KarmaStoredInChakrasActivity, pname) {
                                val intent = Intent(this@KarmaStoredInChakrasActivity, LocationSearchActivity::class.java)
                                startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
                            }
                        }
                    }catch (e: Exception){
                        Timber.e(e)
                    }
                }
            })
        } else {
            this@KarmaStoredInChakrasActivity.gotoActivity(
                SubscriptionActivity::class, mapOf(
                    Pair("Type", "PROFILE_PICKER"),
                    Pair("PremiumTagType", "YOUR_BIRTH_CHART"),
                    Pair("sectionName", "KARMAS_CHAKRAS")
                )
            )
        }
    }


    /**
     * The progress HUD is shown when the request starts and hidden on success or failure.
     */
    override fun onStarted() = ProgressHUD.show(this@KarmaStoredInChakrasActivity)

    override fun onFailure(message: String) = ProgressHUD.hide()

    override fun onSuccess() = ProgressHUD.hide()

    /**
     * Toast and connectivity callbacks are ignored on this screen.
     */
    override fun onShowToast(message: String) {}

    override fun noInternet(isNetAvl: Boolean) {}

    override fun itemClick(value: String) {
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    /**
     * Only Sign objects are handled; any other type throws a ClassCastException, which is caught
     * and logged. Reports open only when selectedFlag is "Y", ignoring case.
     */
    override fun itemClick(obj: Any?) {
        try {
            val sign = obj as Sign
            println("SelectedFlag  ==> ${sign.selectedFlag}")
            if (sign.selectedFlag.equals("Y", true)) {
                startActivity(
                    Intent(
                        this@KarmaStoredInChakrasActivity,
                        ReportsActivity::class.java
                    )
                        .putExtra("Title", title)
                        .putExtra("sign_key", sign.signKey)
                )
            }
        }catch (e: Exception){
            Timber.e(e)
        }
    }

    /**
     * On API 24 and above the legacy HTML mode is used. The result is copied into a
     * SpannableStringBuilder so its URL spans can be swapped. LinkMovementMethod is needed for
     * taps to reach the ClickableSpan.
     */
    fun setTextViewHTML(text: TextView, html: String?, textColor:String) {

        val sequence:CharSequence =
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            }
            else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            }
        val strBuilder=SpannableStringBuilder(sequence)
        val urls=strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for(span in urls){
            makeLinkClickable(strBuilder, span,textColor)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Start, end and flags are read before the URL span is removed, so the replacement spans cover
     * the same text.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?,textColor: String) {
        try {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    println(":// span url ${span?.url}")
                    // App-scheme links go to openDeeplinkFromWeb; every other URL goes to
                    // canOpenUrl.
                    if (span?.url!!.startsWith("talledor://")) {
                        val splitString = span?.url.toString().split("://")
                        // For a link with path "report?id=42", splitting on "=" gives "report?id"
                        // and "42". The part before "?" gives the target "report", so
                        // openDeeplinkFromWeb gets "report" and "42". A path with no "?", such as
                        // "home", is passed on whole.
                        if (splitString[1].indexOf("?") > 0) {
                            val valueString = splitString[1].split("=")
                            L.m("deeplink value", valueString[0])
                            L.m("id value", valueString[1])
                            this@KarmaStoredInChakrasActivity.openDeeplinkFromWeb(
                                span.url,
                                (valueString[0].split("?"))[0], valueString[1]
                            )
                        } else {
                            this@KarmaStoredInChakrasActivity.openDeeplinkFromWeb(
                                span.url, splitString[1]
                            )
                        }
                    } else {
                        this@KarmaStoredInChakrasActivity.canOpenUrl(span?.url ?: "")
                    }
                }
            }
            strBuilder.setSpan(clickable, start, end, flags)
            // textColor is hex without '#'; an invalid value throws, and the catch leaves the
            // original URL span in place.
            strBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#$textColor")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // the plain URL span is replaced by the clickable one
            strBuilder.removeSpan(span)
        }catch (e: Exception){
            Timber.e(e)
        }

    }
}
