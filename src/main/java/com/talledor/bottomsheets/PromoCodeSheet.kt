/*
 * Lets the user enter a promo code in an expanded bottom sheet and submits it through a Retrofit
 * call. The send button trims the field and, when the result is not empty, calls sendPromoCode.
 * sendPromoCode checks connectivity, shows ProgressHUD and enqueues the request. Response and
 * failure callbacks both hide the HUD and dismiss the sheet. Only a successful response shows the
 * server message and sets SettingsActivity.PromocodeSent. Analytics for the screen are logged
 * once, in onCreate.
 */
package com.talledor.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talledor.R
import com.talledor.activities.SettingsActivity
import com.talledor.databinding.BottomSheetPromocodeInfoBinding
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

class PromoCodeSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. The getter returns a nullable value, so the listeners reach views
     * through safe calls.
     */
    private var _binding: BottomSheetPromocodeInfoBinding? = null
    private val binding get() = _binding

    companion object {
        /**
         * Computed once, at class load, with a US locale regardless of the app language.
         */
        var date: String = SimpleDateFormat("MMM dd, EEEE", Locale.US).format(Date())
        var model = Models.DayModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Same expansion logic as in the day info sheet: the container is found once the dialog is
        // shown, and the elvis operator keeps null away from from().
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(
                com.talledor.R.id.design_bottom_sheet
            ) as FrameLayout?

            val behaviour: BottomSheetBehavior<FrameLayout?> =
                BottomSheetBehavior.from(bottomSheet ?: FrameLayout(requireContext()))
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before the view exists.
        event("promocode")
        CIOScreenView("promocode")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetPromocodeInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.imgClose?.setOnClickListener {
            dismiss()
        }

        binding?.btnSend?.setOnClickListener {
            // Trimming makes a whitespace-only entry count as empty, which shows the
            // str_enter_promo toast instead of sending.
            val promo_code=binding!!.edtPromoCode.text.toString().trim()
            if(promo_code.isNotEmpty())
            {
                sendPromoCode()
            }
            else
            {
                toast(getString(R.string.str_enter_promo))
            }
        }

    }

    /**
     * Reads and trims the field again rather than taking the value already checked. With no
     * network nothing happens: no HUD, no message, and the sheet stays open.
     */
    fun sendPromoCode()
    {
        // The catch only covers exceptions thrown while checking, showing the HUD and enqueueing.
        // The callbacks run later, outside this try.
        try {
            if (NativeUtils.isNetworkAvailable(activity)) {
                ProgressHUD.show(activity)
                GetRetrofit.api().sendPromoCode(binding!!.edtPromoCode.text.toString().trim()).enqueue(object : Callback<Models.PromoCodeModel> {
                    override fun onResponse(call: Call<Models.PromoCodeModel>, response: Response<Models.PromoCodeModel>) {
                        ProgressHUD.hide()
                        // isSuccessful means an HTTP 2xx status, and the body is asserted to be
                        // non-null.
                        if (response.isSuccessful) {
                            val model = response.body()!!
                            toast(model.details.message)
                            // Records in a static flag on SettingsActivity that a code was
                            // accepted.
                            SettingsActivity.PromocodeSent=true
                            dismiss()
                        }
                        else
                        {
                            // A non-2xx response closes the sheet without any message.
                            dismiss()
                        }
                    }

                    // A network or conversion failure likewise hides the HUD and closes the sheet
                    // silently.
                    override fun onFailure(call: Call<Models.PromoCodeModel>, t: Throwable) {
                        ProgressHUD.hide()
                        dismiss()
                    }
                })
            }
        } catch (e: Exception) {
            // Exceptions are logged at debug level and the sheet stays open.
            Timber.d(e)
        }
    }
}
