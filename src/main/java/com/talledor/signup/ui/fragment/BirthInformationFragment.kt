/*
 * Shows an interstitial screen with the user's name, then moves on to the signup form by itself
 * after a delay. It forwards the name, GID, Email, fbUserID and fbUserToken arguments unchanged.
 * The next button is hidden, back presses are consumed while the fragment is started, and
 * onDestroyView cancels the pending delayed navigation.
 */
package com.talledor.signup.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.databinding.FragmentBirthInformationBinding
import com.talledor.utils.gone
import timber.log.Timber

private const val ARG_EMAIL = "Email"
private const val ARG_FBUSER_ID = "fbUserID"
private const val ARG_FBUSER_TOKEN = "fbUserToken"
private const val ARG_GID = "GID"
private const val ARG_NAME = "name"

/**
 * A simple [Fragment] subclass.
 * Use the [BirthInformationFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@Suppress("DEPRECATION")
class BirthInformationFragment : Fragment() {
    private var name: String? = null
    private var param2: String? = null
    var fbUSerId: String = ""
    var fbUserToken: String = ""
    /**
     * Missing string arguments become empty strings here, so the forwarded bundle carries "" for
     * them; only name can stay null.
     */
    var GId: String = ""
    var Email: String = ""

    private var _binding: FragmentBirthInformationBinding? = null

    private val binding get() = _binding!!

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, so the
     * delayed navigation runs on that thread.
     */
    private val mHandler = Handler()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Swallows back presses while this screen is shown
            requireActivity().onBackPressedDispatcher?.addCallback(this) {
            }
            arguments?.let {
                name = it.getString(ARG_NAME)
                GId = it.getString(ARG_GID) ?: ""
                Email = it.getString(ARG_EMAIL) ?: ""
                fbUSerId = it.getString(ARG_FBUSER_ID) ?: ""
                fbUserToken = it.getString(ARG_FBUSER_TOKEN) ?: ""

            }
        } catch (e: Exception) {
           Timber.e(e)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentBirthInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        bindingViews()


    }

    override fun onDestroyView() {
        // A null token removes every pending runnable on this handler. This must happen before the
        // view goes away, or the delayed block would call requireView with no view and throw.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {

        _binding?.txtUserName?.text = name



        // Builds the same bundle as the delayed navigation; it would only matter if the button
        // were made visible, since it is hidden at the end of this method.
        _binding?.imgNext?.setOnClickListener {
            val bundle = bundleOf(
                ARG_NAME to name,
                ARG_GID to GId,
                ARG_EMAIL to Email,
                ARG_FBUSER_ID to fbUSerId,
                ARG_FBUSER_TOKEN to fbUserToken
            )
            _binding?.root?.findNavController()
                ?.navigate(R.id.signupFormFragment, bundle)
        }

        _binding?.txtUserName?.setOnClickListener {
        }

        // Hidden after its listener is set, which leaves the timed navigation as the only way
        // forward from this screen.
        _binding?.imgNext?.gone()
    }

    // Moves on to the signup form automatically after a delay
    private fun bindingViews() {

        // Runs 5500 ms later unless the view is destroyed first.
        mHandler.postDelayed({

            // Fade animations for entering, leaving and both back-stack directions.
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.fade_in)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
                .build()

            val bundle = bundleOf(
                ARG_NAME to name,
                ARG_GID to GId,
                ARG_EMAIL to Email,
                ARG_FBUSER_ID to fbUSerId,
                ARG_FBUSER_TOKEN to fbUserToken
            )
            requireView().findNavController().navigate(R.id.signupFormFragment, bundle, navOptions)

        }, 5500)

    }

    companion object {
        /**
         * Creates a new instance of this fragment with empty arguments;
         * the parameters are not used.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            BirthInformationFragment().apply {
                // Creates an empty argument bundle, so an instance made this way shows a null name
                // and forwards empty IDs.
                arguments = Bundle().apply {
                }
            }
    }
}
