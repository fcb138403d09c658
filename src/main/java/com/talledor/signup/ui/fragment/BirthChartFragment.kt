/*
 * Runs the first onboarding screen as a horizontally paged carousel, and before showing it may
 * send the user straight back to an unfinished signup step. onCreate logs the "welcome_screen_1"
 * page view. onCreateView binds an empty contentList to an adapter and page indicator.
 * onViewCreated calls restorePreviousStep first, then fills contentList with theme-specific
 * animation files and texts, adds a horizontal layout manager, a pager snap helper and a scroll
 * listener. When scrolling settles on the last page, the listener marks the content screen as seen
 * and opens either signup or, for a stored user token, the dashboard as a new task.
 */
package com.talledor.signup.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.talledor.R
import com.talledor.databinding.FragmentGetStartCarouselBinding
import com.talledor.home.DashboardNewActivity
import com.talledor.signup.adapter.GetStartCarouselAdapter
import com.talledor.signup.model.CarouselModel
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import timber.log.Timber

private const val ARG_DISP_DATE = "display_date"
private const val ARG_DOB = "dob_st"
private const val ARG_EMAIL = "Email"
private const val ARG_FBUSER_ID = "fbUserID"
private const val ARG_FBUSER_TOKEN = "fbUserToken"
private const val ARG_GID = "GID"
private const val ARG_LAT = "lat"
private const val ARG_LOC_OFFSET = "locationOffset"
private const val ARG_LOC_PRES = "arg_loc_pres"
private const val ARG_LON = "lon"
private const val ARG_NAME = "name"
private const val ARG_POB = "pob_st"
private const val ARG_TOB = "tob_st"

class BirthChartFragment : Fragment() {


    private var _binding: FragmentGetStartCarouselBinding? = null
    private val binding get() = _binding!!
    /**
     * Set to true only after onViewCreated finishes the carousel setup without an exception; in
     * this class it is read only by a log line.
     */
    var pageLoaded = false


        /**
         * The same list object is passed to every adapter this fragment creates, so refilling it
         * and notifying the adapter changes what the carousel shows.
         */
        val contentList: MutableList<CarouselModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println(":// birthchart carousel oncreate")
        logAdustEventWithToken(Constants.welcome_screen_1,"welcome_screen_1")
        fbPurchseEvent("PageView","welcome_screen_1",
            localprice.localCurrencyType, localprice.togetherMicros.toDouble() ,"","","",false)

        CIOScreenView("welcome_screen_1")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentGetStartCarouselBinding.inflate(inflater, container, false)
        println(":// birthchart carousel onCreateView $pageLoaded")
        // Clearing here means a view recreated from the back stack starts empty and does not keep
        // items added by an earlier onViewCreated.
        contentList.clear()
        binding.recyclerView.adapter = GetStartCarouselAdapter(contentList)
        // Attaching the indicator to the recycler lets it follow the current page; it is attached
        // again after every new adapter below.
        binding.pageIndicator.attachTo(binding.recyclerView)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        println(":// birthchart carousel onstrat")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println(":// birthchart carousel onViewCreated")

        try {
            // Runs before the carousel is built. If it navigates away, the rest of this try block
            // still runs in the same call on the outgoing view.
            restorePreviousStep(view)
            val currentNightMode = requireContext().isNightModeEnabled()
            // Chooses the asset variant; for example, with night mode on the first page loads
            // "startup_screen1_dark.lottie".
            val theme = if (currentNightMode) "dark" else "light"


            binding.pageIndicator.invalidate()
            // Cleared again so that repeated onViewCreated calls on the same instance do not stack
            // up duplicate pages.
            contentList.clear()
            contentList.add(
                    CarouselModel(
                        "startup_screen1_${theme}.lottie",
                        getString(R.string.str_birth_chart_title),
                        getString(R.string.str_birth_chart_des)
                ))

            contentList.add(
                CarouselModel(
                    "startup_screen2_${theme}.lottie",
                    getString(R.string.str_transform_life_title),
                    getString(R.string.str_startup_des_tf)
            ))

            contentList.add(
                CarouselModel(
                    "startup_screen3_${theme}.lottie",
                    getString(R.string.str_timeit_title),
                    getString(R.string.str_timeit_des)
            ))

            contentList.add(
                CarouselModel(
                    "startup_screen4_${theme}.lottie",
                    getString(R.string.str_astro_hack_title),
                    getString(R.string.str_astro_hack_des)
            ))

            contentList.add(
                CarouselModel(
                    "startup_screen5_${theme}.lottie",
                    getString(R.string.str_testimonial_title),
                    getString(R.string.str_testimonial_des)
            ))
            contentList.add(
                CarouselModel(
                    "startup_screen5_${theme}.lottie",
                    getString(R.string.str_testimonial_title),
                    getString(R.string.str_testimonial_des)
            ))
            // Tells the adapter attached in onCreateView that the list was refilled; without this
            // it would keep drawing the empty list.
            _binding?.recyclerView?.adapter?.notifyDataSetChanged()

            _binding?.recyclerView?.setHasFixedSize(true)
            // Horizontal and not reversed, so position 0 is the leftmost page. The scroll
            // listener's last-page test relies on this manager.
            val manager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            _binding?.recyclerView?.layoutManager = manager
            _binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    try {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The destination is chosen only when scrolling has come to rest on the
                        // last index. With the six entries added above, that is position 5, so
                        // dragging past earlier pages never triggers it.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findFirstVisibleItemPosition() == contentList.size - 1) {

                            // Recorded before branching, so both routes below mark the carousel as
                            // seen.
                            prefs.contentScreen = true
                            // A token that is null, empty or the literal text "null" counts as not
                            // signed in.
                            if (prefs.userToken.isNullOrEmpty() || prefs.userToken == "null") {
                                requireView().findNavController().navigate(R.id.userSignupFragment)
                            } else {

                                val intent = Intent(requireContext(), DashboardNewActivity::class.java)
                                // CLEAR_TASK together with NEW_TASK makes the dashboard the root
                                // of a fresh task, so Back from it cannot return to this carousel.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)

                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions in the callback, such as requireView failing once the view is
                        // gone, are printed and swallowed so a scroll event cannot crash the app.
                        e.printStackTrace()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                }
            })
            // PagerSnapHelper moves at most one page per fling. The override only logs the child
            // count and returns the parent's target.
            val snapHelper: SnapHelper = object : PagerSnapHelper() {
                override fun findTargetSnapPosition(
                    layoutManager: RecyclerView.LayoutManager,
                    velocityX: Int,
                    velocityY: Int
                ): Int {
                    println(":// snapheleper posiotn ${layoutManager.childCount}")
                    return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)

                }
            }
            // Binds the snap behaviour to the recycler; attaching a second snap helper to the same
            // recycler would throw, and this runs once per view.
            snapHelper.attachToRecyclerView(_binding?.recyclerView)

            // A fresh adapter over the same list replaces the earlier one, the indicator is
            // attached to the recycler again, and the pager scrolls back to page 0.
            _binding?.recyclerView?.adapter = GetStartCarouselAdapter(contentList)
            _binding?.recyclerView?.let { recyclerView -> _binding?.pageIndicator?.attachTo(recyclerView) }
            _binding?.recyclerView?.smoothScrollToPosition(0)
            pageLoaded = true
        } catch (ex: Exception) {
            // Any exception during setup is only logged, leaving the carousel in whatever state
            // the steps before it reached.
            Timber.e(ex)
        }
    }

    // Sends the user back to the signup step that was left unfinished
    private fun restorePreviousStep(view: View) {
        // Signed-out users are resumed in the wizard only if they have an onboarding token or,
        // failing that, a GID or fbUserID. The target depends on which wizard fields are filled:
        // email without name goes to the name screen; email and name without place go to the
        // signup form; all three go to birth details. Without a wizard email, no navigation
        // happens.
        if (prefs.userToken.isNullOrEmpty() || prefs.userToken == "null") {
            println(":// restorePreviousStep-2 ${prefs.onBoardUserTokenNew}")

            if (!prefs.onBoardUserTokenNew.isNullOrEmpty()) {

                println(":// restorePreviousStep-3 ${prefs.wizardProfileName}")
                // For example, wizardEmail set and wizardProfileName empty sends only GID and
                // Email to getUserNameFragment.
                if (!prefs.wizardEmail.isNullOrEmpty() && prefs.wizardProfileName.isNullOrEmpty()) {
                    val bundle = Bundle()

                    println(":// restorePreviousStep-4 ${prefs.wizardEmail}")
                    bundle.putString("GID", prefs.wizardGID)
                    bundle.putString("Email", prefs.wizardEmail)

                    view.findNavController().navigate(R.id.getUserNameFragment, bundle)
                } else if (!prefs.wizardEmail.isNullOrEmpty() && !prefs.wizardProfileName.isNullOrEmpty() && prefs.wizardPlaceName.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("name", prefs.wizardProfileName)
                    bundle.putString("GID", prefs.wizardGID)
                    bundle.putString("Email", prefs.wizardEmail)
                    bundle.putString("fbUserID", prefs.wizardFbUserID)
                    bundle.putString("fbUserToken", prefs.wizardFbUserToken)
                    view.findNavController().navigate(R.id.signupFormFragment, bundle)
                } else if (!prefs.wizardEmail.isNullOrEmpty() && !prefs.wizardProfileName.isNullOrEmpty() && !prefs.wizardPlaceName.isNullOrEmpty()) {

                    println(":// restorePreviousStep-5 ${prefs.wizardLatitude}")
                    val bundle = Bundle()
                    bundle.putString("name", prefs.wizardProfileName)
                    bundle.putString("GID", prefs.wizardGID)
                    bundle.putString("Email", prefs.wizardEmail)
                    bundle.putString("fbUserID", prefs.wizardFbUserID)
                    bundle.putString("fbUserToken", prefs.wizardFbUserToken)
                    bundle.putString("dob_st", prefs.wizardDateOfBirth)
                    bundle.putString("display_date", prefs.wizardDisplayDob)
                    bundle.putString("tob_st", prefs.wizardTimeOfBirth)
                    bundle.putString("pob_st", prefs.wizardPlaceName)
                    bundle.putString("lat", prefs.wizardLatitude)
                    bundle.putString("lon", prefs.wizardLongitude)
                    bundle.putString("locationOffset", prefs.wizardLocationOffset)
                    // GetBirthDetailsFragment falls back to its "Closest" default only when this
                    // key is absent, so the empty string sent here is the value it uses.
                    bundle.putString("arg_loc_pres", "")
                    view.findNavController().navigate(R.id.getBirthDetailsFragment, bundle)
                }

            } else if (!prefs.wizardGID.isNullOrEmpty() || !prefs.wizardFbUserID.isNullOrEmpty()) {
                // Same three resume cases as above, for users who have a GID or fbUserID but no
                // onboarding token.
                if (!prefs.wizardEmail.isNullOrEmpty() && prefs.wizardProfileName.isNullOrEmpty()) {
                    val bundle = Bundle()

                    println(":// restorePreviousStep-4 ${prefs.wizardEmail}")
                    bundle.putString("GID", prefs.wizardGID)
                    bundle.putString("Email", prefs.wizardEmail)

                    view.findNavController().navigate(R.id.getUserNameFragment, bundle)
                } else if (!prefs.wizardEmail.isNullOrEmpty() && !prefs.wizardProfileName.isNullOrEmpty() && prefs.wizardPlaceName.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("name", prefs.wizardProfileName)
                    bundle.putString("GID", prefs.wizardGID)
                    bundle.putString("Email", prefs.wizardEmail)
                    bundle.putString("fbUserID", prefs.wizardFbUserID)
                    bundle.putString("fbUserToken", prefs.wizardFbUserToken)
                    view.findNavController().navigate(R.id.signupFormFragment, bundle)
                } else if (!prefs.wizardEmail.isNullOrEmpty() && !prefs.wizardProfileName.isNullOrEmpty() && !prefs.wizardPlaceName.isNullOrEmpty()) {

                    println(":// restorePreviousStep-5 ${prefs.wizardLatitude}")
                    val bundle = Bundle()
                    bundle.putString("name", prefs.wizardProfileName)
                    bundle.putString("GID", prefs.wizardGID)
                    bundle.putString("Email", prefs.wizardEmail)
                    bundle.putString("fbUserID", prefs.wizardFbUserID)
                    bundle.putString("fbUserToken", prefs.wizardFbUserToken)
                    bundle.putString("dob_st", prefs.wizardDateOfBirth)
                    bundle.putString("display_date", prefs.wizardDisplayDob)
                    bundle.putString("tob_st", prefs.wizardTimeOfBirth)
                    bundle.putString("pob_st", prefs.wizardPlaceName)
                    bundle.putString("lat", prefs.wizardLatitude)
                    bundle.putString("lon", prefs.wizardLongitude)
                    bundle.putString("locationOffset", prefs.wizardLocationOffset)
                    bundle.putString("arg_loc_pres", "")
                    view.findNavController().navigate(R.id.getBirthDetailsFragment, bundle)
                }
            }

        } else if (prefs.latitude.isNullOrEmpty() || prefs.longitude.isNullOrEmpty() || prefs.locationOffset.isNullOrEmpty()) {
            view.findNavController().navigate(R.id.locationAccessFragment)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; the lifecycle methods below use the nullable field so they do
        // nothing while no view exists.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume installs a new adapter over the same list, scrolls back to the first page
        // and re-attaches the indicator to the recycler.
        _binding?.recyclerView?.adapter = GetStartCarouselAdapter(contentList)
        _binding?.recyclerView?.smoothScrollToPosition(0)
        _binding?.recyclerView?.adapter?.notifyDataSetChanged()
        _binding?.recyclerView?.let { recyclerView -> _binding?.pageIndicator?.attachTo(recyclerView) }

    }


    override fun onPause() {
        super.onPause()

        // Repeats the resume reset on pause, so the carousel is back on page 0 whenever the user
        // returns.
        _binding?.recyclerView?.adapter = GetStartCarouselAdapter(contentList)
        _binding?.recyclerView?.smoothScrollToPosition(0)
        _binding?.recyclerView?.adapter?.notifyDataSetChanged()
        _binding?.recyclerView?.let { recyclerView -> _binding?.pageIndicator?.attachTo(recyclerView) }

    }

    }
