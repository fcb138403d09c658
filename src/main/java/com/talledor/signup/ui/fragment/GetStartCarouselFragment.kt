/*
 * Shows a horizontally paging carousel of animation slides, then checks saved preferences to
 * decide whether to skip ahead in the sign-up flow. onViewCreated first builds the slide list and
 * wires the RecyclerView with a snap helper and page indicator, then calls restorePreviousStep,
 * which may navigate away at once. The view binding exists only between onCreateView and
 * onDestroyView. The file-level constants are the keys under which saved values are passed to the
 * destination screens.
 */
package com.talledor.signup.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.talledor.R
import com.talledor.databinding.FragmentGetStartCarouselBinding
import com.talledor.signup.adapter.GetStartCarouselAdapter
import com.talledor.signup.model.CarouselModel
import com.talledor.utils.prefs

/**
 * Bundle keys used by restorePreviousStep; the username branch writes the literals "GID" and
 * "Email", which equal ARG_GID and ARG_EMAIL, so renaming either side means changing both.
 */
private const val ARG_NAME = "name"
private const val ARG_GID = "GID"
private const val ARG_EMAIL = "Email"
private const val ARG_FBUSER_ID = "fbUserID"
private const val ARG_FBUSER_TOKEN = "fbUserToken"
private const val ARG_LOC_PRES = "arg_loc_pres"

/**
 * These keys carry birth date, time, place and coordinates and are filled only on the branch that
 * opens getBirthDetailsFragment.
 */
private const val ARG_DOB = "dob_st"
private const val ARG_DISP_DATE = "display_date"
private const val ARG_TOB = "tob_st"
private const val ARG_POB = "pob_st"
private const val ARG_LAT = "lat"
private const val ARG_LON = "lon"
private const val ARG_LOC_OFFSET = "locationOffset"

class GetStartCarouselFragment : Fragment() {

    private var _binding: FragmentGetStartCarouselBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; initViews goes through _binding
     * with safe calls instead.
     */
    private val binding get() = _binding!!
    private val mHandler = Handler()
    /**
     * The adapter is given this same list instance, and initViews clears it first so that a view
     * recreated on back navigation does not end up with duplicate slides.
     */
    private val contentList: MutableList<CarouselModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentGetStartCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The carousel is set up before any restore navigation, so the view is fully wired even
        // when restorePreviousStep leaves the screen straight away.
        initViews()
        restorePreviousStep(view)
    }

    private fun initViews() {
        contentList.clear()
        // All five slides use the same title and description strings; only the animation asset
        // name differs between them.
        val title1 = getString(R.string.str_birth_chart_title)
        val description1 = getString(R.string.str_birth_chart_des)
        contentList.add(
            CarouselModel(
                "startup_screen1.lottie", title1, description1
            )
        )

        val title2 = getString(R.string.str_birth_chart_title)
        val description2 = getString(R.string.str_birth_chart_des)
        contentList.add(
            CarouselModel(
                "startup_screen2.lottie", title2, description2
            )
        )

        val title3 = getString(R.string.str_birth_chart_title)
        val description3 = getString(R.string.str_birth_chart_des)
        contentList.add(
            CarouselModel(
                "startup_screen3.lottie", title3, description3
            )
        )

        val title4 = getString(R.string.str_birth_chart_title)
        val description4 = getString(R.string.str_birth_chart_des)
        contentList.add(
            CarouselModel(
                "startup_screen4.lottie", title4, description4
            )
        )

        val title5 = getString(R.string.str_birth_chart_title)
        val description5 = getString(R.string.str_birth_chart_des)
        contentList.add(
            CarouselModel(
                "startup_screen5.lottie", title5, description5
            )
        )

        // A sixth entry with an empty asset name, title and description is added, so the adapter
        // receives six items.
        contentList.add(
            CarouselModel(
                "",
                "",
                ""
            )
        )

        // This tells the RecyclerView that changes to its items do not change its own size, so it
        // can skip re-measuring itself.
        _binding?.recyclerView?.setHasFixedSize(true)

        // Horizontal orientation with reverseLayout false, so slides run left to right in list
        // order.
        val horizontalLayoutManagaer = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.HORIZONTAL, false
        )

        _binding?.recyclerView?.layoutManager = horizontalLayoutManagaer
        // PagerSnapHelper settles the list on a single item after each scroll or fling, which
        // turns the list into page-by-page paging.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(_binding?.recyclerView)
        _binding?.recyclerView?.adapter = GetStartCarouselAdapter(contentList)
        _binding?.recyclerView?.let { _binding?.pageIndicator?.attachTo(it) }
    }

    // Resumes the sign-up flow at the last step saved in prefs.
    private fun restorePreviousStep(view: View) {

        // Only "***" or an empty string is printed, so the log shows whether a token exists
        // without printing its value.
        println(":// restorePreviousStep-1 ${if (prefs.userToken.isNullOrEmpty()) "" else "***"}")

        // This counts as logged in only if the token is non-empty and is not the literal text
        // "null". In that case the method navigates only when latitude, longitude or offset is
        // missing. For example, latitude "1.5" with an empty longitude opens
        // locationAccessFragment, while all three filled keeps the carousel.
        if (prefs.userToken?.isNotEmpty() == true && prefs.userToken.toString() != "null") {

            if (prefs.latitude.isEmpty() || prefs.longitude.isEmpty() || prefs.locationOffset.isEmpty()) {
                view.findNavController().navigate(R.id.locationAccessFragment)
            }
        } else {

            println(":// restorePreviousStep-2 ${if (prefs.onBoardUserTokenNew.isNullOrEmpty()) "" else "***"}")

            // With an onboarding token, the step is chosen by how far the wizard data got. Email
            // without a name opens the username screen. Email and name without a place opens
            // birthInformationFragment. All three present opens getBirthDetailsFragment. An empty
            // email matches no branch, so the carousel stays.
            if (prefs.onBoardUserTokenNew?.isNotEmpty() == true) {

                println(":// restorePreviousStep-3 ${prefs.wizardProfileName}")

                if (prefs.wizardEmail?.isNotEmpty() == true && prefs.wizardProfileName.isNullOrEmpty()) {

                    println(":// restorePreviousStep-4 ${prefs.wizardEmail}")


                    val bundle = Bundle()
                    bundle.putString("GID", prefs.wizardGID)
                    bundle.putString("Email", prefs.wizardEmail)
                    view.findNavController().navigate(R.id.getUserNameFragment, bundle)

                } else if (prefs.wizardEmail?.isNotEmpty() == true && prefs.wizardProfileName?.isNotEmpty() == true && prefs.wizardPlaceName.isNullOrEmpty()) {

                    val bundle = Bundle()
                    bundle.putString(ARG_NAME, prefs.wizardProfileName)
                    bundle.putString(ARG_GID, prefs.wizardGID)
                    bundle.putString(ARG_EMAIL, prefs.wizardEmail)
                    bundle.putString(ARG_FBUSER_ID, prefs.wizardFbUserID)
                    bundle.putString(ARG_FBUSER_TOKEN, prefs.wizardFbUserToken)

                    view.findNavController().navigate(R.id.birthInformationFragment, bundle)

                } else if (prefs.wizardEmail?.isNotEmpty() == true && prefs.wizardProfileName?.isNotEmpty() == true && prefs.wizardPlaceName?.isNotEmpty() == true) {

                    println(":// restorePreviousStep-5 ${prefs.wizardLatitude}")

                    val bundle = Bundle()
                    bundle.putString(ARG_NAME, prefs.wizardProfileName)
                    bundle.putString(ARG_GID, prefs.wizardGID)
                    bundle.putString(ARG_EMAIL, prefs.wizardEmail)
                    bundle.putString(ARG_FBUSER_ID, prefs.wizardFbUserID)
                    bundle.putString(ARG_FBUSER_TOKEN, prefs.wizardFbUserToken)

                    bundle.putString(ARG_DOB, prefs.wizardDateOfBirth)
                    bundle.putString(ARG_DISP_DATE, prefs.wizardDisplayDob)
                    bundle.putString(ARG_TOB, prefs.wizardTimeOfBirth)
                    bundle.putString(ARG_POB, prefs.wizardPlaceName)
                    bundle.putString(ARG_LAT, prefs.wizardLatitude)
                    bundle.putString(ARG_LON, prefs.wizardLongitude)
                    bundle.putString(ARG_LOC_OFFSET, prefs.wizardLocationOffset)
                    // ARG_LOC_PRES is always passed as an empty string on this path.
                    bundle.putString(ARG_LOC_PRES, "")

                    view.findNavController().navigate(R.id.getBirthDetailsFragment, bundle)

                }


            } else {

                // Without an onboarding token, the same three-way choice is repeated, but only if
                // a Google ID or a Facebook user ID was saved earlier.
                println(":// onBoardUserTokenNew is Empty ${prefs.onBoardUserTokenNew}")

                println(":// wizardGID ${prefs.wizardGID}")
                println(":// wizardEmail ${prefs.wizardEmail}")
                println(":// wizardProfileName ${prefs.wizardProfileName}")

                // Either ID is enough. For example, an empty wizardGID with a non-empty
                // wizardFbUserID, a filled email and name, and a null place name leads to
                // birthInformationFragment.
                if (prefs.wizardGID?.isNotEmpty() == true || prefs.wizardFbUserID?.isNotEmpty() == true) {

                    if (prefs.wizardEmail?.isNotEmpty() == true && prefs.wizardProfileName.isNullOrEmpty()) {

                        println(":// restorePreviousStep-4 ${prefs.wizardEmail}")


                        val bundle = Bundle()
                        // As in the first username branch, only the GID and the email are passed;
                        // the Facebook ID and token are not included.
                        bundle.putString("GID", prefs.wizardGID)
                        bundle.putString("Email", prefs.wizardEmail)
                        view.findNavController().navigate(R.id.getUserNameFragment, bundle)

                    } else if (prefs.wizardEmail?.isNotEmpty() == true && prefs.wizardProfileName?.isNotEmpty() == true && prefs.wizardPlaceName.isNullOrEmpty()) {

                        val bundle = Bundle()
                        bundle.putString(ARG_NAME, prefs.wizardProfileName)
                        bundle.putString(ARG_GID, prefs.wizardGID)
                        bundle.putString(ARG_EMAIL, prefs.wizardEmail)
                        bundle.putString(ARG_FBUSER_ID, prefs.wizardFbUserID)
                        bundle.putString(ARG_FBUSER_TOKEN, prefs.wizardFbUserToken)

                        view.findNavController().navigate(R.id.birthInformationFragment, bundle)

                    } else if (prefs.wizardEmail?.isNotEmpty() == true && prefs.wizardProfileName?.isNotEmpty() == true && prefs.wizardPlaceName?.isNotEmpty() == true) {

                        println(":// restorePreviousStep-5 ${prefs.wizardLatitude}")

                        val bundle = Bundle()
                        bundle.putString(ARG_NAME, prefs.wizardProfileName)
                        bundle.putString(ARG_GID, prefs.wizardGID)
                        bundle.putString(ARG_EMAIL, prefs.wizardEmail)
                        bundle.putString(ARG_FBUSER_ID, prefs.wizardFbUserID)
                        bundle.putString(ARG_FBUSER_TOKEN, prefs.wizardFbUserToken)

                        bundle.putString(ARG_DOB, prefs.wizardDateOfBirth)
                        bundle.putString(ARG_DISP_DATE, prefs.wizardDisplayDob)
                        bundle.putString(ARG_TOB, prefs.wizardTimeOfBirth)
                        bundle.putString(ARG_POB, prefs.wizardPlaceName)
                        bundle.putString(ARG_LAT, prefs.wizardLatitude)
                        bundle.putString(ARG_LON, prefs.wizardLongitude)
                        bundle.putString(ARG_LOC_OFFSET, prefs.wizardLocationOffset)
                        // This bundle matches the one built in the onboarding-token branch key for
                        // key, so both paths hand getBirthDetailsFragment the same arguments.
                        bundle.putString(ARG_LOC_PRES, "")

                        view.findNavController().navigate(R.id.getBirthDetailsFragment, bundle)

                    }

                }
            }
        }
    }
}
