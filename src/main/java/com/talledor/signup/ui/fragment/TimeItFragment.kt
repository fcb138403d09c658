/*
 * Shows the second onboarding screen, fading in the children of a container one after another and
 * moving to astroHacksFragment when Next is tapped. onCreate sends analytics calls tagged
 * "welcome_screen_2" inside a try, so a thrown exception is logged through Timber instead of
 * crashing the screen. onViewCreated starts the reveal animation, attaches the Next listener and
 * sets the highlighted description text.
 */
package com.talledor.signup.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.databinding.FragmentTimeItBinding
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.setSpanWordHighLight
import com.talledor.utils.visible
import timber.log.Timber

class TimeItFragment : Fragment() {
    private var _binding: FragmentTimeItBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One try covers all three calls, so an exception in an earlier call skips the ones after
        // it.
        try {
            logAdustEventWithToken(Constants.welcome_screen_1, "welcome_screen_2")
            fbPurchseEvent(
                eventName = "PageView",
                eventIdentifier = "welcome_screen_2",
                currency = localprice.localCurrencyType,
                price = localprice.togetherMicros.toDouble(), "", "", "", false
            )
            CIOScreenView("welcome_screen_2")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentTimeItBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the reveal replays whenever the view is rebuilt, such as
        // on return from the back stack.
        _binding?.llBlurContainer?.let { revealViews(it) }

        // popUpTo astroHacksFragment with inclusive true removes any existing astroHacksFragment
        // entry, and everything above it, before the new one is pushed, so repeated taps leave a
        // single copy on the back stack.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.astroHacksFragment, true)
            .build()
        _binding?.txtNext?.setOnClickListener {
            view.findNavController().navigate(R.id.astroHacksFragment, null, navOptions)
        }


        _binding?.txtDes?.text = setSpanWordHighLight(
            getString(R.string.str_timeit_des),
            getString(R.string.str_timeit_des_highlight),
            requireContext(),
            "inter_regular"
        )
    }

    /**
     * Only direct children are animated, each as one unit; a nested group fades in along with its
     * parent child.
     */
    private fun revealViews(parent: ViewGroup) {
        println(" childCount ==> ${parent.childCount}")
        for (i in 0 until parent.childCount) {
            parent.getChildAt(i).also { child ->
                child.visible()
                ObjectAnimator.ofFloat(
                    child,
                    View.ALPHA,
                    0f,
                    1f
                ).apply {
                    duration = 750
                    // Staggers the fades: child i starts i × 350 ms after the loop runs, so with a
                    // 750 ms duration the third child (i = 2) starts at 700 ms and is fully opaque
                    // at 1450 ms.
                    startDelay = (i * 350).toLong()
                    start()
                }
            }
        }
    }
}
