/*
 * Shows a short-lived, centered dialog with an added-bookmark or removed-bookmark image, keeping
 * at most one instance in the companion object. show first dismisses any current dialog, then
 * builds the new one on the activity's UI thread and posts a hide delayed by 750 ms. hide
 * dismisses the stored dialog if it is showing. Errors in either path are logged instead of being
 * thrown.
 */
package com.talledor.discover.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Gravity

import androidx.appcompat.widget.AppCompatImageView

import com.talledor.R

import timber.log.Timber

class BookMarkDialog : Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)

    companion object {

        // Shared by show and hide. It is replaced on each show and stays set after dismissal.
        private var bookmarkDialog: BookMarkDialog? = null

        fun show(activity: Activity?, type:String) {

            // A null activity returns without showing or hiding anything.
            if (activity == null) {
                return
            }
            try {
                hide()
                // Checked before posting and again before show, since the activity can finish
                // while the runnable waits on the UI thread.
                if (!activity.isFinishing) {
                    activity.runOnUiThread {
                        bookmarkDialog = BookMarkDialog(activity, R.style.ProgressHUD)
                        bookmarkDialog?.apply {

                            this.setTitle("")
                            this.setContentView(R.layout.alert_book_mark)
                            this.setCancelable(true)
                            this.window?.attributes?.gravity = Gravity.CENTER
                            val imgBookmark=findViewById<AppCompatImageView>(R.id.imgAdded)
                            // Any type other than ADDED, ignoring case, shows the removed image.
                            if (type.equals("ADDED",ignoreCase = true)){
                                imgBookmark?.setImageResource(R.drawable.bookmark_added)
                            }else{
                                imgBookmark?.setImageResource(R.drawable.bookmark_removed)
                            }
                            // Created inside runOnUiThread, so the no-argument Handler uses the
                            // main looper. After 750 ms it hides whichever dialog is stored at
                            // that moment.
                            Handler().postDelayed({
                                Companion.hide()
                            }, 750)
                        }
                        if (!activity.isFinishing) bookmarkDialog?.show()
                    }
                }
            } catch (ex: java.lang.Exception) {
                Timber.d(ex)
            }
        }


        fun hide() {
            try {
                // A null dialog, or one that is not showing, is left alone.
                if (bookmarkDialog!=null&&bookmarkDialog?.isShowing!!) {
                    bookmarkDialog?.dismiss()
                }
            } catch (ex: java.lang.Exception) {
                Timber.d(ex)
            }
        }
    }
}
