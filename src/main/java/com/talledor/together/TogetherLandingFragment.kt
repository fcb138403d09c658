/*
 * Shows the together landing screen, whose texts come from section content cached in prefs as JSON
 * and fetched from the profile endpoint when the cache is not usable. A network check decides
 * between loading content and showing the connection error view. The Lottie animation is picked by
 * language code, and the get-started button swaps in the profile selection screen. Views are
 * reached through a nullable binding that is cleared in onDestroyView, which is why callbacks use
 * _binding?.
 */
package com.talledor.together

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.databinding.ActivityTogetherLandingBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.API
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class TogetherLandingFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws outside
     * that window.
     */
    private var _binding: ActivityTogetherLandingBinding? = null

    private val binding get() = _binding!!

    private val lottieAnimView: LottieAnimationView get() = binding.lottieAnim

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityTogetherLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireContext().isNetworkAvailable()) {
            // The three ! reduce to one: cached content is shown only when both the stored JSON
            // and the change flag are non-empty; otherwise the profile is fetched.
            if (prefs.togetherSectionContentModel.isNotEmpty() && !!!prefs.togetherDataChanged.equals(
                    ""
                )
            ) {
                setViewData()

            } else {
                getData()
            }
            // The error view is hidden as soon as a network is seen, before any fetch result; a
            // fetch failure shows it again.
            _binding?.layConnectionError?.gone()
        } else {
            //showConnectionError
            _binding?.layConnectionError?.visible()
        }


        // Only "hi" selects the _hi animation; every other code, "en" included, uses the default
        // asset.
        if (prefs.selectlanguagecode.equals("en")) {
            lottieAnimView.setAnimation("together_landing_new.lottie")
        } else if (prefs.selectlanguagecode.equals("hi")) {
            lottieAnimView.setAnimation("together_landing_new_hi.lottie")
        } else {
            lottieAnimView.setAnimation("together_landing_new.lottie")
        }

        // Replacing flTogetherTab and adding to the back stack lets Back return to this landing
        // screen.
        _binding?.relativelayoutGetStarted?.setOnClickListener {
            try {
                val togetherProfileSelectFragment = TogetherProfileSelectFragment()
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flTogetherTab, togetherProfileSelectFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setViewData() {
        // fromJson throws on malformed stored JSON; only the call from the network callback sits
        // inside a try.
        val hometodayContent: Models.ProfileUserModel.Detail.TogetherSectionContents = Gson().fromJson(
            prefs.togetherSectionContentModel,
            Models.ProfileUserModel.Detail.TogetherSectionContents::class.java
        )
        _binding?.tvTogetherTitle?.text = hometodayContent.landingPage.title
        _binding?.tvTogetherSubTitle?.text = hometodayContent.landingPage.subText
        _binding?.tvTogetherDescription?.text = hometodayContent.landingPage.description
        _binding?.tvTogetherButton?.text = hometodayContent.landingPage.buttonText
    }

    private fun getData() {
        if (NativeUtils.isNetworkAvailable(requireActivity())) {
            ProgressHUD.show(requireActivity())
            val mService: API? = GetRetrofit.api("profile")

            // The request passes "public", no second argument and the stored profile version.
            val call: Call<Models.ProfileUserModel>? = mService?.getProfileData(
                "public",
                null,
                prefs.profileVersion
            )
            if (call != null) {
                call.enqueue(object : Callback<Models.ProfileUserModel> {

                    // On failure, the progress overlay is removed and the connection error view is
                    // shown.
                    override fun onFailure(call: Call<Models.ProfileUserModel>, t: Throwable) {
                        ProgressHUD.hide()
                        _binding?.layConnectionError?.visible()

                        Timber.d(t)
                    }

                    override fun onResponse(
                        call: Call<Models.ProfileUserModel>,
                        response: Response<Models.ProfileUserModel>
                    ) {
                        try {
                            ProgressHUD.hide()

                            if (response.isSuccessful) {
                                val body: Models.ProfileUserModel? = response.body()
                                if (body != null && body.successFlag == "Y") {
                                    // Setting the flag to "N" makes it non-empty, so the next
                                    // onViewCreated reads the cache instead of fetching. The
                                    // content is stored before setViewData, which reads it back
                                    // from prefs.
                                    prefs.togetherDataChanged = "N"

                                    prefs.setTogetherSectionContentModel(body.details.togetherSectionContent)
                                    setViewData()
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                })
            }

        }
    }
}
