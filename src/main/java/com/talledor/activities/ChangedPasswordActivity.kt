/*
 * Lets a signed-in user change their password and, once the server accepts it, signs them out and
 * sends them back to the login screen. The click handler validates the three input fields, then
 * starts UserRegisterationTask with the old and new passwords. The task shows a progress overlay
 * and posts the passwords with the stored user token from a background thread. It then reads the
 * JSON reply on the main thread: success opens a blocking dialog, and failure shows a toast.
 */
package com.talledor.activities

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talledor.R
import com.talledor.databinding.ActivityChangePasswordBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.utils.CIOScreenView
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.event
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class ChangedPasswordActivity : BaseActivity() {
    /**
     * Inflated in onCreate and its root becomes the content view; the EditText fields below are
     * looked up in that same view tree.
     */
    private lateinit var binding: ActivityChangePasswordBinding
    private var oldPassword: EditText? = null
    private var newPassword: EditText? = null
    private var confirmPassword: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setupSlider()

        event("change_password")
        CIOScreenView( "change_password")

        oldPassword = findViewById(R.id.old_pass)
        confirmPassword = findViewById(R.id.con_pass)
        newPassword = findViewById(R.id.new_pass)

        findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.login).setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java)); finish()
        }
        // Replaces the listener set just above on the same view
        findViewById<TextView>(R.id.login).setOnClickListener {
            // Checks run in order and stop at the first failure, so only one toast shows: empty
            // old, empty new, empty confirm, then a mismatch. Whitespace-only input counts as
            // empty because the trim drops every character at or below a space.
            if (oldPassword?.text.toString().trim { it <= ' ' }.isEmpty()) {
                toast(this, getString(R.string.str_enter_oldpassword))
            } else if (newPassword?.text.toString().trim { it <= ' ' }.isEmpty()) {
                toast(this, getString(R.string.str_enter_password))
            } else if (confirmPassword?.text.toString().trim { it <= ' ' }.isEmpty()) {
                toast(this, getString(R.string.str_enter_confirm_password))
            } else if (newPassword?.text.toString().trim { it <= ' ' } != confirmPassword?.text.toString()
                    .trim { it <= ' ' }
            ) {
                toast(this, getString(R.string.str_not_match_password))
            } else {
                // The argument order is what doInBackground relies on: index 0 is the old password
                // and index 1 is the new one.
                UserRegisterationTask().execute(
                    oldPassword?.text.toString().trim { it <= ' ' },
                    newPassword?.text.toString()
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            this@ChangedPasswordActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            // If the view was not found, this assertion throws and the catch below only logs it,
            // so the screen still opens.
            oldPassword!!.requestFocus()
            if (oldPassword!!.isFocused) {
                this@ChangedPasswordActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private inner class UserRegisterationTask : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Written on the background thread and read only in onPostExecute, which runs after
         * doInBackground has returned.
         */
        private var regResponse: String? = null

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            ProgressHUD.show(this@ChangedPasswordActivity)
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg args: String?): Boolean {
            try {
                val postParameters = HashMap<String, String>()
                // These values come from toString calls in the click handler, which always produce
                // a string, so the assertions do not throw for them.
                postParameters["OldPassword"] = args[0]!!
                postParameters["NewPassword"] = args[1]!!
                postParameters["UserToken"] = prefs.userToken

                val client = PostHelper()
                val sJSONResponse = client.performPostCall(
                    "https://api.app-backend.example/v3/public/user/changepassword",
                    postParameters, this@ChangedPasswordActivity
                )
                regResponse = sJSONResponse
                // True only means the call did not throw; whether the server accepted the change
                // is decided from the JSON in onPostExecute.
                return true
            } catch (ex: Exception) {
                Timber.d(ex)
                return false
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Boolean) {
            try {
                // Hidden first so the progress overlay goes away on every outcome, including the
                // error branches.
                ProgressHUD.hide()
                if (result) {
                    if (regResponse != null) {
                        try {
                            val responseObject = JSONObject(regResponse)
                            val RegisterObject = responseObject.getJSONObject("Details")
                            // Only the exact string "Y" counts as success; any other flag shows
                            // the server's Message instead.
                            if ("Y" == RegisterObject.getString("SuccessFlag")) {
                                val view = layoutInflater.inflate(
                                    R.layout.layout_custom_common_alert,
                                    null
                                )
                                val builder = AlertDialog.Builder(this@ChangedPasswordActivity)
                                val text = view.findViewById<TextView>(R.id.txt)
                                text.text = getString(R.string.change_pass)
                                val img: ImageView = view.findViewById(R.id.imgHeader)
                                img.visible()
                                val ok = view.findViewById<TextView>(R.id.ok)

                                builder.setView(view)
                                builder.setCancelable(false)
                                val alertDialog = builder.create()
                                // Neither back nor an outside touch closes the dialog, so the OK
                                // button is the only way forward.
                                alertDialog.setCancelable(false)
                                alertDialog.setCanceledOnTouchOutside(false)
                                alertDialog.show()
                                val activity: Activity = this@ChangedPasswordActivity
                                ok.setOnClickListener(View.OnClickListener {
                                    alertDialog.dismiss()
                                    NativeUtils.logout(activity)
                                    val i = Intent(activity, LoginActivity::class.java)
                                    // Together these flags start LoginActivity as the root of a
                                    // fresh task and clear the existing back stack.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    activity.startActivity(i)
                                    activity.finish()
                                })
                                val window = alertDialog.window
                                window?.setBackgroundDrawableResource(android.R.color.transparent)
                            } else {
                                val Msg: String = RegisterObject.getString("Message")
                                toast(this@ChangedPasswordActivity, Msg)
                            }
                        } catch (e: JSONException) {
                            Timber.d(e)
                        }
                    }
                } else {
                    // Reached only when the network call in doInBackground threw.
                    toast(this@ChangedPasswordActivity, getString(R.string.str_oops_try_later))
                }
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }
    }
}
