/*
 * Shows the Discover landing screen: it inflates the layout, wires the search and bookmark
 * buttons, asks the view model for landing data and builds a vertical list from each response. The
 * fragment registers itself with the view model so that onStarted, onSuccess and onFailure toggle
 * the progress bar. It is also passed to the list adapter, so item taps come back through
 * selectedItem and are routed by id and page type. The binding must be inflated in onCreateView
 * before bindingViews runs in onViewCreated, because every observer and callback touches it.
 */
package com.talledor.discover.ui.fargment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.Fragment
import com.talledor.App
import com.talledor.databinding.FragmentDiscoverLandingBinding
import com.talledor.discover.adapter.DiscoverLandingBaseAdapter
import com.talledor.discover.listener.DiscoverItemClickListener
import com.talledor.discover.listener.DiscoverListener
import com.talledor.discover.ui.ArticleDeatilsWisdomActivity
import com.talledor.discover.ui.DiscoverSearchActivity
import com.talledor.discover.ui.DiscoverSeeAllActivity
import com.talledor.discover.ui.MemberExclusiveDetailActivity
import com.talledor.discover.ui.VideoListActivity
import com.talledor.discover.ui.WisdomDetailsActivity
import com.talledor.discover.viewmodel.DiscoverViewModel
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.deleteFileCache
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class DiscoverLandingFragment() : Fragment(), DiscoverListener,
    DiscoverItemClickListener {

    private lateinit var binding: FragmentDiscoverLandingBinding

    /**
     * Created lazily through ViewModelProvider scoped to this fragment, so the first access in
     * bindingViews creates it and later accesses reuse the same instance.
     */
    @get:Inject
    val viewModel: DiscoverViewModel by lazy {
        ViewModelProvider(this).get(
            DiscoverViewModel::class.java


        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentDiscoverLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingViews()
    }

    private fun bindingViews() {
        // Registered before getData runs so that the request's onStarted callback already reaches
        // this fragment and shows the progress bar.
        viewModel.setListener(this)


        // The background image is visible only in night mode and removed from layout otherwise.
        if (requireActivity().isNightModeEnabled()) {
            binding.imgBackground.visible()

        } else {
            binding.imgBackground.gone()
        }


        binding.imageSearch.setOnClickListener {

            val intent = Intent(requireActivity(), DiscoverSearchActivity::class.java)
            requireActivity().startActivity(intent)


        }
        binding.imageFav.setOnClickListener {
            // Opens the same see-all screen that selectedItem uses for a MY_BOOKMARKS id.
            requireActivity().gotoActivity(

                DiscoverSeeAllActivity::class,
                mapOf("CategoryType" to "MY_BOOKMARKS")
            )
        }


        // Tied to viewLifecycleOwner, so emissions stop once the view is destroyed. Each emission
        // builds a fresh adapter that replaces the previous one, and any exception while reading
        // the response is logged instead of crashing.
        viewModel.discoverLandingLiveData.observe(viewLifecycleOwner) {
            try {

                println(
                    "://" +
                            " details sections $it"
                )


                // The header stays hidden until the first landing response arrives.
                binding.rlHeader.visible()
                val adapter = DiscoverLandingBaseAdapter(
                    requireActivity(),
                    it.details.items, this@DiscoverLandingFragment
                )

                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                binding.recyclerView.adapter = adapter


            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        getData("articles")


    }


    // Clears the article file cache and reloads without cache when the server reports a new article version
    private fun getCacheData() {

        val params: HashMap<String, String> = HashMap()
        params["UpdatedVersionFlag"] = "Y"

        viewModel.getCacheFlag(params)
        // Observed with the activity as owner, so this observer stays registered for the
        // activity's lifetime rather than the fragment view's.
        viewModel.cacheModelLiveData.observe(requireActivity()) {


            try {
                // If the stored version is 3 and the server reports 4, the cached articles folder
                // is deleted, 4 is saved and the reload uses the no-cache header. Equal versions
                // keep the articles header.
                if (it.details.articleVersion != getPrefs().articleVersion) {
                    deleteFileCache(App.appContext?.cacheDir, "articles")
                    // Saved before reloading so that getData sends the new value as CacheVersion
                    // and the next comparison matches.
                    getPrefs().articleVersion = it.details.articleVersion

                    getData("no-cache")
                } else {
                    getData("articles")

                }

            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }
    }

    /**
     * The header argument comes from callers as either articles or no-cache and is passed
     * unchanged as the third argument of discoverLanding. The location values are read from
     * preferences on every call.
     */
    private fun getData(header: String) {
        val calendar: Calendar = Calendar.getInstance(Locale.US)

        val params: HashMap<String, String> = HashMap()
        params["Latitude"] = getPrefs().latitude
        params["Longitude"] = getPrefs().longitude
        params["LocationOffset"] = getPrefs().locationOffset
        params["UpdateVersionFlag"] = "C"
        params["ListType"] = ""
        params["CacheVersion"] = getPrefs().articleVersion
        params["UpdatedVersionFlag"] = "AA"
        params["MemberExclusiveFlag"] = "Y"
        params["MemberExclusiveWebinar"] = "B"

        // The US locale keeps the date digits ASCII whatever the device language, producing a
        // four-digit year followed by a two-digit month and day.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formattedDate = format.format(calendar.getTime())
        params["Date"] = formattedDate
        params["TriggerFlag"] = "Y"



        viewModel.discoverLanding(params, "articles", header)

    }


    /**
     * Does nothing, so connectivity changes have no visible effect on this screen.
     */
    override fun noInternet(isNetAvl: Boolean) {
    }

    /**
     * The progress bar is shown when a request starts and hidden in onSuccess or onFailure.
     */
    override fun onStarted() {
        binding.ProgressBar.visible()

    }

    override fun onSuccess() {
        binding.ProgressBar.gone()
    }

    override fun onFailure(message: String) {
        binding.ProgressBar.gone()
    }

    override fun onShowToast(message: String) {

    }

    /**
     * Special ids are matched case-insensitively first. For example, member_exclusive opens the
     * see-all screen with CategoryType member_exclusive, keeping the caller's casing. Any other id
     * is treated as an article id.
     */
    override fun selectedItem(id: String, pageType: String, categoryName: String) {
        try {


            println(
                "://" +
                        " selectedItem $id"
            )
            if (id.equals("SUBSCRIPTION", true)) {
                requireActivity().gotoActivity(

                    SubscriptionActivity::class,
                    mapOf("PremiumTagType" to "DISCOVER", "sectionName" to "LANDING")
                )
            } else if (id.equals("MY_BOOKMARKS", true) || id.equals(
                    "MEMBER_EXCLUSIVE",
                    true
                )
            ) {
                requireActivity().gotoActivity(

                    DiscoverSeeAllActivity::class,
                    mapOf("CategoryType" to id)
                )
            } else if (id.equals("MEMBER_EXCLUSIVE_WEBINAR", true)) {
                "discover_member_exclusive_webinar".event(false)
                // Webinar ids record the analytics event on the previous line and then open the
                // video list.
                requireActivity().gotoActivity(

                    VideoListActivity::class,
                    mapOf("CategoryType" to id)
                )
            } else {

                // pageType is compared case-sensitively: Type2 opens the wisdom details screen,
                // Type5 opens the member exclusive detail screen, and every other value falls
                // through to the article details screen. Each screen receives the id as articleId.
                if (pageType == "Type2") {
                    val intent = Intent(activity, WisdomDetailsActivity::class.java)
                    intent.putExtra("articleId", id)
                    requireActivity().startActivity(intent)
                } else if (pageType == "Type5") {
                    val intent = Intent(requireActivity(), MemberExclusiveDetailActivity::class.java)
                    intent.putExtra("articleId", id)
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, ArticleDeatilsWisdomActivity::class.java)
                    intent.putExtra("articleId", id)
                    requireActivity().startActivity(intent)
                }


            }


        } catch (ex: Exception) {
            // A failure while starting a screen is logged and leaves the user on the landing list.
            Timber.e(ex)
        }

    }
}
