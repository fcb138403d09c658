/*
 * Builds and keeps a single DefaultAPI Retrofit proxy. On its first call, api() reads the retrofit
 * getter. That getter assembles an OkHttpClient with 180-second connect and read timeouts, a disk
 * cache and an interceptor that logs in debug builds and passes each response to
 * GlobalResponseHandler. It then wires Retrofit with a fixed base URL and Gson. bodyToString and
 * getQueryString only serve the debug logging.
 */
package com.talledor.retrofit

import com.talledor.App
import com.talledor.utils.Constants
import com.talledor.utils.isNetworkAvailable
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object DefaultRetrofitService {
    private var api: DefaultAPI? = null

    private val REWRITE_CACHE_CONTROL_INTERCEPTOR =
        Interceptor { chain ->
            var originalResponse = chain.proceed(
                chain.request()
            )
            val maxStale = if (Constants.isDebugMode) 60 * 60 else 0.5 * 60
            try {
                //check if Internet connection is available
                if (isNetworkAvailable(App.appContext!!)) {
                    val maxAge =
                        if (Constants.isDebugMode) 60 * 60 else 0.5 * 60
                    originalResponse =
                        originalResponse.newBuilder().header(
                            "Cache-Control", "public, max-age=$maxAge"
                        ).build()
                } else {
                    originalResponse =
                        originalResponse.newBuilder().header(
                            "Cache-Control", "public, only-if-cached, max-stale=$maxStale"
                        ).build()
                }
            } catch (e: Exception) {
                Timber.d(e)
                originalResponse =
                    originalResponse.newBuilder().header(
                        "Cache-Control", "public, only-if-cached, max-stale=$maxStale"
                    ).build()
            }
            originalResponse
        }

    /**
     * Synchronized so that threads racing on the first call create only one proxy. The result is
     * kept because each read of retrofit builds a new client and sets up the cache again.
     */
    @JvmStatic
    @Synchronized
    fun api(): DefaultAPI {
        if (api == null) {
            api = retrofit.create(DefaultAPI::class.java)
        }
        return api!! // returning the api instance
    }

    /**
     * Recomputed on every access and never stored; in this object only api() reads it, on its
     * first call.
     */
    private val retrofit: Retrofit
        get() {
            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(180, TimeUnit.SECONDS)
            httpClient.readTimeout(180, TimeUnit.SECONDS)
            // Sends the request with an unchanged URL and logs its URL and body in debug builds.
            // It then returns whatever GlobalResponseHandler.handle makes of the response, rather
            // than the raw response.
            httpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()
                    val originalHttpUrl = original.url
                    val url =
                        originalHttpUrl.newBuilder()
                            .build()
                    val requestBuilder = original.newBuilder()
                        .url(url)
                    val request = requestBuilder.build()
                    val response = chain.proceed(request)
                    if (Constants.isDebugMode) {
                        Timber.d("url = %s", response.request.url)
                        val retVal = bodyToString(response.request.body)
                        Timber.d("url body = %s", retVal)
                        // Only bodies that look like JSON are also logged as a query string. A GET
                        // has no body, so only the marker text from bodyToString is logged for it.
                        if (retVal.contains("{") && retVal.contains(
                                "}"
                            )
                        ) {
                            Timber.d("url body as query = " + getQueryString(retVal))
                        }
                    }
                    // A failed status is only logged here. No exception is thrown, so the response
                    // still reaches GlobalResponseHandler.
                    if (response.isSuccessful) Timber.d("API Success..") else Timber.d(
                        Exception(
                            "Oops! Something went wrong. Please try again later."
                        )
                    )
                    return GlobalResponseHandler.handle(response)
                }
            })
            // App.appContext must be set before the first api() call, or the !! throws.
            val cacheDir = File(App.appContext!!.cacheDir, "responses_2")
            // One 50 MB cache per directory, shared with the other clients on it.
            httpClient.cache(sharedCache(cacheDir)) // 50 MB
            return retrofit(httpClient)
        }

    /**
     * Copies the body into an okio Buffer and reads it back as UTF-8. A null body or an
     * IOException yields a fixed marker string instead of an exception.
     */
    @JvmStatic
    private fun bodyToString(request: RequestBody?): String {
        try {
            val buffer = Buffer()
            if (request != null) request.writeTo(buffer) else return "SUCCESS :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
            return buffer.readUtf8()
        } catch (e: IOException) {
            return "ERROR :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
        }
    }

    /**
     * Turns a flat JSON object into a query string in key iteration order. For example,
     * {"a":1,"b":"x"} gives ?a=1&b=x& with a trailing ampersand, and nested values appear as their
     * JSON text. Null or invalid input is caught and returned as an error message rather than
     * thrown.
     */
    @JvmStatic
    private fun getQueryString(json: String?): String {
        return try {
            val data = StringBuilder()
            val jsonObject = JSONObject(json!!)
            val keys = jsonObject.keys()
            data.append("?")
            while (keys.hasNext()) {
                val key = keys.next()
                data.append(key).append("=").append(jsonObject[key]).append("&")
            }
            data.toString()
        } catch (e: Exception) {
            "ERROR :: API.kt >> getQueryString() >> " + e.message
        }
    }

    /**
     * Relative endpoint paths resolve against this base URL, and replies are decoded with Gson.
     * The builder is built here, so interceptors and the cache must be added before this call.
     */
    @JvmStatic
    private fun retrofit(httpClient: OkHttpClient.Builder): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://service.example/v3/public/")
            .addConverterFactory(GsonConverterFactory.create()) // Converter type
            .client(httpClient.build())
            .build()
    }
}
