/*
 * Builds the enterprise share screen: it shows a share link with two tabs, Members and Pending,
 * and each tab is backed by a page in a view pager. onCreate inflates the binding and builds the
 * tabs and pager. It then wires data: this activity's view model fills the link, title,
 * description and share button. A view model held on EnterpriseTabFragment supplies the member
 * count for the first tab label and the pending badge. Tab callbacks keep the pager and tab
 * styling in step, while the EnterpriseListener callbacks do nothing.
 */
package com.talledor.enterprise.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseShareBinding
import com.talledor.enterprise.adapter.ProfileListTabAdapter
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.ui.fragment.EnterpriseTabFragment
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.gone
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import timber.log.Timber

class EnterpriseShareActivity : BaseActivity(), TabLayout.OnTabSelectedListener,
    EnterpriseListener {
    private lateinit var binding: ActivityEnterpriseShareBinding

    /**
     * Created lazily through ViewModelProvider on first access and scoped to this activity, so the
     * same instance survives configuration changes.
     */
    @get:Inject
    val viewModel: EnterpriseViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseViewModel::class.java)
    }


    /*** Called when the activity is first created. ***/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initTab has to run before initViews, because the profile list observer relabels tab 0
        // and needs that tab to exist.
        initTab()
        initViews()

    }

    /****
     * Method        : initViews
     * Description   : Setup action to all UI elements
     * ****/
    private fun initViews() {
        try {
            val params: HashMap<String, String> = HashMap()
            // An empty parameter map is sent with the start request. The observer is registered
            // after the request, but LiveData still hands the latest value to a newly active
            // observer, so an early result is not lost.
            viewModel.epGetStart(params)
            viewModel.setListener(this)
            viewModel.getStartLiveData.observe(this) { model ->
                visible(binding.llContent)
                if (model != null) {
                    binding.txtShareLink.text = model.details.enterPriseDetails.shareUrl
                    binding.txtGroupName.text = model.details.enterPriseDetails.profileName
                    binding.tvTogetherButton.text = model.details.enterPriseDetails.shareButtonText
                    binding.txtDes.text = model.details.enterPriseDetails.shareText
                }


                // The click listener is replaced on each emission, so sharing always uses the most
                // recent model. A null profile name or share URL falls back to an empty string.
                binding.rlContiune.setOnClickListener {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.setType("text/*")
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, model.details.enterPriseDetails.profileName?:"")
                    sendIntent.putExtra(Intent.EXTRA_TEXT, model.details.enterPriseDetails.shareUrl?:"")
                    startActivity(Intent.createChooser(sendIntent, "Share via"))
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // The Members label and the pending badge come from the view model reached through
        // EnterpriseTabFragment, not from this activity's own view model.
        EnterpriseTabFragment.viewModel.profileListLiveData.observe(this) {
            println("://" + " EnterpriseGenerateLinkFragment-3 " + it.details.items.size)
            binding.tabLayout.apply {
                val tab = getTabAt(0)
                val view: View? = tab?.customView;
                // The tabs created in initTab have no custom view, so this branch runs only if a
                // custom TextView is attached to tab 0.
                if (view is TextView) {
                    var textView = view
                    val tabText = textView.text.toString()
                    textView.text = it.details.items.size.toString() + " " + tabText
                    println("://" + " onTabSelected font style ")
                }
            }

            // The label is built from the member count; three items gives "3 Members".
            binding.tabLayout.getTabAt(0)?.setText(
                it.details.items.size.toString() + " " + "Members"
            )
            // The badge shows the number of pending requests, for example "2", and is hidden when
            // the list is empty.
            if (it.details.requestProfileItems.size > 0) {
                visible(binding.txtPendingCount)
                binding.txtPendingCount.text = it.details.requestProfileItems.size.toString()
            } else {
                gone(binding.txtPendingCount)
            }
        }
        binding.imgCopyLink.setOnClickListener {
            val clipboard: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever link text is currently displayed, which is the share URL from the
            // latest start-data emission.
            clipboard.text = binding.txtShareLink.text
            toast(getString(R.string.str_copied_cliboard))
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }


    fun initTab() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Members"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Pending"))
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // The adapter receives the tab count, which is two here, so the pager has one page per
        // tab.
        val adapter =
            ProfileListTabAdapter(supportFragmentManager, binding.tabLayout.tabCount)
        binding.enterpriseViewPager.adapter = adapter
        // Swiping the pager selects the matching tab here, and tapping a tab moves the pager in
        // onTabSelected, which keeps the two in sync in both directions.
        binding.enterpriseViewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )
        binding.tabLayout.setOnTabSelectedListener(this)

        //Set default color value to active and inactive tabs
        binding.tabLayout.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.yellow
            )
        )
        // Converts 5 dp to pixels; at a density of 2.0 the indicator is 10 px tall.
        binding.tabLayout.setSelectedTabIndicatorHeight((5 * resources.displayMetrics.density).toInt())
        binding.tabLayout.setTabTextColors(
            resources.getColor(R.color.tab_unselect_color),
            resources.getColor(R.color.txt_color_black)
        )


    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null){
            binding.enterpriseViewPager.currentItem = tab.position
            val v: View? = tab.customView;
            if (v is TextView) {
                // Only custom TextView tabs are restyled, with the semibold font in bold and black
                // text.
                val tf = TypefaceCompat.create(this, ResourcesCompat.getFont(this, R.font.inter_semibold), Typeface.BOLD)
                val textView = v
                textView.typeface = tf
                textView.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.md_black_1000
                    )
                )
                println("://" + " onTabSelected font style ")
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null){
            val v: View? = tab.customView;
            if (v is TextView) {
                val textView = v
                textView.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_blue_20
                    )
                )
            }


            // Clears the tab view background whenever a tab loses selection.
            tab.view.background = null
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * The view model reports through these callbacks after setListener, but this screen ignores
     * every status event.
     */
    override fun onSuccess() {
    }

    override fun onFailure(message: String) {
    }

    override fun onShowToast(message: String) {
    }

    override fun onStarted() {
    }

    override fun noInternet(isNetAvl: Boolean) {
    }
}
