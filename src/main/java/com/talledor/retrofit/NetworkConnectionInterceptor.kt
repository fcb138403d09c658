/*
 * OkHttp interceptor that throws NoInternetException when the device reports no connected network.
 * Otherwise it appends the device, user and app query parameters and proceeds. Unlike the
 * GetRetrofit clients, it sends no location fields and takes Language from prefs.language. It
 * prints the URL before and after the parameters are added, with both tokens removed from the
 * second print.
 */
package com.talledor.retrofit

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.talledor.App
import com.talledor.utils.NativeUtils
import com.talledor.utils.NoInternetException
import com.talledor.utils.Pricing
import com.talledor.utils.deviceOffset
import com.talledor.utils.getAndroidID
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkConnectionInterceptor(
        context: Context,
) : Interceptor {

    /**
     * Only the application context is kept; it outlives any activity passed in, so holding it does
     * not keep a screen alive.
     */
    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {

        // Checked before anything is built, so when offline no parameters are computed; the
        // exception propagates out of the chain to the caller of the call.
        if (!isInternetAvailable()) {
            throw NoInternetException("Make sure you have an active connection")
        }

        val request:Request=chain.request();

        // requestBuilder is used only for the first print; the request that is sent is built again
        // from request below.
        var originalUrl=request.url
        var requestBuilder=request.newBuilder().url(originalUrl);

        println("://" +" NetworkConnectionInterceptor body as query ==1 "+requestBuilder.build().url)
        // addQueryParameter appends, so a name already present in the original URL ends up there
        // twice.
        val url = originalUrl.newBuilder().addQueryParameter("SubscribedFlag", if (Pricing.hasSubscription()) "Y" else "N")
            .addQueryParameter("PanchaPakshiFlag", if (!Pricing.personalizedTiming) "N" else "Y")
            .addQueryParameter("DeviceId", App.appContext?.let { getAndroidID(it) } ?: "")
            .addQueryParameter("UserToken", prefs.userToken)
            .addQueryParameter("DeviceOffset", deviceOffset.toString())
            .addQueryParameter("AppVersion", "4.3.9.6")
            .addQueryParameter("Language", prefs.language)
            .addQueryParameter("Platform", "Android")
            .addQueryParameter("AdvertiserId", NativeUtils.GOOGLE_ADID)
            .addQueryParameter("FCMToken", prefs.fcmToken)
            .addQueryParameter("IsFromPushNotification", App.isFromPushNotification)
            .addQueryParameter("OSVersion", Build.VERSION.SDK_INT.toString())
            .addQueryParameter("LocalCurrency", localprice.localCurrencyType)
            .addQueryParameter("DeviceName", App.deviceName)
            .addQueryParameter("DeviceModel", App.deviceModel)
            .addQueryParameter("DeviceCountry", App.countryCode)
            .addQueryParameter("AppSetId",prefs.appSetId)
            .build()
      val newRequest= request.newBuilder()
          .url(url)
          .build()
        // Tokens are left out of the printed URL
        val printedUrl = newRequest.url.newBuilder()
            .removeAllQueryParameters("UserToken")
            .removeAllQueryParameters("FCMToken")
            .build()
        println("://" +" NetworkConnectionInterceptor body as query =0 "+printedUrl)
        // The request that is sent still carries both tokens; only the printed copy drops them.
        return chain.proceed(newRequest)
    }

    private fun isInternetAvailable(): Boolean {
        val connectivityManager = applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which counts as offline
        // here.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
