/*
 * Shows one onboarding welcome screen. On creation it reports a "welcome_screen_4" page view
 * through three analytics helpers and reads two optional string arguments. Once the view exists,
 * it wires the next button to the testimonial destination and fills the description with one
 * phrase highlighted. The binding exists only from onCreateView to onDestroyView.
 */
package com.talledor.signup.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.databinding.FragmentAstroHacksBinding
import com.talledor.utils.Constants
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.CIOScreenView
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.setSpanWordHighLight

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class AstroHacksFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    private var _binding: FragmentAstroHacksBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because both leave the backing
     * field null.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The analytics calls run in onCreate, so they fire once per fragment instance, not each
        // time the view is recreated from the back stack.
        logAdustEventWithToken(Constants.welcome_screen_1, "welcome_screen_4")
        fbPurchseEvent("PageView","welcome_screen_4", localprice.localCurrencyType, localprice.togetherMicros.toDouble(),"","","",false)
        CIOScreenView("welcome_screen_4")
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAstroHacksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.txtNext?.setOnClickListener {
            view.findNavController().navigate(R.id.testimonialFragment)
        }


        // setSpanWordHighLight gets the full description, the phrase to mark inside it and a font
        // name; its result replaces the text view's content.
        _binding?.txtDes?.text = getString(R.string.str_astro_hack_des).setSpanWordHighLight(
            getString(R.string.str_astro_hack_des_highlight),
            requireContext(),
            "inter_regular"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree while the fragment instance may stay alive
        // in the back stack.
        _binding = null
    }
}
