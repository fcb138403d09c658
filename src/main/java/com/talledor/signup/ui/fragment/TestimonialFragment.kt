/*
 * Shows a testimonial onboarding screen whose one button leads either to signup or to the
 * dashboard. onCreate first sends analytics calls tagged "welcome_screen_5", then reads the two
 * optional string arguments that newInstance puts in the fragment's Bundle. onCreateView inflates
 * the view binding, and onViewCreated wires the button and sets the highlighted description text.
 * The button sets prefs.contentScreen, then picks its route by whether a user token is stored.
 */
package com.talledor.signup.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.databinding.FragmentTestimonialBinding
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.Constants
import com.talledor.utils.CIOScreenView
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import com.talledor.utils.setSpanWordHighLight
import kotlin.jvm.JvmStatic

/**
 * Bundle keys used both by newInstance when writing and by onCreate when reading the two
 * arguments, so the two sides must keep using the same constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TestimonialFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Holds the inflated binding; the binding getter force-unwraps it, so reading binding before
     * onCreateView assigns this throws.
     */
    private var _binding: FragmentTestimonialBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logAdustEventWithToken(Constants.welcome_screen_1, "welcome_screen_5")
        fbPurchseEvent(
            eventName = "PageView",
            eventIdentifier = "welcome_screen_5",
            currency = localprice.localCurrencyType,
            price = localprice.togetherMicros.toDouble(), "", "", "", false
        )
        CIOScreenView("welcome_screen_5")
        // arguments is null when the fragment is built without newInstance, and then both params
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            com.talledor.databinding.FragmentTestimonialBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.run {
            txtGetstarted?.setOnClickListener {

                // Set before the branch so the flag is stored whichever route is taken.
                prefs.contentScreen = true

                println("Entered Testimonial Fragment")
                println("userToken == > ${prefs.userToken}")
                // A null or empty token sends the user to signup inside the nav graph; any other
                // value goes straight to the dashboard.
                if (prefs.userToken.isNullOrEmpty()) {
                    view.findNavController().navigate(R.id.userSignupFragment)
                } else {
                    startActivity(
                        Intent(
                            requireContext(),
                            DashboardNewActivity::class.java
                        ).apply {
                            // CLEAR_TASK with NEW_TASK makes the dashboard the root of a fresh
                            // task, so Back from it cannot return to these onboarding screens.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK +
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP +
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                }


            }
        }
        // The full description and its highlight substring come from string resources and are
        // passed with a font name; the returned text replaces txtDes's text.
        _binding?.txtDes?.text = setSpanWordHighLight(
            getString(R.string.str_testimonial_des),
            getString(R.string.str_testimonial_des_highlight),
            requireContext(),
            "inter_regular"
        )
    }


    companion object {
        /**
         * Lets Java callers write TestimonialFragment.newInstance(...) without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TestimonialFragment().apply {
                // Passing values through arguments rather than fields keeps them when the system
                // recreates the fragment, since onCreate reads them back from this Bundle.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
