/*
 * Confirmation screen in the enterprise get-start flow. It inflates its view binding, reads an
 * optional "jsonString" argument, and wires two buttons: back finishes the hosting activity, and
 * get-started replaces the frameContainer content with EnterpriseNewGetStartedFragment. That
 * replacement is added to the back stack, so pressing back returns here.
 */
package com.talledor.enterprise.getstart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.databinding.FragmentEnterpriseConfirmationBinding
import com.talledor.enterprise.getstart.viewmodel.EnterpriseGetStartViewModel
import timber.log.Timber

class EnterpriseLetsGoFragment : Fragment(){

    private var _binding: FragmentEnterpriseConfirmationBinding? = null
    private lateinit var viewModel: EnterpriseGetStartViewModel
    var jsonString: String = ""

    /**
     * Non-null accessor that throws if used outside onCreateView to onDestroyView, when _binding
     * is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnterpriseConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may still live on the back stack.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so it survives configuration changes but is not shared with the
        // activity.
        viewModel = ViewModelProvider(this).get(EnterpriseGetStartViewModel::class.java)

        try {
            val args = arguments
            if (args != null) {
                // A missing key gives an empty string, and with no arguments at all jsonString
                // keeps its empty default.
                jsonString = args.getString("jsonString", "")
            }
        }catch (e: Exception){
            Timber.e(e)
        }

        // Safe calls skip wiring the listener if the binding is already gone.
        _binding?.imageBack?.setOnClickListener{
            requireActivity().finish()
        }

        _binding?.rlGetStarted?.setOnClickListener{
            // Needs frameContainer to exist in the view that parentFragmentManager manages;
            // otherwise the transaction fails when it runs.
            parentFragmentManager.beginTransaction().replace(R.id.frameContainer, EnterpriseNewGetStartedFragment()).addToBackStack(null).commit()
        }
    }

    companion object {
        /**
         * Sets no arguments, so instances made here keep jsonString empty.
         */
        fun newInstance() = EnterpriseLetsGoFragment()
    }
}
