/*
 * Shows a profile's birth-chart and personality sections as a list and routes a tapped section to
 * the matching detail screen. onCreate reads the launch arguments, onViewCreated registers the
 * fragment as the view model's listener, requests the details, fills the header and then observes
 * the result, rebuilding the adapter on every emission. A tap is checked against the item's paid
 * type and the subscription state before an activity is chosen from the section type, grid flag
 * and box type. The profile fields are shared by the request, the header and the outgoing extras,
 * and the profile dialog or a saved default location can replace them.
 */
package com.talledor.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.Transition
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.R
import com.talledor.databinding.FragmentBirthChartLandingBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.personalityprofile.adapter.PersonalityProfileBaseAdapter
import com.talledor.personalityprofile.listener.PersonalityProfileClickListener
import com.talledor.personalityprofile.listener.PersonalityProfileListener
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel.DetailsModel
import com.talledor.personalityprofile.ui.AspectsOfYourLifeActivity
import com.talledor.personalityprofile.ui.BirthChartViewActivity
import com.talledor.personalityprofile.ui.DyanmicIndividualModuleActivity
import com.talledor.personalityprofile.ui.KarmaStoredInChakrasActivity
import com.talledor.personalityprofile.ui.PersonalityProfileContentDetailsActivity
import com.talledor.personalityprofile.ui.PersonalityProfileContentListActivity
import com.talledor.personalityprofile.ui.PersonalityProfileDetailDynamicContent
import com.talledor.personalityprofile.ui.PlanetsOnFingersActivity
import com.talledor.personalityprofile.viewmodel.PersonalityViewModel
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.prefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.gson.Gson
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * Besides showing the list, the fragment is the view model's PersonalityProfileListener, so the
 * request callbacks below show and hide the progress HUD.
 */
class BirthChartLandingFragment : Fragment(), PersonalityProfileListener {

    /**
     * Built lazily with ViewModelProvider scoped to this fragment, so the first access in
     * initViews creates it and it outlives configuration changes of the fragment.
     */
    @get:Inject
    val viewModel: PersonalityViewModel by lazy {
        ViewModelProvider(this)[PersonalityViewModel::class.java]
    }
    /**
     * These three start from prefs when the fragment is constructed; getData may override them
     * from the arguments, and a profile switch replaces them later. They feed the request map, the
     * header and the extras passed to detail screens.
     */
    private var profileId = prefs.profileId
    private var profileImage = prefs.profileImage
    private var profileName = prefs.profileName
    /**
     * Read from the arguments and defaults to an empty string when the key is absent.
     */
    private var profileGender = ""
    /**
     * Section type to open automatically on the first data emission; the observer clears it
     * afterwards so it fires once.
     */
    private var selectedType = ""
    /**
     * Sent as DetailSectionType in the request; empty when the argument is missing.
     */
    private var contentType = ""

    /**
     * Hold a profile picked in the dialog that has no location yet, until the location is saved
     * and onActivityResult can commit them.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    /**
     * Assigned in onCreateView; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentBirthChartLandingBinding
    /**
     * Holds the most recently tapped list item, assigned in the adapter's listItem callback.
     */
    lateinit var innerItem: DetailsModel.PersonalityDetailModel.InnerItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so argument values replace the prefs defaults before the
        // first request is built.
        getData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBirthChartLandingBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews registers the listener before the request goes out, so onStarted reaches the
        // HUD. viewBindings attaches the observer afterwards; LiveData still hands it the latest
        // value once the view lifecycle is active.
        initViews()
        viewBindings()
        println("://" + " PersonalityProfileDetailsFragment-- " + contentType)
    }

    private fun getData() {
        arguments?.apply {
            // The Elvis fallback keeps the prefs value when a key is missing, whereas the three
            // keys below default to an empty string.
            profileId = getString("ProfileId") ?: prefs.profileId
            profileImage = getString("ProfileImage") ?: prefs.profileImage
            profileName = getString("ProfileName") ?: prefs.profileName
            profileGender = getString("Gender").orEmpty()
            selectedType = getString("selectedType").orEmpty()
            contentType = getString("detailSectionType").orEmpty()
        }
    }

    private fun initViews() {
        // The listener must be set before getDetails, otherwise the start and end callbacks of
        // this first request have no receiver.
        viewModel.setListener(this)
        getDetails()
        updateProfile()
    }

    /**
     * Header shows the image or the name, never both. Example: profileImage "x.png" loads the
     * circular image and hides the name; null or "" shows the name and sets the placeholder
     * drawable instead.
     */
    private fun updateProfile() {
        with(_binding) {
            tvProfileName.setText(profileName)
            if (!profileImage.isNullOrEmpty()) {
                loadCircleNoCache(imgProfileImage, profileImage)
                visible(imgProfileImage)
                gone(tvProfileName)
            } else {
                visible(tvProfileName)
                imgProfileImage.setImageResource(R.drawable.ic_calender_select_date_highlighter)
            }
        }
    }

    /**
     * Builds the request body as string pairs. Location always comes from prefs rather than from
     * the selected profile, the flags are fixed, and DetailSectionType can be empty.
     */
    private fun getDetails() {
        val map = HashMap<String, String>()
        map["ProfileId"] = profileId
        map["Latitude"] = prefs.latitude
        map["Longitude"] = prefs.longitude
        map["LocationOffset"] = prefs.locationOffset

        map["IncludeChartDataFlag"] = "Y"
        map["IncludePersonalityDetailsFlag"] = "Y"
        map["FormatContentFlag"] = "Y"
        map["UpdatedVersionFlag"] = "PP"
        map["DetailSectionType"] = contentType
        map["FingerReportFlag"] = "Y"
        map["NakshatraAnalysisFlag"] = "Y"
        map["TopImageHideFlag"] = "Y"

        // Only issues the request; the response arrives through the no-argument getProfileDetails
        // LiveData observed in viewBindings.
        viewModel.getProfileDetails(map)
    }

    private fun viewBindings() {
        _binding.imageBack.setOnClickListener {
            // Back finishes the whole host activity instead of popping this fragment.
            requireActivity().finish()
        }
        _binding.layoutProfilePicker.setOnClickListener { view ->
            showProfileDialog(view)
        }
        // Every emission rebuilds the layout manager, layout animation and adapter. A refetch
        // after a profile switch therefore replaces the whole list. The observer is tied to the
        // view's lifecycle.
        viewModel.getProfileDetails().observe(viewLifecycleOwner) { it ->
            try {
                println("://" + " personality profile landing " + it)
                // The top-level groups of the response; each group's innerItems are the tappable
                // entries used below and in the preselection loop.
                val personalityProfileDetailList = it.details.personalityDetails
                _binding.recyclerView.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                val animation =
                    AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation)
                _binding.recyclerView.layoutAnimation = animation
                _binding.recyclerView.itemAnimator = DefaultItemAnimator()
                val personalityProfileAdapter =
                    PersonalityProfileBaseAdapter(requireActivity(),
                        personalityProfileDetailList,
                        object : PersonalityProfileClickListener {
                            override fun itemClick(obj: Any?) {}
                            override fun itemClick(value: String) {
                            }

                            override fun itemClick(values: HashMap<String, String>) {
                            }

                            override fun listItem(
                                obj: Any?,
                                textView: AppCompatTextView,
                                imageView: AppCompatImageView,
                                subText: AppCompatTextView?
                            ) {
                                // Relies on the adapter passing an InnerItem; the cast sits
                                // outside the try below.
                                innerItem = obj as DetailsModel.PersonalityDetailModel.InnerItem
                                println("://" + " personalityProfileAdapter " + innerItem.boxPaidType)
                                println("://" + " personalityProfileAdapter " + Pricing.addOnProducts)
                                println("://" + " personalityProfileAdapter " + innerItem.androidBundleId)
                                println("://" + " personalityProfileAdapter " + innerItem.sectionType)
                                // The comparison is case-sensitive, so any boxPaidType other than
                                // exactly "FREE", null included, counts as paid. Example: "PAID"
                                // without a subscription opens SubscriptionActivity with MODULE
                                // set to the section type; "FREE" goes straight to routing.
                                if (!innerItem.boxPaidType.equals("FREE") && !Pricing.hasSubscription()) {
                                    println("://" + " innerItem.SectionType " + innerItem.sectionType)
                                    activity?.gotoActivity(SubscriptionActivity::class,
                                        mapOf(
                                            Pair("PremiumTagType", "YOUR_BIRTH_CHART"),
                                            Pair("sectionName", "LANDING"),
                                            Pair("FILTER_EVENT", "Y"),
                                            Pair("FEATURE", ""),
                                            Pair("MODULE", innerItem.sectionType),
                                        )
                                    )
                                } else {
                                    try {
                                        val gson = Gson()
                                        // Snapshot of the tapped item as JSON, taken before the
                                        // transition names are applied to the views; the item
                                        // itself is not changed here.
                                        val content = gson.toJson(innerItem)
                                        // Transition names go on the tapped row's own views;
                                        // subText is optional because not every row layout has
                                        // one.
                                        ViewCompat.setTransitionName(
                                            textView, innerItem.textTransitionName)
                                        ViewCompat.setTransitionName(
                                            imageView,
                                            innerItem.imageTransitionName
                                        )

                                        if (subText != null) {
                                            ViewCompat.setTransitionName(
                                                subText,
                                                innerItem.subtextTransitionName
                                            )
                                        }
                                        // The whole response as JSON, so the destination gets
                                        // every section and not just the tapped one.
                                        val fullContent = gson.toJson(it)
                                        println("://" + " innerItem.TextTransitionName " + gson.toJson(
                                                it))
                                        println("://" + " innerItem.TextTransitionName " + gson.toJson(
                                                innerItem))
                                        println("://" + " innerItem.innerItem.SectionType ------- " + innerItem.sectionType)
                                        val intent = Intent(requireActivity(),
                                            PersonalityProfileContentDetailsActivity::class.java)
                                        // Branches are tested top to bottom and the first match
                                        // wins. Section types compare case-sensitively, and three
                                        // of them share AspectsOfYourLifeActivity.
                                        val sectionIntent = when {
                                            innerItem.sectionType.equals("ASPECTS_OF_YOUR_LIFE") -> {
                                                Intent(requireActivity(),
                                                    AspectsOfYourLifeActivity::class.java)
                                            }
                                            innerItem.sectionType.equals("YOUR_SOUL_PURPOSE") -> {
                                                Intent(requireActivity(),
                                                    AspectsOfYourLifeActivity::class.java)
                                            }
                                            innerItem.sectionType.equals("YOUR_STRENGTHS_WEAKNESSES") -> {
                                                Intent(requireActivity(),
                                                    AspectsOfYourLifeActivity::class.java)
                                            }
                                            innerItem.sectionType.equals("BIRTH_CHART") -> {
                                                Intent(requireActivity(),
                                                    BirthChartViewActivity::class.java)
                                            }

                                            innerItem.sectionType.equals("KARMAS_STORED_IN_CHAKRAS") -> {
                                                Intent(requireActivity(),
                                                    KarmaStoredInChakrasActivity::class.java)
                                            }

                                            innerItem.sectionType.equals("FINGER_REPORT") -> {
                                                Intent(requireActivity(),
                                                    PlanetsOnFingersActivity::class.java)
                                            }

                                            // Grid flag "Y", in any case, decides by content.
                                            // Example: gridFlag "y" with empty innerContent opens
                                            // the list activity; with content and sectionBoxType
                                            // "special_graph" it opens the dynamic content screen;
                                            // with content and another box type it opens the
                                            // content details.
                                            !innerItem.gridFlag.isNullOrEmpty() && innerItem.gridFlag.equals("Y",
                                                ignoreCase = true) -> {
                                                println( "://" + " inner gridflag came " + innerItem.gridFlag)
                                                if (!innerItem.innerContent.isNullOrEmpty()) {
                                                    if (!innerItem.sectionBoxType.isNullOrEmpty() && innerItem.sectionBoxType.equals(
                                                            "SPECIAL_GRAPH",
                                                            true)
                                                    ) {
                                                        Intent(requireActivity(),
                                                            PersonalityProfileDetailDynamicContent::class.java)
                                                    } else {
                                                        Intent(requireActivity(),
                                                            PersonalityProfileContentDetailsActivity::class.java)
                                                    }
                                                } else {
                                                    Intent(requireActivity(),
                                                        PersonalityProfileContentListActivity::class.java)
                                                }
                                            }

                                            else -> {
                                                // Reached by any section type not listed above whose
                                                // gridFlag is not "Y". Only gridFlag "N" combined
                                                // with SPECIAL_GRAPH opens
                                                // DyanmicIndividualModuleActivity; a null, empty or
                                                // other flag, or another box type, falls back to
                                                // content details.
                                                val detailIntent = if (!innerItem.gridFlag.isNullOrEmpty() && innerItem.gridFlag.equals("N",
                                                        ignoreCase = true)
                                                ) {
                                                    if (!innerItem.sectionBoxType.isNullOrEmpty() && innerItem.sectionBoxType.equals(
                                                            "SPECIAL_GRAPH",
                                                            true)
                                                    ) {
                                                        Intent(requireActivity(),
                                                            DyanmicIndividualModuleActivity::class.java)
                                                    } else {
                                                        Intent(requireActivity(),
                                                            PersonalityProfileContentDetailsActivity::class.java)
                                                    }
                                                } else {
                                                    Intent(requireActivity(),
                                                        PersonalityProfileContentDetailsActivity::class.java)
                                                }
                                                println("://" + " saturn detail " + fullContent)
                                                println("://" + " saturn detail " + content)
                                                println("://" + " saturn detail " + innerItem.sectionType)
                                                detailIntent
                                            }
                                        }
                                        // These extras go to every destination. The profile values
                                        // come from the profile fields this fragment keeps, so a
                                        // switch in the dialog carries through.
                                        sectionIntent.putExtra("content", content)
                                        sectionIntent.putExtra("full_content", fullContent)
                                        sectionIntent.putExtra("detailSectionType", innerItem.sectionType)
                                        sectionIntent.putExtra("pageTitle", innerItem.title)
                                        sectionIntent.putExtra("ProfileId", profileId)
                                        sectionIntent.putExtra("ProfileImage", profileImage)
                                        sectionIntent.putExtra("ProfileName", profileName)
                                        println("://" + " prefs.profileName " + prefs.profileName)
                                        println("://" + " prefs.profileName " + prefs.profileId)
                                        // The start uses the plain intent with the extras above
                                        // and no extra launch options.
                                        startActivity(sectionIntent)
                                    } catch (e: Exception) {
                                        // Any failure in serialization, routing or launch is only
                                        // logged, so the tap has no visible effect.
                                        Timber.e(e)
                                    }
                                }
                            }
                        })
                // Set after the layout animation, so the animation plays on the new items of this
                // emission.
                _binding.recyclerView.adapter = personalityProfileAdapter

                // Open the preselected section directly
                try {
                    // This runs on the first emission of the observed data, after which
                    // selectedType is cleared. Each inner item, in any
                    // group, whose section type equals selectedType starts its own detail
                    // activity, so two matches open two screens.
                    if (!selectedType.isNullOrEmpty()) {
                        personalityProfileDetailList.forEach { detail ->
                            for (discountModel in detail.innerItems) {
                                try {
                                    if (discountModel.sectionType.equals(selectedType)) {
                                        // Names are blanked on the list's own model objects before
                                        // serializing, so the sent content carries empty names and
                                        // the adapter's data is changed too.
                                        discountModel.textTransitionName = ""
                                        discountModel.imageTransitionName = ""
                                        discountModel.subtextTransitionName = ""
                                        val gson = Gson()
                                        val content = gson.toJson(discountModel)
                                        val fullContent = gson.toJson(it)
                                        // Preselection always opens content details whatever the
                                        // section type, and sends selectedType but none of the
                                        // profile extras.
                                        val intent = Intent(requireActivity(),
                                            PersonalityProfileContentDetailsActivity::class.java)
                                        intent.putExtra("content", content)
                                        intent.putExtra("full_content", fullContent)
                                        intent.putExtra("selectedType",
                                            selectedType)
                                        startActivity(intent)
                                        println("://" + " content sel content " + selectedType)
                                    }
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            }
                        }
                        // Cleared after the loop, so later emissions, such as a refetch after a
                        // profile switch, do not reopen the section.
                        selectedType = ""
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * The dialog receives the current profileId, and its callback decides whether the switch
     * happens now or after a location is saved.
     */
    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(activity,
            view,
            profileId,
            object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    pid: String, pname: String, pimage: String, hasLocation: Boolean,
                ) {
                    try {
                        // A profile with a location is committed at once and refetched. Otherwise
                        // the choice waits in the temp fields while the alert offers a location
                        // search, and the current profile stays unchanged until that search
                        // succeeds.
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
                            activity?.apply {
                                defaultLocationAlert(this, pname) {
                                    // Started on the fragment, not the activity, so the result is
                                    // delivered to this fragment's onActivityResult with the
                                    // matching request code.
                                    this@BirthChartLandingFragment.startActivityForResult(Intent(requireActivity(),
                                        LocationSearchActivity::class.java), Constants.profileDefaultLocationRequestCode)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or a cancelled search is ignored; the current profile stays and
        // the temp fields keep the pending choice.
        if (requestCode == Constants.profileDefaultLocationRequestCode && resultCode == Activity.RESULT_OK) {
            // Missing extras become empty strings before they are handed to
            // setProfileDefaultLocation.
            NativeUtils.setProfileDefaultLocation(activity, tempProfileId, data?.getStringExtra("PLACE") ?: "",
                data?.getStringExtra("LATITUDE") ?: "", data?.getStringExtra("LONGITUDE") ?: "",
                object : NativeUtils.ListenerProfileDefaultLocation {
                    // On failure only a toast appears; the temp values are not committed.
                    override fun onFailure() { toast(getString(R.string.str_oops_try_later)) }
                    override fun onSuccess() {
                        // The pending profile becomes current only once its location is saved,
                        // then it is refetched and the header refreshed, the same as the
                        // hasLocation path.
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        getDetails()
                        updateProfile()
                    }
                })
        }
    }

    /**
     * Builds one transition that animates view bounds, image matrix and view transforms at the
     * same time rather than in sequence.
     */
    private fun getTransition(): Transition {
        val set =
            TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(ChangeImageTransform())
                addTransition(ChangeTransform())
            }
        return set
    }

    override fun onStarted() {
        // Shown when a request starts; each of the next three callbacks hides it.
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onShowToast(message: String) {
        // Hides the HUD like onSuccess and onFailure; the message is not displayed here.
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    // The permission result is not used
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        }
}
