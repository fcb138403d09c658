package com.talledor.signup.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.databinding.FragmentInsightsSuccessBinding
import com.talledor.utils.setSpanWordHighLight

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [InsightsSuccessFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InsightsSuccessFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    private var _binding: FragmentInsightsSuccessBinding? = null
    private val binding get() = _binding!!
    /**
     * Handler() with no argument uses the looper of the thread that constructs this fragment.
     */
    private val mHandler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentInsightsSuccessBinding.inflate(inflater, container, false)

        // Posted before the view is returned and fires after 2000 ms unless the view is destroyed first.
        // requireView() needs the view to still exist at that moment.
        mHandler.postDelayed({
            requireView().findNavController().navigate(R.id.locationAccessFragment)
        }, 2000)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.txtDes?.let {
            val des = getString(R.string.str_insights_success_msg)
            val highLight = getString(R.string.str_insights_success_highlight)
            // The text comes from two string resources: the whole message and the part inside it
            // to highlight.
            it.text = setSpanWordHighLight(des, highLight, requireContext(), "inter_regular")
        }
    }

    override fun onDestroyView() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment InsightsSuccessFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            InsightsSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
