/*
 * Shows the last onboarding screen while purchase and subscription data load, then offers a "get
 * started" button that opens the dashboard. When the view is created, it starts two asynchronous
 * requests, the purchased-items query and the subscription details call. A success from either one
 * makes txtGetstarted visible, so whichever finishes first unlocks the button. getDashboard is a
 * separate entry point that fetches dashboard data for a given header and sets
 * DashboardNewActivity's clickable state from the outcome. Callbacks reach the view through
 * _binding?., so a late response after onDestroyView does nothing.
 */
package com.talledor.signup.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talledor.databinding.FragmentPrepareDataLoadingBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.getPrefs
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PrepareDataLoadingFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    private var _binding: FragmentPrepareDataLoadingBinding? = null
    /**
     * Valid only while the view exists; callbacks avoid it and use _binding?. to survive late
     * responses.
     */
    private val binding get() = _binding!!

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
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPrepareDataLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.txtGetstarted?.setOnClickListener {
            // Marks the time-format question as asked before leaving onboarding.
            getPrefs().askedTimeFormat = "Y"
            val intent = Intent(requireActivity(), DashboardNewActivity::class.java)
            // CLEAR_TASK with NEW_TASK replaces the whole task, so Back cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if(getPrefs().isSignUpNew) {
                intent.putExtra("show_purchase", "Y")
            }

            startActivity(intent)
            requireActivity().finish()
        }
        // Only OnSuccess is overridden, so a failed purchase query leaves the button's state to
        // getSubscriptionData.
        GetPurchasedItemsNew(false, requireActivity(),
            object : GetPurchasedItemsNew.CallBack{
                override fun OnSuccess(
                    purchasedSKUs: ArrayList<String>,
                    purchasedTokens: ArrayList<String>,
                    purchasedSubSKUs: ArrayList<String>,
                    purchasedSubTokens: ArrayList<String>
                ) {
                    _binding?.txtGetstarted?.visible()
                }
            }, true, true)

        // Runs at the same time as the purchase query rather than after it; the two responses can
        // arrive in either order.
        getSubscriptionData()
    }

    /**
     * Returns quietly when coordinates are missing, the fragment is detached or there is no
     * network. Otherwise it sends today's date as yyyy-MM-dd in the US locale, so digits stay
     * ASCII whatever the device locale.
     */
    fun getDashboard(header: String, callPurchaseFlow: Boolean = false){
        try {
            // activity == null is tested before requireActivity, and || short-circuits, so a
            // detached fragment returns instead of throwing.
            if(getPrefs().latitude.isNullOrEmpty() || getPrefs().longitude.isNullOrEmpty() || activity == null || !isNetworkAvailable(requireActivity())) return
            val c = Calendar.getInstance()
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val today = df.format(c.time)

            val params = HashMap<String, String?>()
            params["ProfileId"] = getPrefs().masterProfileId
            params["Date"] = today!!
            params["Latitude"] = getPrefs().latitude
            params["Longitude"] = getPrefs().longitude
            params["LocationOffset"] = getPrefs().locationOffset
            params["UIMode"] = getPrefs().uiMode
            params["UpdateVersionFlag"] = "H"
            params["PopupDisplayFlag"] = "Y"
            params["StoryBanner"] = "A"
            params["DashboardVersion"] = getPrefs().dashboardVersion
            params["PurchaseVersion"] = getPrefs().purchaseVersion
            params["PlaceName"] = getPrefs().placeName
            params["AndroidThemeName"] = getPrefs().selectedMode

            // api("dashboard") may yield null, and then ?. skips the request without a callback.
            RetrofitService.api("dashboard")?.getDashboard(header, params)?.enqueue(object : Callback<Models.DashboardModel> {
                override fun onResponse(
                    call: Call<Models.DashboardModel?>,
                    response: Response<Models.DashboardModel?>
                ) {
                    try{
                        // Any response, even an HTTP error, enables clicks in
                        // DashboardNewActivity; only a transport failure disables them.
                        DashboardNewActivity.setClickable(true)
                        System.out.println(":// getDashboard model " + response.body())
                        _binding?.txtGetstarted?.visible()
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                override fun onFailure(call: Call<Models.DashboardModel?>, t: Throwable) {
                    try {
                        DashboardNewActivity.setClickable(false)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Posts the user token with empty page, section and type and ContentUpdateFlag "Y". The HUD is
     * shown before the call and hidden in both callbacks.
     */
    private fun getSubscriptionData() {
        val params = HashMap<String, Any?>()
        params["UserToken"] = getPrefs().userToken
        params["PageName"] = ""
        params["SectionName"] = ""
        params["Type"] = ""
        params["ContentUpdateFlag"] = "Y"
        params["ContentUpdateFlag"] = "Y"

        ProgressHUD.show(requireActivity())
        GetRetrofit.api().getSubscriptionDetails(params).enqueue(object :
            Callback<SubscriptionModel> {

            override fun onResponse(call: Call<SubscriptionModel>, response: Response<SubscriptionModel>) {
                try {
                    ProgressHUD.hide()
                    // A null body throws here, and the catch below logs it; the HUD is already
                    // hidden and the button stays as it was.
                    val body = response.body()!!

                    // Reads body.details.items only for the log line; the response content is not
                    // otherwise used.
                    System.out.println(":// PrepareDataLoadingFragment success" + body.details.items.size)
                    _binding?.txtGetstarted?.visible()

                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // A failure does not reveal the button; only the purchase query's success can still do
            // that.
            override fun onFailure(call: Call<SubscriptionModel>, t: Throwable) {
                ProgressHUD.hide()
                System.out.println(":// PrepareDataLoadingFragment failure" + t.message)
            }
        })
    }
}
