/*
 * Keeps the current non-cancelable progress dialog in a shared static field. show first hides any
 * current dialog, then takes a new generation number and posts creation to the UI thread; the
 * posted block builds and shows the dialog only if no later show or hide has changed the
 * generation.
 */
package com.talledor.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import java.util.concurrent.atomic.AtomicInteger

import com.talledor.R

import timber.log.Timber

class ProgressHUD : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    companion object {
        @Volatile
        private var progressHUD: ProgressHUD? = null
        private val generation = AtomicInteger()
        fun show(activity: Activity?) {
            activity ?: return
            try {
                hide()
                val token = generation.incrementAndGet()
                if (!activity.isFinishing) {
                    activity.runOnUiThread {
                        // Example: show takes token 5, hide runs before the block and raises the
                        // generation to 6, so the block sees 5 against 6 and returns without
                        // creating a dialog.
                        if (token != generation.get()) return@runOnUiThread
                        progressHUD = ProgressHUD(activity, R.style.ProgressHUD)
                        progressHUD!!.setTitle("")
                        progressHUD!!.setContentView(R.layout.progress_hud)
                        progressHUD!!.setCancelable(false)
                        progressHUD!!.window!!.attributes.gravity = Gravity.CENTER
                        // Checked again because the activity may have started finishing while the
                        // block waited on the UI thread.
                        if (!activity.isFinishing) {
                            progressHUD!!.show()
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        // This does nothing when no HUD exists or it is already dismissed. Failures from a window
        // that is already gone are logged and not rethrown. A HUD whose creation is still pending
        // is not shown.
        fun hide() {
            generation.incrementAndGet()
            try {
                if (progressHUD != null) {
                    if (progressHUD!!.isShowing) {
                        progressHUD!!.dismiss()
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }
}
