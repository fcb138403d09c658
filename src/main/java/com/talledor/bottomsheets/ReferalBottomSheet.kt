/*
 * Presents a bottom sheet where the user enters a promo code and submits it to the server through
 * Retrofit. The sheet opens fully expanded and logs a screen event when created. Its hint and
 * caption come from static SettingsActivity texts. Tapping send checks that the trimmed code is
 * not empty, then sendPromoCode shows a progress HUD and enqueues the request. The reply's message
 * is shown in an alert, and the sheet closes only when the reply's success flag is "Y".
 */
package com.talledor.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.talledor.R
import com.talledor.activities.SettingsActivity
import com.talledor.databinding.BottomSheetReferalBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ReferalBottomSheet: BottomSheetDialogFragment(){
    companion object {
        /**
         * Formatted once, when the companion object is first initialized, as abbreviated month,
         * two-digit day and full weekday name in US English; it does not change afterwards.
         */
        var date = SimpleDateFormat(
            "MMM dd, EEEE",
            Locale.US
        ).format(Date())
        var model = Models.DayModel()
    }
    private var _binding: BottomSheetReferalBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so read it only after onCreateView
     * has assigned it.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanding inside the show listener runs once the sheet's container view exists, so the
        // sheet opens at full height rather than its default peek height.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: FrameLayout(requireContext())
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event("referal_code")
        CIOScreenView("referal_code")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetReferalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.imgClose?.setOnClickListener {
            dismiss()
        }
        _binding?.btnSend?.let{
            it.setOnClickListener {
                // Whitespace-only input counts as empty and shows the validation toast instead of
                // sending.
                if (_binding?.edtPromoCode?.text.toString().trim().isEmpty()) {
                    toast(SettingsActivity.FriendsWantedInputValidationText)
                } else {
                    sendPromoCode()
                }
            }
        }
        _binding?.edtPromoCode?.hint = SettingsActivity.FriendsWantedInputPlaceholderText
        _binding?.txtReferal?.text = SettingsActivity.FriendsWantedInputCaption
    }
    fun sendPromoCode() {
        try {
            // Without a network connection the method returns silently, with no HUD and no
            // message.
            if (NativeUtils.isNetworkAvailable(activity)) {
                ProgressHUD.show(activity)
                val promoCode = _binding?.edtPromoCode?.text.toString().trim()
                val call = GetRetrofit.api().referalLink(promoCode)
                call.enqueue(object : Callback<Models.PromoCodeModel> {
                    override fun onFailure(call: Call<Models.PromoCodeModel>, t: Throwable) {
                        ProgressHUD.hide()
                        // A transport failure closes the sheet without telling the user why.
                        dismissAllowingStateLoss()
                    }

                    override fun onResponse(
                        call: Call<Models.PromoCodeModel>,
                        response: Response<Models.PromoCodeModel>
                    ) {
                        ProgressHUD.hide()
                        // A non-2xx response only hides the HUD; the sheet stays open and no
                        // message is shown.
                        if (response.isSuccessful) {
                            val promoCodeModel = response.body()!!
                            if (promoCodeModel.details.successFlag == "Y") {
                                // The alert is built before dismissal is requested, so the
                                // requireContext call inside it runs before the fragment is
                                // removed.
                                showLocationPermissionDialog(promoCodeModel.details.message)
                                dismissAllowingStateLoss()
                            } else {
                                // Any other flag shows the server message but leaves the sheet
                                // open, so the user can edit the code and send again.
                                showLocationPermissionDialog(promoCodeModel.details.message)
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // Only exceptions thrown while starting the request land here; the callbacks run
            // later, outside this try.
            Timber.d(e)
        }
    }

    private fun showLocationPermissionDialog(message: String?) {
        try {
            // requireContext throws if the fragment is detached; the catch below prints that
            // instead of crashing.
            val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            alertBuilder.setCancelable(true)
            alertBuilder.setMessage(message)
            alertBuilder.setPositiveButton(
                android.R.string.ok
            ) { _, _ ->
                alertBuilder.create().dismiss()
            }
            val alert: AlertDialog = alertBuilder.create()
            alert.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
