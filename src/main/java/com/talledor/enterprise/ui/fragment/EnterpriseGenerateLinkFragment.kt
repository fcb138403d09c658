/*
 * Shows an enterprise share screen: a share link, group name, description and share button filled
 * from a start request, above a two-tab pager of member lists. onViewCreated builds the tabs
 * first, then initViews sends the request and observes two LiveData streams. One stream comes from
 * this fragment's view model; the other comes from EnterpriseTabFragment's view model and carries
 * the member and pending counts. The fragment listens to its own tabs to move the pager and
 * restyle custom tab views, and both observers write through the nullable binding, which exists
 * only between onCreateView and onDestroyView.
 */
package com.talledor.enterprise.ui.fragment

import android.annotation.SuppressLint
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.databinding.FragmentEnterpriseGenerateLinkBinding
import com.talledor.enterprise.adapter.ProfileListTabAdapter
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import timber.log.Timber

class EnterpriseGenerateLinkFragment : Fragment(), TabLayout.OnTabSelectedListener, EnterpriseListener {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after its
     * view is gone.
     */
    private var _binding: FragmentEnterpriseGenerateLinkBinding? = null
    /**
     * Throws if read outside that window, so callbacks that may run later use _binding? instead.
     */
    private val binding get() = _binding!!


    @get:Inject
    val viewModel: EnterpriseViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnterpriseGenerateLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Tabs are added before initViews so tab 0 exists for the member-count observer to
            // relabel.
            initTab()
            initViews()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initViews() {
        try {
            val param: HashMap<String, String> = HashMap()
            // The start request is sent with an empty parameter map.
            viewModel.epGetStart(param)

            // Registers this fragment for the view model's callbacks, which arrive at the
            // EnterpriseListener overrides at the end of this class.
            viewModel.setListener(this)

            // The view lifecycle owns this observer, so it stops when this fragment's view is destroyed;
            // every view access goes through _binding?.
            viewModel.getStartLiveData.observe(viewLifecycleOwner) { startModel ->

                _binding?.llContent?.let { visible(it) }

                // Text fields are filled only for a non-null model, while the content block is
                // made visible in either case.
                if (startModel != null) {
                    _binding?.txtShareLink?.text = startModel.details.enterPriseDetails.shareUrl
                    _binding?.txtGroupName?.text = startModel.details.enterPriseDetails.profileName
                    _binding?.tvTogetherButton?.text = startModel.details.enterPriseDetails.shareButtonText
                    _binding?.txtDes?.text = startModel.details.enterPriseDetails.shareText
                }

                // The click listener is replaced on every emission, so sharing uses the most
                // recent model.
                _binding?.rlContiune?.setOnClickListener {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/*"

                    // Subject is the profile name and body is the share URL; a null value falls
                    // back to an empty string.
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, startModel.details.enterPriseDetails.profileName ?: "")
                    sendIntent.putExtra(Intent.EXTRA_TEXT, startModel.details.enterPriseDetails.shareUrl ?: "")

                    // Wrapping the intent in a chooser shows the app picker on each share.
                    startActivity(
                        Intent.createChooser(
                            sendIntent,
                            "Share via"
                        )
                    )
                }

            }

        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }


        // Member counts come from EnterpriseTabFragment.viewModel, not this fragment's viewModel,
        // and the view lifecycle also owns this observer.
        EnterpriseTabFragment.viewModel.profileListLiveData.observe(
            viewLifecycleOwner
        ){listProfile ->
            println(":// EnterpriseGenerateLinkFragment-3 ${listProfile.details.items.size}")

            // Runs only when tab 0 has a custom TextView, and puts the count in front of whatever
            // text that view already shows.
            val tabView = _binding?.tabLayout?.getTabAt( 0)?.customView
            if (tabView is TextView) {
                val fontCSVTxt = tabView.text.toString() // Get the text from the TextView dynamically
                tabView.text = "${listProfile.details.items.size} $fontCSVTxt"
                println(":// onTabSelected font style ")

            }

            // Sets tab 0's own label, e.g. 3 items gives "3 Members"; the pending badge shows the
            // size of requestProfileItems and is then made visible.
            _binding?.tabLayout?.getTabAt( 0)?.text = "${listProfile.details.items.size} Members"
            _binding?.txtPendingCount?.text = listProfile.details.requestProfileItems.size.toString()
            _binding?.txtPendingCount?.let { visible(it) }
        }


        // Copies the link text currently on screen, which is whatever the last emission wrote.
        _binding?.imgCopyLink?.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = _binding?.txtShareLink?.text
            toast(
                this,
                getString(R.string.str_copied_cliboard)
            )
        }
    }


    fun initTab(){
        // Members is index 0 and Pending index 1; the count observer depends on this order.
        _binding?.tabLayout?.addTab (_binding?.tabLayout!!.newTab().setText("Members"))
        _binding?.tabLayout?.addTab (_binding?.tabLayout!!.newTab().setText("Pending"))

        _binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        // The adapter receives the tab count, 2 here, and stays null if the binding is gone.
        val adapter = _binding?.tabLayout?.tabCount?.let {
            ProfileListTabAdapter(childFragmentManager, it)
        }


        _binding?.enterpriseViewPager?.adapter = adapter
        // Swiping the pager updates the selected tab, and the tab listener set below moves the
        // pager on taps, keeping both in step.
        _binding?.enterpriseViewPager?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(_binding?.tabLayout)
        )
        _binding?.tabLayout?.setOnTabSelectedListener (this)

        _binding?.tabLayout?.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.yellow))
        // Indicator height of 5dp converted to pixels
        val tabIndicatorHeightInDp = 5
        // For example, at density 2.0 the 5dp height becomes 10 pixels; toInt drops any fraction.
        val tabIndicatorHeightInPx = (tabIndicatorHeightInDp * resources.displayMetrics.density).toInt()
        _binding?.tabLayout?.setSelectedTabIndicatorHeight(tabIndicatorHeightInPx)

        // Unselected color first, selected second; these apply to the tabs' default text, while
        // custom tab views are recolored in the callbacks below.
        _binding?.tabLayout?.setTabTextColors(
            resources.getColor(R.color.tab_unselect_color),
            resources.getColor(R.color.md_black_1000)
        )
    }
    /**
     * Moves the pager to the tapped tab, then gives a custom TextView tab the bold semibold font
     * and black text.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            _binding?.enterpriseViewPager?.currentItem = tab.position
            val tabView = tab.customView
            if (tabView is TextView) {
                val fontCSV = ResourcesCompat.getFont(requireContext(),  R.font.inter_semibold)
                val typeface = TypefaceCompat.create(requireContext(), fontCSV, Typeface.BOLD)

                tabView.typeface =  typeface// Set the desired font style

                val theColor = ContextCompat.getColor(requireContext(), R.color.md_black_1000)
                tabView.setTextColor(theColor)
                println(":// onTabSelected font style ")
            }

        }

    }

    /**
     * Only the text color is reset here; the typeface set on selection is left unchanged.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            val tabView = tab.customView
            if (tabView is TextView) {
                val theColor = ContextCompat.getColor(requireContext(), R.color.dark_blue_20)
                tabView.setTextColor(theColor)
            }
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun noInternet(isNetAvl: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * The view model's start, success, failure and toast callbacks are received here but take no
     * action.
     */
    override fun onStarted() {

    }

    override fun onSuccess() {

    }

    override fun onFailure(message: String) {

    }

    override fun onShowToast(message: String) {
    }

}
