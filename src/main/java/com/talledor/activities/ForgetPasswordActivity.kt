/*
 * Implements the forgot-password screen: the user enters an email, optionally prefilled from the
 * "Email" intent extra, and taps the login view to request a reset. The email is trimmed, then
 * checked against the email pattern and for network availability before a background task posts it
 * to the forgot-password endpoint. That task parses the JSON "Details" object and shows either a
 * non-cancelable success dialog or a toast with the server message. The back view, the "log in
 * now" view, the system back press and the dialog's OK button each start LoginActivity and finish
 * this screen.
 */
package com.talledor.activities

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.talledor.R
import com.talledor.databinding.ActivityForgetPasswordBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.utils.CIOScreenView
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.event
import com.talledor.utils.toast
import com.talledor.utils.visible
import org.json.JSONObject
import timber.log.Timber
import java.util.HashMap

class ForgetPasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityForgetPasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        event("forgot_password")
        CIOScreenView("forgot_password")

        setupSlider()

        findViewById<View>(R.id.back).setOnClickListener {
            startActivity(Intent(this@ForgetPasswordActivity, LoginActivity::class.java))
            finish()
        }
        findViewById<View>(R.id.log_in_now).setOnClickListener {
            startActivity(Intent(this@ForgetPasswordActivity, LoginActivity::class.java))
            finish()
        }

        // The field is filled only when the launching intent carried the extra.
        if (intent.getStringExtra("Email") != null) {
            binding.email?.setText(intent.getStringExtra("Email"))
        }

        findViewById<TextView>(R.id.login).setOnClickListener {

            // The trim drops spaces and control characters at both ends. If the email view is
            // null, toString() on the null text gives "null", which has no "@" and so fails
            // validation.
            if (!isValidEmail(binding.email?.text.toString().trim { it <= ' ' })) {
                toast(this, getString(R.string.str_forgot_valid_mail))
            } else if (NativeUtils.isNetworkAvailable(this.applicationContext)) {
                val email = binding.email?.text.toString().trim { it <= ' ' }

                // An AsyncTask can run only once, so each tap builds a new task. The email goes
                // through the constructor rather than through execute() params.
                val forgotPasswordTask = ForgotPasswordTask(email)
                forgotPasswordTask.execute()

            } else {
                toast(this, getString(R.string.str_make_sure_device))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Asks for the keyboard, then focuses the field and upgrades to always-visible only if
            // focus was actually taken. Any exception here, including the one from the !! on a
            // null email view, is only logged.
            this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            binding.email?.requestFocus()
            if (binding.email?.isFocused!!)
                this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread around the background post.
     * regResponse carries the raw response from doInBackground to onPostExecute.
     */
    private inner class ForgotPasswordTask(val email: String) : AsyncTask<String, Void, Boolean>() {

        private var regResponse: String? = null

        override fun onPreExecute() {
            ProgressHUD.show(this@ForgetPasswordActivity)
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val map = HashMap<String, String>()
                map["Email"] = email
                map["UpdateVersionFlag"] = "Y"
                val call = PostHelper()
                regResponse = call.performPostCall("https://api.service.example/v3/public/user/forgotpassword", map, this@ForgetPasswordActivity)
            } catch (e: Exception) {
                Timber.d(e)
                // Any failure during the post returns false, so onPostExecute only hides the
                // progress HUD and shows no message.
                return false
            }

            return true
        }

        override fun onPostExecute(res: Boolean) {
            ProgressHUD.hide()

            // Shows nothing when the call failed or returned no body.
            if (res && regResponse != null) {
                try {
                    val resObj = JSONObject(regResponse!!)

                    val details = resObj.getJSONObject("Details")
                    println(":// resObj $resObj")
                    // Title and Message are optional for the dialog and default to empty strings.
                    var title = ""
                    var message = ""
                    if (details.has("Title")) {
                        title = details.getString("Title")
                    }
                    if (details.has("Message")) {
                        message = details.getString("Message")
                    }

                    // Only the exact value "Y" counts as success. A missing SuccessFlag, or a
                    // missing Message on the failure branch, throws a JSONException that the catch
                    // below only logs.
                    if (details.getString("SuccessFlag") == "Y") {

                        val view = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
                        val builder = AlertDialog.Builder(this@ForgetPasswordActivity)
                        val txt = view.findViewById<TextView>(R.id.txt)
                        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
                        view.findViewById<ImageView>(R.id.imgHeader).visible()
                        txtTitle.visibility = View.VISIBLE
                        txtTitle.text = title
                        txt.text = message
                        val okBtn = view.findViewById<TextView>(R.id.ok)
                        builder.setView(view)
                        // The dialog is made non-cancelable on both the builder and the dialog, so
                        // only the OK button can close it and move on to login.
                        builder.setCancelable(false)
                        val dialog = builder.create()
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()

                        okBtn.setOnClickListener {
                            dialog.dismiss()
                            startActivity(Intent(this@ForgetPasswordActivity, LoginActivity::class.java))
                            finish()
                        }

                    } else {
                        Toast.makeText(this@ForgetPasswordActivity, details.getString("Message"), Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }

            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    companion object {

        fun isValidEmail(target: CharSequence?): Boolean {
            return if (target == null) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }

    }

}
