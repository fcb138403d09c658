/*
 * Sends a form-encoded HTTP POST and returns the response body as one string. performPostCall
 * copies the caller's parameters and adds a fixed set of app, device and account fields. It then
 * encodes them with getPostDataString and writes them to the connection. Any exception, and any
 * status other than 200, yields an empty string instead of an error, so a failure and an empty
 * reply look the same to the caller.
 */
package com.talledor.utils

import android.content.Context
import android.os.Build
import com.talledor.App
import timber.log.Timber
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

class PostHelper {

    fun performPostCall(requestURL: String, postDataParams_: Map<String, String?>, ctx: Context): String {

        var response: StringBuilder = StringBuilder()
        val url: URL
        var conn: HttpURLConnection? = null
        // Copying into a HashMap leaves the caller's map untouched. The keys added below overwrite
        // any caller value with the same name, and the order of fields in the body is not fixed.
        val postDataParams = HashMap(postDataParams_)
        postDataParams.put("AppVersion", "4.3.9.6")
        postDataParams.put("Platform", "Android")
        postDataParams.put("OSVersion", Build.VERSION.RELEASE)
        postDataParams.put("Language", Locale.getDefault().language)
        postDataParams.put("DeviceOffset", "" + getDeviceOffset())
        postDataParams.put("SubscribedFlag", if (Pricing.hasSubscription()) "Y" else "N")
        postDataParams.put("AdvertiserId", NativeUtils.GOOGLE_ADID)
        postDataParams.put("FCMToken", prefs.fcmToken)
        postDataParams.put("IsFromPushNotification", App.isFromPushNotification)
        postDataParams.put("LocalCurrency", localprice.localCurrencyType)
        postDataParams.put("DeviceModel", App.deviceModel)
        postDataParams.put("DeviceName", App.deviceName)
        postDataParams.put("DeviceCountry", App.countryCode)
        if(App.appContext != null && App.appContext != null) {
            postDataParams.put("DeviceId", getAndroidID(App.appContext!!))
        }
        try {
            Timber.d("url = $requestURL?${getPostDataString(postDataParams)}")
            url = URL(requestURL)

            conn = url.openConnection() as HttpURLConnection
            // Both timeouts are 15000 ms, so a stalled connect or read fails after 15 seconds and
            // is caught below.
            conn.readTimeout = 15000
            conn.connectTimeout = 15000
            conn.requestMethod = "POST"
            conn.doInput = true
            conn.doOutput = true


            val os = conn.outputStream
            val writer = BufferedWriter(
                OutputStreamWriter(os, StandardCharsets.UTF_8)
            )
            writer.write(getPostDataString(postDataParams))

            writer.flush()
            writer.close()
            os.close()
            // Reading responseCode sends the written request and waits for the status line.
            val responseCode = conn.responseCode

            val reader: BufferedReader

            if (responseCode == HttpURLConnection.HTTP_OK) {
                reader = BufferedReader(InputStreamReader(conn.inputStream))
                do {
                    // readLine drops line breaks, so a multi-line body comes back joined with no
                    // separators, and a null return marks the end of the stream.
                    val line = reader.readLine() ?: break
                    response.append(line)
                } while (true)
            } else {
                response = StringBuilder()
            }
        } catch (e: Exception) {
            Timber.d(e)
        } finally {
            conn?.disconnect()
        }
        return response.toString()
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getPostDataString(params: Map<String, String?>): String {

        val result = java.lang.StringBuilder()
        var first = true
        for (entry in params.entries) {
            val key = entry.key
            val value = entry.value
            if (first)
                first = false
            else
                result.append("&")

            // URLEncoder encodes each key and value, so spaces become + and reserved characters
            // are percent-escaped. A null value is sent as empty; for example, a=null and b="x y"
            // give a=&b=x+y.
            result.append(URLEncoder.encode(key, "UTF-8"))
            result.append("=")
            result.append(URLEncoder.encode(value ?: "", "UTF-8"))

        }
        return result.toString()
    }

}
