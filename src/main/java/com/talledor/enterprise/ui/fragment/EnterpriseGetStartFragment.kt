/*
 * Shows the enterprise landing screen: it asks the view model for landing content, then fills a
 * header and builds one row per detail item, each with its own action. Data moves one way:
 * getStart sends the request and observes enterpriseLandingLiveData, and each delivery rebuilds
 * the rows in llContainer. The fragment registers itself as the view model's listener, so the
 * callbacks at the bottom only toggle the progress bar and the connection-error layout. The view
 * references are looked up once in onCreateView and must not be used before it runs or after
 * onDestroyView.
 */
package com.talledor.enterprise.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.databinding.EnterpriseGetStartNewBinding
import com.talledor.enterprise.common.EnterpriseModuleInfoSheet
import com.talledor.enterprise.getstart.model.EnterpriseLandingModel
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.CIOScreenView
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.load
import com.talledor.utils.toast
import com.talledor.utils.visible

import java.net.URL
import java.util.HashMap

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as both the screen and the EnterpriseListener passed to its own view model, so
 * network-state callbacks land directly on the views below.
 */
class EnterpriseGetStartFragment : Fragment(), EnterpriseListener {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window.
     */
    private var _binding: EnterpriseGetStartNewBinding? = null
    private val binding get() = _binding!!

    private lateinit var llContainer: LinearLayoutCompat
    private lateinit var imgEpTop: AppCompatImageView
    private lateinit var rlGetStarted: RelativeLayout

    private lateinit var tv_together_button: AppCompatTextView
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var txtSectionTitle: AppCompatTextView
    private lateinit var tvDes: AppCompatTextView
    private lateinit var progress: ProgressBar
    private lateinit var txtBetaLink: AppCompatTextView
    private lateinit var lottieAnim: LottieAnimationView

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so it
     * outlives view recreation but not the fragment.
     */
    @get:Inject
    val viewModel: EnterpriseViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds root to container itself.
        _binding = EnterpriseGetStartNewBinding.inflate(inflater, container, false)
        val root = binding.root
        tvTitle = root.findViewById(R.id.tvTitle)
        txtSectionTitle = root.findViewById(R.id.txtSectionTitle)
        tv_together_button = root.findViewById(R.id.tv_together_button)
        tvDes = root.findViewById(R.id.tvDes)
        progress = root.findViewById(R.id.progress)
        txtBetaLink = root.findViewById(R.id.txtBetaLink)
        rlGetStarted = root.findViewById(R.id.rlGetStarted)
        lottieAnim = root.findViewById(R.id.lottieAnim)
        imgEpTop = root.findViewById(R.id.imgEpTop)
        llContainer = root.findViewById(R.id.llContainer)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation, so every recreated view registers one fresh observer tied
        // to its own view lifecycle.
        getStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held past its lifecycle.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance, not on each view recreation.
        event("enterprise_launch")
        CIOScreenView("enterprise_launch")
    }

    private fun getStart() {
        try {
            val map: HashMap<String, String> = HashMap()
            // The listener must be set before the request so that start and result callbacks reach
            // this fragment.
            viewModel.setListener(this)
            viewModel.enterpriseLanding(map)
            // LiveData hands the latest value to a new active observer, so the rows render even if
            // the response arrived before this line ran.
            viewModel.enterpriseLandingLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    try {
                        tvTitle.text = it.details.items.team.title
                        txtSectionTitle.text = it.details.items.team.subTitle
                        // Case-insensitive match; a type other than IMAGE or JSON leaves both
                        // views as the layout inflated them.
                        if (it.details.items.team.imageType.equals("IMAGE", true)) {
                            val objectUrl2 = CreatePreSignedUrl.getPreSignedURL2(
                                URL(
                                    it.details.items.team.image
                                ).file
                            )
                            imgEpTop.load(objectUrl2)
                            imgEpTop.visible()
                            lottieAnim.gone()
                        } else if (it.details.items.team.imageType.equals("JSON", true)) {
                            imgEpTop.gone()
                            lottieAnim.visible()
                        }

                        //dynamic views add
                        val list_data: List<EnterpriseLandingModel.DetailsModels.ItemsModel.Detail> = it.details.items.team.details
                        // Clears earlier rows so that a second delivery of landing data replaces
                        // the list instead of appending to it.
                        llContainer.removeAllViews()
                        for (i in list_data.indices) {
                            val presonalComtainer: View = layoutInflater.inflate(R.layout.ep_personal_tab_container, null)
                            // This local shadows the header field of the same name and refers to
                            // the row's own title.
                            val txtSectionTitle: AppCompatTextView = presonalComtainer.findViewById(R.id.txtSectionTitle)
                            val txtSectionDes: AppCompatTextView = presonalComtainer.findViewById(R.id.txtSectionDes)
                            val lottieAnimDynamic: LottieAnimationView = presonalComtainer.findViewById(R.id.lottieAnimDynamic)
                            val imgDynamic: AppCompatImageView = presonalComtainer.findViewById(R.id.imgDynamic)
                            val txtActionButton: AppCompatTextView = presonalComtainer.findViewById(R.id.txtActionButton)

                            val item: EnterpriseLandingModel.DetailsModels.ItemsModel.Detail = list_data[i]
                            txtSectionTitle.setText(item.title)
                            txtSectionDes.setText(item.description)
                            txtActionButton.setText(item.buttonText)

                            if (item.headingType != null) {
                                // Unlike the type checks, these comparisons are case-sensitive;
                                // any other heading value keeps the layout's size.
                                if (item.headingType.equals("TITLE")) {
                                    // The textSize property setter takes scaled pixels, so TITLE
                                    // becomes 20sp and SUBTITLE 16sp.
                                    txtSectionTitle.textSize = 20.0f
                                } else if (item.headingType.equals("SUBTITLE")) {
                                    txtSectionTitle.textSize = 16.0f
                                }
                            }
                            if (item.imageType.equals("IMAGE", true)) {
                                // Row images load item.image as given, with no presigning, unlike
                                // the header image.
                                imgDynamic.load(item.image)
                                imgDynamic.visible()
                                lottieAnimDynamic.gone()
                            } else if (item.imageType.equals("JSON", true)) {
                                imgDynamic.gone()
                                lottieAnimDynamic.visible()
                            }

                            // Null or empty text hides the button; the click listener below is
                            // still attached to the hidden view.
                            if (item.buttonText.isNullOrEmpty()) {
                                txtActionButton.gone()
                            }


                            // Dispatches on item.type, ignoring case; a type matching none of the
                            // three branches makes the tap do nothing.
                            txtActionButton.setOnClickListener { _ ->
                                if (item.type.equals("CREATETEAM", true)) {
                                    // Reads a static field on the dashboard activity, so the
                                    // outcome depends on whatever value that field holds at tap
                                    // time, not at render time.
                                    if (!EnterpriseDashboardActivity.epListDetail.availableMasterToken.isNullOrEmpty()
                                        && EnterpriseDashboardActivity.epListDetail.availableMasterToken.equals("Y", true)
                                    ) {
                                        // With a master token of Y, the next screen gets
                                        // goto=CREATEORG and the token as extras; otherwise it
                                        // opens with no extras.
                                        startActivity(Intent(requireActivity(),
                                            EnterpriseGetStartActivity::class.java).putExtra("goto", "CREATEORG")
                                            .putExtra("master_token", EnterpriseDashboardActivity.epListDetail.availableMasterToken)
                                        )
                                    } else {
                                        startActivity(
                                            Intent(requireActivity(), EnterpriseGetStartActivity::class.java)
                                        )
                                    }
                                } else if (item.type.equals("ENROLL", true)) {
                                    println("://" + " ENROLL" + " " + it.details.items.enterPrise.betaText.hyperLink)
                                    // Inside this listener, it is the landing model captured when
                                    // the row was built, and its beta hyperlink is used as the
                                    // recipient address.
                                    val to = arrayOf(it.details.items.enterPrise.betaText.hyperLink)
                                    val cc = arrayOf("")
                                    val email = Intent(Intent.ACTION_SEND)
                                    email.data = Uri.parse("mailto:")
                                    email.type = "message/rfc822"
                                    email.putExtra(Intent.EXTRA_EMAIL, to)
                                    email.putExtra(Intent.EXTRA_CC, cc)
                                    email.putExtra(Intent.EXTRA_SUBJECT, it.details.items.enterPrise.betaText.mailSubject)
                                    email.putExtra(Intent.EXTRA_TEXT, it.details.items.enterPrise.betaText.description)
                                    try {
                                        // A chooser lets the user pick a mail app; if no activity
                                        // can take it, the catch below shows a toast instead of
                                        // crashing.
                                        startActivity(Intent.createChooser(email, "Choose an Email client :"))
                                    } catch (exce: ActivityNotFoundException) {
                                        toast("There is no email client installed")
                                    }
                                } else if (item.type.equals("INFOPOPUP", true)) {
                                    val args = Bundle()
                                    // The sheet receives the popup kind under the key Type and is
                                    // shown on the activity's fragment manager, so it is not a
                                    // child of this fragment.
                                    args.putString("Type", item.infoPopUpType)
                                    val epInfo = EnterpriseModuleInfoSheet()
                                    epInfo.arguments = args
                                    epInfo.show(requireActivity().supportFragmentManager, epInfo.tag)
                                }
                            }
                            llContainer.addView(presonalComtainer)
                        }

                        txtBetaLink.setOnClickListener {
                        }

                        // Hiding the button after the first tap means notifyMe is sent once while
                        // this view lives.
                        rlGetStarted.setOnClickListener {
                            notifyMe()
                            rlGetStarted.gone()
                        }

                    } catch (e: Exception) {
                        // Any failure while binding the data is logged, leaving whatever views
                        // were already filled as they are.
                        Timber.e(e)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun notifyMe() {
        try {
            val map: HashMap<String, String> = HashMap()
            // Captures the current value before requesting, because a new observer is handed that
            // existing value right away.
            val stale = viewModel.entepriseNotifyMeLiveData.value
            viewModel.getStartNotifyMe(map)
            viewModel.entepriseNotifyMeLiveData.observe(viewLifecycleOwner) {
                // Identity check: skips the earlier result so that only a response from this
                // request shows a toast.
                if (it === stale) return@observe
                toast(it.details.message)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onStarted() {
        // The view model's start callback shows the spinner; each of the other callbacks below
        // hides it.
        progress.visible();
    }

    override fun onSuccess() {
        progress.gone();
    }

    override fun onFailure(message: String) {
        progress.gone();
    }

    override fun onShowToast(message: String) {
        progress.gone()
    }

    override fun noInternet(isNetAvl: Boolean) {
        // Looked up on each call through requireView(), so this callback must only arrive while
        // the view exists.
        val lay_connection_error = requireView().findViewById<LinearLayout>(R.id.lay_connection_error)
        progress.gone()
        // True shows the connection-error layout and false hides it; the progress bar is hidden in
        // both cases.
        if (isNetAvl) {
            lay_connection_error.visible()
        } else {
            lay_connection_error.gone()
        }
    }
}
