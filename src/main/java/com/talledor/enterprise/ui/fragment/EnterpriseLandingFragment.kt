/*
 * Inflates the enterprise landing layout, records the "enterprise" screen view, then asks
 * EnterpriseViewModel for start content and renders it into the bound text views. The fragment
 * registers itself as the view model's listener, so the request's progress, result and
 * connectivity callbacks toggle the spinner and the connection-error layout. When the response
 * carries a non-empty profile name, it sets a preference flag and asks EnterpriseTabFragment's
 * view model to go to the details screen. Views are bound in onCreateView and must exist before
 * getStart runs from onViewCreated, because the observer writes to them.
 */
package com.talledor.enterprise.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.ui.activity.EnterpriseCommonActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.toast
import com.talledor.utils.visible
import timber.log.Timber
import javax.inject.Inject

class EnterpriseLandingFragment : Fragment(), EnterpriseListener {

    /**
     * Created on first access, scoped to this fragment, so the first use in getStart builds it.
     */
    @get:Inject
    val viewModel by lazy {
        ViewModelProvider(this)[EnterpriseViewModel::class.java]
    }
    private lateinit var rlGetStarted: RelativeLayout
    private lateinit var txtBetaLink: AppCompatTextView
    private lateinit var progress: ProgressBar
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var txtSectionTitle: AppCompatTextView
    private lateinit var tv_together_button: AppCompatTextView
    private lateinit var tvDes: AppCompatTextView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_enterprise_landing, container, false)
        tvTitle = view.findViewById(R.id.tvTitle)
        txtSectionTitle = view.findViewById(R.id.txtSectionTitle)
        tv_together_button = view.findViewById(R.id.tv_together_button)
        tvDes = view.findViewById(R.id.tvDes)
        progress = view.findViewById(R.id.progress)
        txtBetaLink = view.findViewById(R.id.txtBetaLink)
        rlGetStarted = view.findViewById(R.id.rlGetStarted)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        event("enterprise")
        CIOScreenView("enterprise")
        // Runs after onCreateView has bound the lateinit views the observer writes to.
        getStart()
    }

    private fun getStart() {
        try {
            val param = HashMap<String, String>()
            param["UpdatedVersionFlag"] = "Y"
            // The listener is set before the request so that onStarted can show the spinner for
            // this call.
            viewModel.setListener(this)
            viewModel.epGetStart(param)
            // The observer is bound to this fragment's view lifecycle, not to the host activity's
            // lifecycle.
            viewModel.getStartLiveData.observe(viewLifecycleOwner) {
                tvTitle.text = it.details?.items?.title
                txtSectionTitle.text = it.details?.items?.launchText
                tv_together_button.text = it.details?.items?.buttonText
                tvDes.text = it.details?.items?.subText
                val content = SpannableString(it.details?.items?.betaText?.description)
                // The underline covers the whole text, for example 0 to 10 for a ten-character
                // description.
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                txtBetaLink.text = content
                // A filled-in profile means the user is already enrolled, so jump to the details screen
                if (it.details.enterPriseDetails.profileName.isNotEmpty()) {
                    getPrefs().enterpriseDetail = true
                    // Navigation is handed to the tab fragment's view model rather than done here.
                    EnterpriseTabFragment.viewModel.gotToDetails(true)
                }
                txtBetaLink.setOnClickListener {
                }
                // The get-started area is shown only after a response has been rendered.
                rlGetStarted.visible()

                rlGetStarted.setOnClickListener {

                    requireActivity().let {
                        it.gotoActivity(EnterpriseCommonActivity::class)
                    }

                }

            }
        } catch (e: Exception) {
            // Only exceptions from setting up the request and observer are caught here; the
            // observer body runs later, outside this try.
            Timber.e(e)

        }
    }

    private fun notifyMe() {
        try {
            val param = HashMap<String, String>()
            viewModel.getStartNotifyMe(param)
            // Bound to the host activity's lifecycle, unlike the view-scoped observer in getStart.
            viewModel.entepriseNotifyMeLiveData.observe(requireActivity()) {
                toast(it.details.message)
            }
        } catch (e: Exception) {
            Timber.e(e)

        }
    }

    override fun onStarted() {
        progress.visible()

    }

    override fun onSuccess() {
        progress.gone()

    }

    /**
     * Failure and toast callbacks only hide the spinner; the message is not displayed.
     */
    override fun onFailure(message: String) {
        progress.gone()

    }

    override fun onShowToast(message: String) {
        progress.gone()

    }

    override fun noInternet(isNetAvl: Boolean) {
        // Looked up on each call rather than cached in onCreateView.
        val layRecError = requireView().findViewById<LinearLayout>(R.id.lay_connection_error)
        progress.gone()
        // The error layout is shown when isNetAvl is true and hidden otherwise.
        if (isNetAvl)
            layRecError.visible() else layRecError.gone()
    }
}
