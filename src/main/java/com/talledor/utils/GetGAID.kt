/*
 * Creating a GetGAID starts a one-shot background task that reads the advertising ID. Then, on the
 * main thread, it saves that ID into NativeUtils.GOOGLE_ADID and asks for the app set ID, which is
 * saved to prefs when it arrives. Any failure on the advertising side yields an empty string, and
 * that empty string is still stored.
 */
package com.talledor.utils

import android.os.AsyncTask
import com.talledor.App
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import timber.log.Timber

class GetGAID {

    init {

        // Reads the advertising id in the background, then stores the app set id
        object : AsyncTask<Void, Void, String>() {

            override fun doInBackground(vararg params: Void): String {
                var advertId = ""
                var advertisingIdInfo: AdvertisingIdClient.Info? = null
                try {

                    // This runs in doInBackground because the advertising ID call blocks and must
                    // not run on the main thread.
                    advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(App.appContext!!)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    // The inner return runs only if logging itself throws; normally execution
                    // falls through with advertisingIdInfo still null.
                    try {
                        Timber.d(e)
                    } catch (e: Exception) {
                        Timber.d(e)
                        return ""
                    }

                } catch (e: GooglePlayServicesRepairableException) {
                    try {
                        Timber.d(e)
                    } catch (e: Exception) {
                        Timber.d(e)
                        return ""
                    }

                } catch (e: Exception) {
                    try {
                        Timber.d(e)
                    } catch (e: Exception) {
                        Timber.d(e)
                        return ""
                    }

                }

                try {
                    // The !! throws when the info is null after a failed call above or carries no
                    // id, and both cases become an empty result.
                    advertId = advertisingIdInfo?.id!!
                } catch (e: Exception) {
                    Timber.d(e)
                    return ""
                }

                return advertId
            }

            override fun onPostExecute(advertId: String) {
                try {
                    Timber.d("advertId = %s", advertId)
                    NativeUtils.GOOGLE_ADID = advertId

                    val client = AppSet.getClient(App.appContext!!)
                    val appSetIdInfo = client.appSetIdInfo

                    // The listener fires later and only on success; a failed app set lookup leaves
                    // prefs.appSetId unchanged, whatever the advertising ID outcome.
                    appSetIdInfo.addOnSuccessListener { appSetIdInfo ->
                        prefs.appSetId = appSetIdInfo.id
                        val scope = appSetIdInfo.scope
                        val id = appSetIdInfo.id
                        println(":// appsetid onPostExecute $scope")
                        println(":// appsetid onPostExecute $id")
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

            }

        }.execute()
    }

}
