/*
 * Shows an enterprise share link in a bottom sheet, above a two-tab pager of members and pending
 * requests. The view binding lives from onCreateView to onDestroyView, and onActivityCreated then
 * builds the tabs before wiring data. initViews asks the view model to start loading and observes
 * its result to fill the texts and the share button. A profile list observed from
 * EnterpriseTabFragment.viewModel puts member and pending counts on the tabs. Tab taps move the
 * pager, and pager swipes move the tab selection.
 */
package com.talledor.enterprise.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.databinding.FragmentEnterpriseGenerateLinkBinding
import com.talledor.enterprise.adapter.ProfileListTabAdapter
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import timber.log.Timber

class EnterpriseShareBottomSheet : BottomSheetDialogFragment() , TabLayout.OnTabSelectedListener,
    EnterpriseListener {

    /**
     * Non-null only between onCreateView and onDestroyView; code that may run outside that window
     * goes through this field with safe calls.
     */
    private var _binding: FragmentEnterpriseGenerateLinkBinding? = null

    /**
     * ViewModelProvider(this) scopes the view model to this sheet; lazy creates it on first access
     * and reuses it afterwards.
     */
    @get:Inject
    val viewModel: EnterpriseViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseViewModel::class.java)
    }

    /**
     * Throws NullPointerException if read while _binding is null, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnterpriseGenerateLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone; later callbacks find null and skip their
        // work.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initTab runs first so that tab 0 already exists when the profile-list observer renames
        // it.
        initTab()
        initViews()


    }

    private fun initViews() {

        try {
            // Passed to epGetStart as an empty request map.
            val map : HashMap<String,String> = HashMap()
            viewModel.epGetStart(map)
            // Registers this sheet for view-model callbacks, whose handlers below are empty.
            viewModel.setListener(this)

            // The observer is bound to this sheet's view lifecycle, so it stops when the view is
            // gone; every view access below goes through _binding?.
            viewModel.getStartLiveData.observe(viewLifecycleOwner, Observer { model ->
                _binding?.llContent?.visible()
                // Text fields are filled only for a non-null model.
                if (model!=null){
                    _binding?.txtShareLink?.text = model.details.enterPriseDetails.shareUrl
                    _binding?.txtGroupName?.text = model.details.enterPriseDetails.profileName
                    _binding?.tvTogetherButton?.text = model.details.enterPriseDetails.shareButtonText
                    _binding?.txtDes?.text = model.details.enterPriseDetails.shareText
                }



                // Set again on every emission, so the click always uses the latest model.
                _binding?.rlContiune?.setOnClickListener {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/*"
                    // A null name or URL becomes an empty string in the share intent.
                    intent.putExtra(Intent.EXTRA_SUBJECT, model.details.enterPriseDetails.profileName?:"")
                    intent.putExtra(Intent.EXTRA_TEXT, model.details.enterPriseDetails.shareUrl?:"")
                    // The chooser asks the user to pick a target app on every tap.
                    startActivity(Intent.createChooser(intent, "Share via"))
                }

            })

        }catch (e:Exception){
            // Only setup inside the try is caught and logged; the observers below are still
            // registered.
            Timber.e(e)
        }



        // Observes a list held by EnterpriseTabFragment.viewModel rather than by this sheet's own
        // view model.
        EnterpriseTabFragment.viewModel.profileListLiveData.observe(viewLifecycleOwner, Observer { model ->
            println(":// EnterpriseGenerateLinkFragment-3 " + model.details.items.size)
            val tabs = _binding?.tabLayout?.getTabAt(0)
            val tabsChild = tabs?.customView

            if (tabsChild is TextView) {
                val text = tabsChild.text.toString()
                // Prefixes the count to the current text, e.g. 3 items and "Members" gives "3
                // Members".
                tabsChild.text = model.details.items.size.toString() + " " + text
                println(":// onTabSelected font style ")
            }



            // Sets the tab text from the item count, e.g. 3 items gives "3 Members".
            _binding?.tabLayout?.getTabAt(0)?.setText(model.details.items.size.toString() + " Members")


            // The pending count comes from requestProfileItems, e.g. 2 requests show "2".
            _binding?.txtPendingCount?.text = model.details.requestProfileItems.size.toString()
            _binding?.txtPendingCount?.visible()

        })



        _binding?.imgCopyLink?.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Copies whatever the share-link view shows at tap time.
            clipboard.setText(_binding?.txtShareLink?.text)
            toast(getString(R.string.str_copied_cliboard))

        }

    }


    fun initTab(){
        // Index 0 is Members and index 1 is Pending; tabCount (2) sizes the adapter.
        _binding?.tabLayout?.addTab(binding.tabLayout.newTab().setText("Members"))
        _binding?.tabLayout?.addTab(binding.tabLayout.newTab().setText("Pending"))
        _binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_FILL

        val adapter = _binding?.tabLayout?.let {
            ProfileListTabAdapter(
                childFragmentManager, it.tabCount
            )
        }

        _binding?.enterpriseViewPager?.adapter = adapter
        // Together with the tab listener below, this keeps pager and tabs in step in both
        // directions.
        _binding?.enterpriseViewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        _binding?.tabLayout?.setOnTabSelectedListener(this)
        _binding?.tabLayout?.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.yellow
            )
        )
        // Converts 5 dp to pixels, e.g. density 3.0 gives 15 px.
        _binding?.tabLayout?.setSelectedTabIndicatorHeight((5 * resources.displayMetrics.density).toInt())
        // The first color applies to unselected tabs and the second to the selected tab.
        _binding?.tabLayout?.setTabTextColors(
            resources.getColor(R.color.tab_unselect_color),
            resources.getColor(R.color.md_black_1000)
        )
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            _binding?.enterpriseViewPager?.currentItem = it.position

            val tabs = tab.customView
            // Only tabs with a TextView custom view get the semibold bold font and black color.
            if (tabs is TextView) {
                val typeface = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)
                tabs.typeface = TypefaceCompat.create(requireContext(), typeface, Typeface.BOLD)
                tabs.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_black_1000))
                println(":// onTabSelected font style ")
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            val tabsChild = tab.customView
            if (tabsChild is TextView) {
                // Only the text color changes here.
                tabsChild.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark_blue_20
                    )
                )
            }
        }

    }

    /**
     * Reselecting a tab has no effect.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }



    /**
     * EnterpriseListener callbacks have empty bodies, so events sent through the listener change
     * nothing on this screen.
     */
    override fun onStarted() {

    }

    override fun onSuccess() {

    }

    override fun onFailure(message: String) {

    }

    override fun onShowToast(message: String) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }


}
