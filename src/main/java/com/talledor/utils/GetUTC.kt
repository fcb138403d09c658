/*
 * Fetches a UTC result for a location in the background via getUTC, showing ProgressHUD meanwhile
 * and handing the string to an optional callback on the main thread. Each constructor stores its
 * arguments and starts the task at once, so one instance serves one request.
 */
package com.talledor.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.AsyncTask
import com.talledor.dialogs.ProgressHUD
import timber.log.Timber

class GetUTC {

    private var callback:GetUTC.Callback?
    interface Callback {
        fun onResponse(response: String?)
    }
    private var activity:Activity
    private var lat:String
    private var lon:String
    /**
     * The four-argument constructor leaves this as the time of construction.
     */
    private var forDate = java.util.Date()

    constructor(activity:Activity, lat:String, lon:String,forDate:java.util.Date, callback: Callback?) {

        this.activity = activity
        this.callback = callback
        this.lat = lat
        this.lon = lon
        this.forDate = forDate
        // execute comes after every field is set because onPreExecute runs inside this call and
        // the background work reads lat, lon and forDate.
        Task().execute()


    }
    constructor(activity:Activity, lat:String, lon:String,callback: Callback?) {

        this.activity = activity
        this.callback = callback
        this.lat = lat
        this.lon = lon

        Task().execute()


    }

    @SuppressLint("StaticFieldLeak")
    private inner class Task : AsyncTask<Void, Void, String>(){

        override fun onPreExecute() {
            ProgressHUD.show(activity)
        }


        override fun doInBackground(vararg params: Void?): String? {

            return try {

                getUTC(
                    activity,
                    lat,
                    lon,
                    forDate
                    )

            }catch (e:Exception){
                // An exception becomes an empty string, so the callback still fires; only a null
                // from getUTC itself skips it.
                Timber.d(e)
                ""
            }

        }


        override fun onPostExecute(result: String?) {
            ProgressHUD.hide()
            if (result != null) {

                try {

                    if(this@GetUTC.callback != null){
                        callback?.onResponse(result)
                    }

                } catch (e: Exception) {
                    Timber.d(e)
                }

            }


        }
    }


}
