/*
 * Builds and keeps the NewAPI instance handed out by RetrofitService: an OkHttp client with long
 * timeouts, an interceptor that appends the app's shared query parameters to each request, and an
 * on-disk response cache. The first call to any api() overload builds the client, and later calls
 * reuse it. Because the interceptor runs per request, settings such as the user token and language
 * are read at send time, not when the client was built. The interceptor logs requests in debug
 * mode and passes each response to GlobalResponseHandler, whose result is what the caller
 * receives.
 */
package com.talledor.retrofit

import android.os.Build
import com.talledor.App
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.deviceOffset
import com.talledor.utils.getAndroidID
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object RetrofitService {

    /**
     * Created by the first api() call and then reused for the life of the process.
     */
    private var api: NewAPI? = null

    private var isForceRefresh = false

    private var cacheFileName = ""

    @JvmStatic
    fun api(): NewAPI {
        if (api == null) api = getRetrofit().create(NewAPI::class.java)
        return api!!
    }

    /**
     * Stores the name and returns the shared instance, but because the client is built only once,
     * the cache directory stays responses_2 whatever name is passed.
     */
    fun api(cache_file_name: String): NewAPI {
        cacheFileName = cache_file_name
        if (api == null) api = getRetrofit().create(NewAPI::class.java)
        return api!!
    }

    fun api(cache_file_name: String, is_force_refresh: Boolean): NewAPI {
        cacheFileName = cache_file_name
        isForceRefresh = is_force_refresh
        if (api == null) api = getRetrofit().create(NewAPI::class.java)
        return api!!
    }

    @JvmStatic
    private fun getRetrofit(): Retrofit {
        val httpClient = OkHttpClient.Builder()
        // Three-minute connect and read limits, so a stalled call fails only after 180 seconds.
        httpClient.connectTimeout(3 * 60, TimeUnit.SECONDS)
        httpClient.readTimeout(3 * 60, TimeUnit.SECONDS)

        httpClient.addInterceptor { chain ->
            val original = chain.request()
            // Appended after any parameters the call already put in the URL and evaluated on every
            // request: the two flags become Y or N from Pricing, DeviceId is empty when
            // App.appContext is null, and OSVersion is the SDK level as a string.
            val request_builder: HttpUrl.Builder = original.url.newBuilder().addQueryParameter("SubscribedFlag", if (Pricing.hasSubscription()) "Y" else "N").addQueryParameter("PanchaPakshiFlag", if (Pricing.personalizedTiming) "Y" else "N").addQueryParameter("DeviceId", App.appContext?.let { getAndroidID(it) } ?: "").addQueryParameter("UserToken", prefs.userToken).addQueryParameter("DeviceOffset", deviceOffset.toString()).addQueryParameter("AppVersion", "4.3.9.6").addQueryParameter("Language", prefs.selectlanguagecode).addQueryParameter("Platform", "Android").addQueryParameter("AdvertiserId", NativeUtils.GOOGLE_ADID).addQueryParameter("FCMToken", prefs.fcmToken).addQueryParameter("IsFromPushNotification", App.isFromPushNotification).addQueryParameter("OSVersion", Build.VERSION.SDK_INT.toString()).addQueryParameter("LocalCurrency", localprice.localCurrencyType).addQueryParameter("AppSetId", prefs.appSetId)
            val r_request: Request = original.newBuilder().url(request_builder.build()).build()
            // Logging reads response.request, so it shows the request actually sent, including the
            // added parameters.
            val response = chain.proceed(r_request)
            if (Constants.isDebugMode) {
                Timber.d("url = %s", response.request.url)
                val bodyOfRequest = bodyToString(response.request.body)
                Timber.d("url body = %s", bodyOfRequest)
                // A body containing both braces is also printed as key=value pairs through
                // getQueryString.
                if (bodyOfRequest.contains("{") && bodyOfRequest.contains("}")) Timber.d("url body as query = " + getQueryString(bodyOfRequest))
            }
            if (response.isSuccessful) Timber.d("API Success..") else Timber.d(Exception("Oops! Something went wrong. Please try again later."))
            // The interceptor returns whatever GlobalResponseHandler.handle gives back, so every
            // API response passes through it before Retrofit converts it.
            GlobalResponseHandler.handle(response)
        }

        // If App.appContext is null, the parent is null and File resolves responses_2 as a
        // relative path.
        val cacheFile = File(App.appContext?.cacheDir, "responses_2")
        // One 50 MB cache per directory, shared with the other clients on it.
        val cache = sharedCache(cacheFile)
        httpClient.cache(cache)
        return retrofit(httpClient)
    }

    @JvmStatic
    private fun bodyToString(body: RequestBody?): String {
        return try {
            // writeTo copies the whole body into memory for logging, and an IOException while
            // copying yields the ERROR text instead.
            val buffer = Buffer()
            if (body != null) {
                body.writeTo(buffer)
                buffer.readUtf8()
            } else "SUCCESS :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
        } catch (e: IOException) {
            "ERROR :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
        }
    }

    @JvmStatic
    private fun getQueryString(jsonString: String): String {
        return try {
            // Turns top-level JSON keys into a query-like string with a trailing &, so
            // {"a":1,"b":"x"} gives ?a=1&b=x&; any parse failure returns an error string
            // containing the message instead of throwing.
            val output = StringBuilder()
            val js = JSONObject(jsonString)
            val keys = js.keys()
            output.append("?")
            while (keys.hasNext()) {
                val key = keys.next()
                output.append(key).append("=").append(js.get(key)).append("&")
            }
            output.toString()
        } catch (e: Exception) {
            "ERROR :: API.kt >> getQueryString() >> " + e.message
        }
    }

    @JvmStatic
    private fun retrofit(httpClient: OkHttpClient.Builder): Retrofit {
        // Gson converts each response body into the model type declared on the NewAPI method that
        // made the call.
        return Retrofit.Builder().baseUrl("https://api.service.example/v3/public/").addConverterFactory(GsonConverterFactory.create()).client(httpClient.build()).build()
    }

    private val REWRITE_CACHE_CONTROL_INTERCEPTOR = Interceptor { chain ->
        var response = chain.proceed(chain.request())
        // Online responses get a max-age of 30 seconds, or 3600 (60 × 60) in debug mode; offline,
        // or if the connectivity check throws because App.appContext is null, the response is
        // marked only-if-cached with the same staleness limit.
        val maxStale: Number = if (Constants.isDebugMode) 60 * 60 else 30.0
        try {
            response = if (isNetworkAvailable(App.appContext!!)) { // Update cache Expire Time (30s or 60m)
                val max_age: Number = if (Constants.isDebugMode) 60 * 60 else 30.0
                response.newBuilder().header("Cache-Control", "public, max-age=$max_age").build()
            } else {
                response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=$maxStale").build()
            }
        } catch (e: Exception) {
            Timber.d(e)
            response = response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=$maxStale").build()
        }
        response
    }
}
