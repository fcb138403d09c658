package com.talledor.fragments

import com.talledor.models.Models
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Passes chart items to the listener only for a successful HTTP response whose successFlag is "Y".
 * Failures and any other flag are only logged, and the listener is not called.
 */
class ChartDataCallback(private val fragment: HomeNewFragment, private val listener: (items: List<Models.ChartData.DetailsModel.Item>) -> Unit) : Callback<Models.ChartData> {
    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception occurred creating the request or
     * processing the response.
     */
    override fun onFailure(call: Call<Models.ChartData>, t: Throwable) {
        Timber.d(t)
    }

    /**
     * Invoked for a received HTTP response.
     *
     *
     * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
     * Call [Response.isSuccessful] to determine if the response indicates success.
     */
    override fun onResponse(call: Call<Models.ChartData>, response: Response<Models.ChartData>) {
        try {
            // If the fragment has no activity the response is dropped. Otherwise the listener runs
            // on the UI thread.
            fragment.activity?.runOnUiThread {
                try {
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model?.successFlag == "Y") {
                            // items may be null and is passed on unchanged.
                            listener(model.details.items)
                        }

                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
