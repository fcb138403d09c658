/*
 * Shows account deletion as a two-step bottom sheet, fully expanded on a transparent container.
 * The first step's delete button switches to a confirmation step. There the user must type a
 * phrase that is compared, ignoring case, with MatchingText from the DeleteAccountSet JSON kept in
 * preferences. A match sends a delete request when the network is available. A success flag of "Y"
 * logs analytics events, logs the user out and restarts at StartupActivity with the back stack
 * cleared; any other flag shows the server's reason.
 */
package com.talledor.activities

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talledor.R
import com.talledor.databinding.ActivityDeleteAccountBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.signup.ui.activity.StartupActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivityClearAll
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Despite its name, this is a BottomSheetDialogFragment and not an Activity, so it is shown
 * through a FragmentManager.
 */
class DeleteAccountActivity : BottomSheetDialogFragment() {

    private var _binding: ActivityDeleteAccountBinding? = null
    /**
     * Non-null only after onCreateView assigns _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Filled from Step2 MatchingText and MismatchText in onViewCreated; both keep their initial
     * values if that JSON is absent or fails to parse.
     */
    var matchingText = ""
    var notmatched = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds its dialog as a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The sheet container is looked up only once the dialog is shown, because the bottom
            // sheet's views exist from that point.
            val sheetContainer =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?: FrameLayout(requireContext())

            // Opens at full height instead of the peeked state.
            BottomSheetBehavior.from(sheetContainer).state =
                BottomSheetBehavior.STATE_EXPANDED
            // Clearing the container's background lets the inflated layout's own background and
            // shape show through.
            sheetContainer.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityDeleteAccountBinding.inflate(inflater, container, false)
        val root: View = binding.root

        event("delete_account")
        CIOScreenView("delete_account")

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting state is step one: the confirmation section is hidden and the bottom section is
        // visible.
        _binding?.layDeleteConfirmation?.gone()
        _binding?.layBottom?.visible()

        _binding?.btnDelete?.setOnClickListener {
            showDeleteAccount()
        }

        _binding?.ButtonSet?.setOnClickListener {
            // The typed text is trimmed, then compared case-insensitively; with MatchingText
            // "delete", the input " DELETE " matches and starts the request.
            if (_binding?.deleteCode?.text?.trim().toString().equals(matchingText, true)) {
                callDelete()
            } else {
                toast(this,
                    notmatched
                )
            }
        }
        _binding?.ButtonCancel?.setOnClickListener {
            dismiss()
        }
        _binding?.tvCancel?.setOnClickListener {
            dismiss()
        }

        // Step texts and the confirmation phrase come from the stored DeleteAccountSet JSON
        if (!getPrefs().deleteAccountSet.isNullOrEmpty()) {
            try {
                // A missing Step1, Step2 or key throws JSONException, so texts set before that
                // point stay applied and later fields keep their defaults.
                val jsonObj = JSONObject(getPrefs().deleteAccountSet)
                println(":// jsonStep2 DeleteAccountSet ${getPrefs().deleteAccountSet}")
                val step1 = jsonObj.getJSONObject("Step1")
                val step2 = jsonObj.getJSONObject("Step2")
                _binding?.textViewTitle1?.setText(step1.getString("Title"))
                _binding?.textaction1?.setText(step1.getString("Description"))
                _binding?.textViewTitle?.setText(step2.getString("Title"))
                _binding?.textdesc?.setText(step2.getString("Description"))
                // Set only after all four text views, so a failure earlier in this block leaves
                // the phrase at its default.
                matchingText = step2.getString("MatchingText")
                notmatched = step2.getString("MismatchText")
                println(":// jsonStep2 ${step2.getString("Title")}")
                println(":// jsonStep2 ${step2.getString("Description")}")
                println(":// jsonStep2 ${step2.getString("MatchingText")}")
                println(":// jsonStep2 ${step2.getString("MismatchText")}")


            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun callDelete() {
        // Without a network the request is skipped and the same connection message as onFailure is
        // shown.
        if (NativeUtils.isNetworkAvailable(requireActivity())) {
            ProgressHUD.show(requireActivity())
            GetRetrofit.apiCustomLocation().deleteAccount()
                .enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>
                    ) {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val model = response.body()!!
                            // Only the exact flag "Y" counts as success; any other value shows the
                            // server-supplied reason instead.
                            if ((model.details.successFlag) == "Y") {
                                logAdustEventWithToken(Constants.account_deleted, "account_deleted")
                                event("account_deleted",false)
                                // The session is cleared before navigation, so the new
                                // StartupActivity begins logged out.
                                NativeUtils.logout(requireContext())
                                gotoActivityClearAll(requireActivity(), StartupActivity::class)
                                dismiss()
                            } else {
                                toast(this@DeleteAccountActivity,
                                    model.details.reason
                                )                          }
                        }
                    }

                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        println(":// insert eent failure ")
                        // isAdded guards getString and the toast, which need the fragment
                        // attached; the callback can arrive after the sheet is dismissed.
                        if (isAdded) toast(this@DeleteAccountActivity, getString(R.string.str_make_sure_device))
                    }

                })
        } else toast(this, getString(R.string.str_make_sure_device))
    }

    /**
     * Moves to step two by reversing the visibility set in onViewCreated.
     */
    private fun showDeleteAccount() {
        _binding?.layDeleteConfirmation?.visible()
        _binding?.layBottom?.gone()
    }

}
