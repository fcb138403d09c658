/*
 * Sends a password reset request for the email typed on this screen and shows the server's answer.
 * A click checks the trimmed email and network access, then starts a background task that posts
 * the email as a form and keeps the raw reply. Back on the main thread, the task hides the
 * progress overlay and reads a JSON "Details" object: a success flag of "Y" opens a blocking
 * dialog whose button goes back a screen, and anything else shows the message as a toast. The view
 * binding exists only between onCreateView and onDestroyView, so click handlers and the task reach
 * it through nullable access.
 */
@file:JvmName("UserForgotPasswordFragmentKt")

package com.talledor.signup.ui.fragment

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.activities.ForgetPasswordActivity
import com.talledor.databinding.FragmentUserForgotPasswordBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.toast
import org.json.JSONObject
import timber.log.Timber

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

class UserForgotPasswordFragment : Fragment() {

    private var _binding: FragmentUserForgotPasswordBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)
    private var param1: String? = null
    private var param2: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments bundle is set, param1 and param2 stay null.
        arguments.let {
            param1 = it?.getString("param1")
            param2 = it?.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the task's callbacks and click handlers see a null binding and skip their
        // view work.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        try {
            _binding?.txtResetPassword?.setOnClickListener {
                if (!ForgetPasswordActivity.isValidEmail(_binding?.edtEmail?.text.toString().trim { it <= ' ' })) {
                    toast(getString(R.string.str_forgot_valid_mail))
                } else {
                    // Without a network the task never starts, so the user only sees a toast.
                    if ((NativeUtils.isNetworkAvailable(requireContext()))) {
                        ForgotPasswordTask(_binding?.edtEmail?.text.toString().trim { it <= ' ' }).execute()
                    } else {
                        toast(getString(R.string.str_make_sure_device))
                    }
                }
            }
            _binding?.txtLogin?.setOnClickListener {
                _binding?.root?.findNavController()?.navigateUp()
            }
            _binding?.txtCancel?.setOnClickListener {
                _binding?.root?.findNavController()?.popBackStack()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Inner so it can use the fragment's activity, layoutInflater, binding and toast. Execution
     * order: onPreExecute and onPostExecute run on the main thread, with doInBackground in
     * between.
     */
    private inner class ForgotPasswordTask(private val email: String) : AsyncTask<String, Void, Boolean>(){
        /**
         * Written on the background thread and read in onPostExecute only after doInBackground has
         * finished.
         */
        private var regResponse: String? = null

        override fun onPreExecute() {
            ProgressHUD.show(requireActivity())
        }

        override fun doInBackground(vararg args: String?): Boolean {
            try {
                val map: HashMap<String, String> = HashMap<String, String>()
                map.put("Email", email)
                map.put("UpdateVersionFlag", "Y")
                //Call Post Service
                regResponse = PostHelper().performPostCall(
                        "https://api.example/v3/public/user/forgotpassword", map, requireActivity()
                )
            } catch (e: java.lang.Exception) {
                Timber.d(e)
                // Any exception during the post, including requireActivity failing after detach,
                // ends here. onPostExecute then only hides the overlay.
                return false
            }
            return true
        }

        override fun onPostExecute(res: Boolean) {
            ProgressHUD.hide()
            // A null body counts as failure, just like a false result.
            if (res && regResponse != null) {
                try {
                    val resObj = JSONObject(regResponse)
                    // If "Details" is missing, getJSONObject throws. The catch below logs it, and
                    // the user sees neither a dialog nor a toast.
                    val popupAlertObj = resObj.getJSONObject("Details")
                    println(":// resObj $resObj")
                    // A missing Title or Message becomes an empty string, so the dialog can show
                    // blank text.
                    var title = ""
                    if (popupAlertObj.has("Title")) {
                        title = popupAlertObj.getString("Title")
                    }
                    var message = ""
                    if (popupAlertObj.has("Message")) {
                        message = popupAlertObj.getString("Message")
                    }
                    // Only the exact string "Y" counts as success, so "N" or "y" falls to the
                    // toast. A missing SuccessFlag throws into the catch.
                    if (popupAlertObj.getString("SuccessFlag") == "Y") {
                        val layoutInflater = layoutInflater
                        // Inflated without a parent because the dialog supplies the container
                        // through setView.
                        @SuppressLint("InflateParams") val mView = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
                        val mBuilder = AlertDialog.Builder (requireActivity())

                        val mTextView = mView.findViewById<TextView>(R.id.txt)
                        val mTitleView = mView.findViewById<TextView>(R.id.txtTitle)

                        mTitleView.visibility = View.VISIBLE
                        mTitleView.text = title
                        mTextView.text = message
                        val mbtnGotIt = mView.findViewById<TextView>(R.id.ok)

                        mBuilder.setView(mView)
                        mBuilder.setCancelable(false)
                        val mDialog = mBuilder.create()
                        // Back presses and outside touches are ignored, so the OK button is the
                        // only way to close the dialog, and it also navigates up.
                        mDialog.setCancelable(false)
                        mDialog.setCanceledOnTouchOutside(false)

                        mDialog.show()
                        mbtnGotIt.setOnClickListener {
                            mDialog.dismiss()
                            _binding?.root?.findNavController()?.navigateUp()
                        }
                        // The transparent window background leaves only the custom layout's own
                        // drawing visible.
                        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    } else {
                        // Unlike the success branch, this reads Message directly, so a missing
                        // Message throws and is only logged.
                        toast(popupAlertObj.getString("Message"))
                    }
                } catch (e: java.lang.Exception) {
                    Timber.d(e)
                }
            }
        }
    }
}
