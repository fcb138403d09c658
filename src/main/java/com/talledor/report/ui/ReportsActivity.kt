/*
 * Shows the reports for a sign key and lets the user switch sign from the profile image. On
 * create, initUi reads the profile and sign values from the intent, falling back to prefs. It then
 * draws the header, registers the LiveData observers and asks the view model for reports. Tapping
 * the profile image loads product details, whose sign list feeds a selection dialog. A pick may
 * reload reports or open the purchase screen, then updates the header and posts the selection
 * through selectedProfile. As the view model's ICommonListener, the activity shows and hides the
 * progress HUD around requests.
 */
package com.talledor.report.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityReportsBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.listener.ICommonListener
import com.talledor.report.adapter.ReportAdapter
import com.talledor.report.model.ReportProductDetailsModel
import com.talledor.report.viewmodel.ReportsViewmodel
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.visible
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class ReportsActivity : BaseActivity(), ICommonListener {
    private lateinit var binding: ActivityReportsBinding

    /**
     * Created on first access through ViewModelProvider scoped to this activity, so the same
     * instance survives configuration changes.
     */
    @get:Inject
    val viewModel by lazy {
        ViewModelProvider(this).get(ReportsViewmodel::class.java)
    }

    private var profileId = ""

    private var profileName = ""
    private var profileImage = ""

    /**
     * Current sign, sent as SignKey on every report request and replaced when the user picks a
     * sign in the dialog.
     */
    private var signKey = ""

    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets a flag held on ReportSignListActivity's companion each time this screen is
        // created; initUi also sets isRefresh there.
        ReportSignListActivity.sendSelectSign = false

        // An exception from inflation or initUi is only logged, so the screen may stay empty
        // instead of crashing.
        try {
            binding = ActivityReportsBinding.inflate(layoutInflater).also {
                setContentView(it.root)
            }
            initUi()
        } catch (exception: Exception) {
            Timber.e(exception)
        }

    }

    private fun initUi() {
        ReportSignListActivity.isRefresh = true
        // An extra is used only when present and non-null. The profile fields fall back to prefs,
        // while sign_key and Title fall back to an empty string. A non-String value makes the cast
        // throw, and the try in onCreate logs it. With no sign_key extra, reports are requested
        // with SignKey "".
        profileId = (if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null) ?: prefs.profileId
        profileName = (if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null) ?: prefs.profileName
        profileImage = (if (intent.hasExtra("profileImage")) intent.extras?.get("profileImage") as String? else null) ?: prefs.profileImage
        signKey = (if (intent.hasExtra("sign_key")) intent.extras?.get("sign_key") as String? else null) ?: ""
        title = (if (intent.hasExtra("Title")) intent.extras?.get("Title") as String? else null) ?: ""
        // Keeps the layout's own page name when no Title was passed.
        if(title.isNotEmpty()) {
            binding.tvPageName.text = title
        }

        // Runs after signKey is read, since it picks the header image and text from it.
        setProfileImage()


        // Each product-details result opens the sign dialog, anchored on the profile image, with
        // that result's sign list.
        viewModel.productDetailsLiveData.observe(this, Observer {
            println(":// showSignDialog called ")
            showSignDialog(binding.imgProfileImage, it.details.items.signList)
        })


        // Only requests the details; the dialog opens when the observer above receives them.
        binding.imgProfileImage.setOnClickListener {

            val queryParam = HashMap<String, String>()
            queryParam["ReportType"] = "2024_HOROSCOPE"

            viewModel.getProductDetails(queryParam)

        }

        binding.imgBack.setOnClickListener {
            super.onBackPressed()
        }

        // Set before the first getReports so the start callback can show the HUD.
        viewModel.setListener(this)
        val queryParams = HashMap<String, String>()
        queryParams["SignKey"] = signKey
        viewModel.getReports(queryParams)

        // Each result builds a new adapter and layout manager, replacing the previous ones, so
        // only the latest reports are listed.
        viewModel.reportsModelLiveData.observe(this, Observer {
            println(":// reportsModelLiveData ${it.details.items}")
            binding.rvReports.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rvReports.layoutManager = layoutManager
            val adapter = ReportAdapter(it.details.items, this)
            binding.rvReports.adapter = adapter
        })

        // The emitted value is ignored; it just triggers a reload for the current signKey.
        viewModel.sendSignListLiveData.observe(this, Observer {
            val queryParam = HashMap<String, String>()
            queryParam["SignKey"] = signKey

            viewModel.getReports(queryParam)

        })
    }

    private fun showSignDialog(view: View, signList: List<ReportProductDetailsModel.DetailsModel.ItemsModel.Sign>) {
        ProfileSelectDialog.showSign(this, view,  profileId, object : ProfileSelectDialog.Companion.OnSignSelect {
            override fun onSignSelected(signItem: ReportProductDetailsModel.DetailsModel.ItemsModel.Sign) {
                try {
                    // Assigned first so the requests and header updates below use the picked sign.
                    signKey = signItem.signKey

                    // Compared ignoring case. "Y" reloads reports for the sign, "N" opens
                    // ReportPurchaseActivity with it as sign_key, and any other value does
                    // neither. The rest of the callback runs in all three cases.
                    if(signItem.selectedFlag.equals("Y", true)) {
                        val queryParams = HashMap<String, String>()
                        queryParams["SignKey"] = signKey
                        viewModel.getReports(queryParams)
                    } else if(signItem.selectedFlag.equals("N", true)) {
                        gotoActivity(ReportPurchaseActivity::class, mapOf("sign_key" to signKey))
                    }

                    binding.imgProfileImage.setImageResource(getImageForSign(signKey))

                    // Builds a one-element array such as [{"Sign":"LEO"}], because putting at
                    // index length() appends. SignKey then carries this JSON text, while
                    // UpdatedVersionFlag carries the raw key.
                    val jsonOrder = JSONArray()
                    try {
                        val jsonProgressOtd = JSONObject()
                        jsonProgressOtd.put("Sign", signItem.signKey)
                        jsonOrder.put(jsonOrder.length(), jsonProgressOtd)

                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    println(":// jsonOrder.toString() $jsonOrder")

                    binding.tvProfileName.text = signKey
                    binding.txtInitial.text =  signKey

                    val queryParams = HashMap<String, String>()
                    queryParams["UpdatedVersionFlag"] = signItem.signKey
                    queryParams["ReportType"] = "2024_HOROSCOPE"
                    queryParams["SignKey"] = jsonOrder.toString()

                    viewModel.selectedProfile(queryParams)

                } catch (exception: Exception) {
                    Timber.e(exception)
                }

            }
        }, signList)
    }

    /**
     * A blank profileImage (after trim) shows the switch icon with signKey as the name. Otherwise
     * the image loads into a circle and profileName is shown. txtInitial is hidden in both
     * branches.
     */
    private fun setProfileImage() {
        if (profileImage.trim().isEmpty()) {
            binding.imgProfileImage.setImageDrawable(
                getDrawable(R.drawable.ic_profile_switch)
            )
            binding.tvProfileName.text = signKey
            binding.txtInitial.text =  signKey
            binding.tvProfileName.visible()
            binding.txtInitial.gone()

        } else {
            binding.imgProfileImage.loadCircleCache(profileImage)
            binding.tvProfileName.text = profileName
            binding.txtInitial.text =  profileName
            binding.txtInitial.gone()

        }

        // Replaces the image the branches above set when signKey maps to a sign drawable. An
        // empty or unlisted signKey keeps it.
        val signImage = getImageForSign(signKey)
        if (signImage != 0) {
            binding.imgProfileImage.setImageResource(signImage)
        }
    }


    /**
     * The HUD is shown when a request starts and hidden on success or failure; the failure message
     * is not displayed.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    /**
     * Matches only the exact upper-case sign names. Any other value, including null, "" or "leo",
     * returns 0, which setProfileImage treats as no match.
     */
    fun getImageForSign(sign: String?): Int {
        println(":// getImageForSign $sign")
        return when (sign) {
            "PISCES" -> R.drawable.ic_transit_pisces
            "TAURUS" -> R.drawable.ic_transit_taurus
            "SCORPIO" -> R.drawable.ic_transit_scorpio
            "AQUARIUS" -> R.drawable.ic_transit_aquarius
            "SAGITTARIUS" -> R.drawable.ic_transit_sagittarus
            "LEO" -> R.drawable.ic_transit_leo
            "ARIES" -> R.drawable.ic_transit_aries
            "LIBRA" -> R.drawable.ic_transit_libra
            "VIRGO" -> R.drawable.ic_transit_virgo
            "CAPRICORN" -> R.drawable.ic_transit_capricorn
            "CANCER" -> R.drawable.ic_transit_cancer
            "GEMINI" -> R.drawable.ic_transit_gemini
            else -> 0
        }
    }

    /**
     * Same keys as getImageForSign but returns the dark drawables, and 0 for anything else.
     */
    fun getImageForSignDark(sign: String?): Int {
        return when (sign) {
            "PISCES" -> R.drawable.ic_transit_pisces_dark
            "TAURUS" -> R.drawable.ic_transit_taurus_dark
            "SCORPIO" -> R.drawable.ic_transit_scorpio_dark
            "AQUARIUS" -> R.drawable.ic_transit_aquarius_dark
            "SAGITTARIUS" -> R.drawable.ic_transit_sagittarus_dark
            "LEO" -> R.drawable.ic_transit_leo_dark
            "ARIES" -> R.drawable.ic_transit_aries_dark
            "LIBRA" -> R.drawable.ic_transit_libra_dark
            "VIRGO" -> R.drawable.ic_transit_virgo_dark
            "CAPRICORN" -> R.drawable.ic_transit_capricorn_dark
            "CANCER" -> R.drawable.ic_transit_cancer_dark
            "GEMINI" -> R.drawable.ic_transit_gemini_dark
            else -> 0
        }
    }
}
