/*
 * Builds and holds two lazily created Retrofit service proxies, API and APICustomLocation, each on
 * its own OkHttpClient with 180-second connect and read timeouts and a response cache under the
 * app's cache directory. On each call an application interceptor appends device, user, locale and
 * subscription query parameters. In debug mode it logs the final URL and body, then hands the
 * response to GlobalResponseHandler, whose rebuilt response is what Retrofit parses. A network
 * interceptor wraps each body fetched from the network in ProgressResponseBody so reads are
 * counted. The custom-location client sends the same parameters minus Latitude, Longitude and
 * LocationOffset, and both deliver answers on the main thread.
 */
package com.talledor.retrofit

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.talledor.App
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.getAndroidID
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.deviceOffset
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Both proxies are kept in fields, so each client is built once per process and then reused by
 * every caller.
 */
object GetRetrofit {

    /**
     * Null until the first call to any api overload; after that all three overloads return this
     * same instance.
     */
    private var api: API? = null
    private var apiCutomLocation: APICustomLocation? = null
    /**
     * These two fields are written only by the api overloads that take them, and they do not
     * change which instance is returned.
     */
    private var isForceRefresh = false
    private var cacheFileName = ""
    /**
     * bytesRead is the running total for the body. contentLength is what the body reports, -1 when
     * unknown in OkHttp. done becomes true once the source signals end of stream.
     */
    interface ProgressListener {
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    @JvmStatic
    fun api(): API {
        if (api == null) {
            api = getRetrofit().create(API::class.java)
        }
        return api!!
    }
    /**
     * Stores the name first and then returns the shared proxy; an instance built earlier is
     * returned as it is, not rebuilt.
     */
    fun api(cache_file_name: String): API? {
        cacheFileName = cache_file_name
        if (api == null) {
            api = getRetrofit().create(API::class.java)
        }
        return api
    }
    /**
     * Like the overload above, but it also stores the flag; calling it with true leaves
     * isForceRefresh true for later calls that do not pass the flag.
     */
    fun api(cache_file_name: String, is_force_refresh: Boolean): API? {
        cacheFileName = cache_file_name
        isForceRefresh = is_force_refresh
        if (api == null) {
            api = getRetrofit().create(API::class.java)
        }
        return api
    }

    /**
     * Separate lazily created proxy on its own client, so its appended parameter set can differ
     * from the one used by api().
     */
    @JvmStatic
    fun apiCustomLocation(): APICustomLocation {
        if (apiCutomLocation == null) {
            apiCutomLocation = getRetrofitCustomLocation().create(APICustomLocation::class.java)
        }
        return apiCutomLocation!!
    }

    /**
     * Interceptors run in the order added: this application interceptor wraps the cache, and the
     * network interceptor runs only for requests that reach the network.
     */
    private fun getRetrofit(): Retrofit {
        val httpCache: Cache
        val client: OkHttpClient.Builder = OkHttpClient.Builder()
        client.connectTimeout(180, TimeUnit.SECONDS)
        client.readTimeout(180, TimeUnit.SECONDS)
        // Appends the device, user and app parameters to every request
        client.addInterceptor(object: Interceptor{

            // Runs once per call, even when the answer comes from the cache. Every value is read
            // at request time, so a change in prefs or subscription shows on the next request; for
            // example, a subscribed user sends SubscribedFlag=Y. addQueryParameter appends, so a
            // name already in the URL is sent twice.
            override fun intercept(chain: Interceptor.Chain): Response {
                var request = chain.request()
                val url = request.url.newBuilder().addQueryParameter("SubscribedFlag", if (Pricing.hasSubscription()) "Y" else "N")
                    .addQueryParameter("PanchaPakshiFlag", if (!Pricing.personalizedTiming) "N" else "Y")
                    .addQueryParameter("DeviceId", App.appContext?.let { getAndroidID(it) } ?: "")
                    .addQueryParameter("Latitude", prefs.latitude)
                    .addQueryParameter("Longitude", prefs.longitude)
                    .addQueryParameter("LocationOffset", prefs.locationOffset)
                    .addQueryParameter("UserToken", prefs.userToken)
                    .addQueryParameter("Language", prefs.selectlanguagecode)
                    .addQueryParameter("DeviceOffset", deviceOffset.toString())
                    .addQueryParameter("AppVersion", "4.3.9.6")
                    .addQueryParameter("Platform", "Android")
                    .addQueryParameter("AdvertiserId", NativeUtils.GOOGLE_ADID)
                    .addQueryParameter("FCMToken", prefs.fcmToken)
                    .addQueryParameter("IsFromPushNotification", App.isFromPushNotification)
                    .addQueryParameter("OSVersion", Build.VERSION.SDK_INT.toString())
                    .addQueryParameter("LocalCurrency", localprice.localCurrencyType)
                    .addQueryParameter("DeviceName", App.deviceName)
                    .addQueryParameter("DeviceModel", App.deviceModel)
                    .addQueryParameter("DeviceCountry", App.countryCode)
                    .addQueryParameter("AppSetId", prefs.appSetId)
                    .build()

                // Only the URL is replaced; the method, headers and body of the original request
                // are kept.
                request = request.newBuilder()
                    .url(url)
                    .build()



                // When the answer comes from the network, its body is already wrapped in
                // ProgressResponseBody at this point.
                val response: Response = chain.proceed(request)
                if (Constants.isDebugMode) {
                    Timber.d("url = %s", response.request.url)
                    // response.request is the request as finally sent, so the logged URL includes
                    // the added parameters; for a request without a body, bodyToString returns a
                    // fixed marker string.
                    val bodyString = bodyToString(response.request.body)
                    Timber.d("url body = %s", bodyString)
                    // A JSON-looking body such as {"a":1,"b":"x"} is also logged in query form as
                    // ?a=1&b=x&.
                    if (bodyString.contains("{") && bodyString.contains("}")) {
                        Timber.d("url body as query = %s", bodyString?.let { getQueryString(it) })
                    }
                }
                // This only logs: a failing status still goes through the handler and is returned
                // to Retrofit.
                if (response.isSuccessful) {
                    Timber.d( "API Success..")
                } else {
                    Timber.d( Exception("Oops! Something went wrong. Please try again later."))
                }


            // The original body can be read only once, so the caller gets the handler's response,
            // which carries a fresh body built from the text it read.
            return GlobalResponseHandler.handle(response)
            }

        })

        client.addNetworkInterceptor(networkInterceptor)

        // One 50 MB cache per directory, shared with the other clients on it. Needs a
        // non-null app context when the client is first built, or this throws.
        httpCache = sharedCache(File(App.appContext!!.cacheDir, "responses"))
        client.cache(httpCache)
        return retrofit(client)
    }
    /**
     * Built the same way as getRetrofit; only the list of appended parameters differs.
     */
    private fun getRetrofitCustomLocation(): Retrofit {
        val httpCache: Cache
        val client: OkHttpClient.Builder = OkHttpClient.Builder()
        client.connectTimeout(180, TimeUnit.SECONDS)
        client.readTimeout(180, TimeUnit.SECONDS)
        // Appends the device, user and app parameters to every request
        client.addInterceptor(object: Interceptor{

            // Omits Latitude, Longitude and LocationOffset. The other parameters match the main
            // client's, in a different order.
            override fun intercept(chain: Interceptor.Chain): Response {
                var request = chain.request()
                val url = request.url.newBuilder().addQueryParameter("SubscribedFlag", if (Pricing.hasSubscription()) "Y" else "N")
                    .addQueryParameter("PanchaPakshiFlag", if (!Pricing.personalizedTiming) "N" else "Y")
                    .addQueryParameter("DeviceId", App.appContext?.let { getAndroidID(it) } ?: "")
                    .addQueryParameter("UserToken", prefs.userToken)
                    .addQueryParameter("DeviceOffset", deviceOffset.toString())
                    .addQueryParameter("Language", prefs.selectlanguagecode)
                    .addQueryParameter("AppVersion", "4.3.9.6")
                    .addQueryParameter("Platform", "Android")
                    .addQueryParameter("AdvertiserId", NativeUtils.GOOGLE_ADID)
                    .addQueryParameter("FCMToken", prefs.fcmToken)
                    .addQueryParameter("IsFromPushNotification", App.isFromPushNotification)
                    .addQueryParameter("OSVersion", Build.VERSION.SDK_INT.toString())
                    .addQueryParameter("LocalCurrency", localprice.localCurrencyType)
                    .addQueryParameter("DeviceName", App.deviceName)
                    .addQueryParameter("DeviceModel", App.deviceModel)
                    .addQueryParameter("DeviceCountry", App.countryCode)
                    .addQueryParameter("AppSetId", prefs.appSetId)
                    .build()

                request = request.newBuilder()
                    .url(url)
                    .build()



                val response: Response = chain.proceed(request)
                if (Constants.isDebugMode) {
                    Timber.d("url = %s", response.request.url)
                    val bodyString = bodyToString(response.request.body)
                    Timber.d("url body = %s", bodyString)
                    if (bodyString.contains("{") && bodyString.contains("}")) {
                        Timber.d("url body as query = %s", bodyString?.let { getQueryString(it) })
                    }
                }
                if (response.isSuccessful) {
                    Timber.d("API Success..")
                } else {
                    Timber.d(Exception("Oops! Something went wrong. Please try again later."))
                }




            return GlobalResponseHandler.handle(response)
            }

        })
        client.addNetworkInterceptor(networkInterceptor)

        httpCache = sharedCache(File(App.appContext!!.cacheDir, "responses"))
        client.cache(httpCache)
        return retrofit(client)
    }

    /**
     * Overrides the Cache-Control header; while offline, cached responses may be served stale.
     */
    private val REWRITE_CACHE_CONTROL_INTERCEPTOR = Interceptor { chain ->
        var providedCache: Number? = null
        // The value goes into max-stale through its string form, so the header reads
        // max-stale=3600 in debug mode and max-stale=30.0 otherwise.
        if (Constants.isDebugMode) {
            providedCache = 60 * 60
        } else {
            providedCache = 30.0
        }
        // The header is rewritten after the call returns, so it affects how the response is
        // treated by the cache, not how this request was sent.
        var originalResponse: Response? = chain.proceed(chain.request())
        try {
            // The if/else is the value of the try, which is the lambda's result. When online, the
            // response is only marked public.
            if (isNetworkAvailable(App.appContext!!)) {
                originalResponse!!.newBuilder()
                    .header("Cache-Control", "public")
                    .build()
            } else {
                originalResponse!!.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=$providedCache")
                    .build()
            }
        } catch (e: Exception) {
            // If the connectivity check throws, for example because the app context is null, the
            // offline header is applied as a fallback.
            Timber.d(e)
            originalResponse!!.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=$providedCache")
                .build()
        }
    }

    /**
     * Writes the body into a separate buffer, so the request itself is not changed. A null body or
     * an IOException returns a fixed marker string instead of throwing.
     */
    private fun bodyToString(requestBody: RequestBody?): String {
        try {
            val buffer = okio.Buffer()
            if (requestBody != null) {
                requestBody.writeTo(buffer)
                return buffer.readUtf8()
            } else {
                return "SUCCESS :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
            }
        } catch (e: IOException) {
            return "ERROR :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
        }

    }
    /**
     * Flattens a JSON object into a query-like string for logs. Keys come in JSONObject's order,
     * values use their string form, and the trailing '&' is kept; for example, {} gives "?".
     * Nested objects appear as JSON text, and any parse error returns a message instead of
     * throwing.
     */
    private fun getQueryString(jsonString: String): String {
        try {
        val stringBuilder= StringBuilder()
        val jsonObject=JSONObject(jsonString)
        val keys=jsonObject.keys()
        stringBuilder.append("?")
        while (keys.hasNext()){
            val key=keys.next();
            stringBuilder.append(key).append("=").append(jsonObject.get(key)).append("&")
        }
        return stringBuilder.toString()
    }catch (e:Exception){
        return "ERROR :: API.kt >> getQueryString() >> ${e.message}"
    }
    }


    /**
     * Both clients use the same base address and Gson converter. httpClient.build() fixes the
     * builder's current settings into a new OkHttpClient.
     */
    private fun retrofit(httpClient: OkHttpClient.Builder): Retrofit {
        val retrofit = Retrofit.Builder()
                .baseUrl("https://api.service.example/v3/public/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                // Android's own default: answers reach the callbacks on the main thread.
                .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
                .build()
        return retrofit
    }

    /**
     * Applies only to responses fetched from the network; a null body stays null. The listener
     * passed here has an empty body, so the wrapper only counts bytes.
     */
    private val networkInterceptor: Interceptor = Interceptor { chain ->
        val originalResponse = chain.proceed(chain.request())
        originalResponse.newBuilder()
            .body(originalResponse.body?.let {
                ProgressResponseBody(it, object : ProgressListener {
                    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                    }
                })
            })
            .build()
    }
    /**
     * Type and length are delegated to the wrapped body, and every read goes through a counting
     * source.
     */
    class ProgressResponseBody(val responseBody: ResponseBody, val progressListener: ProgressListener) : ResponseBody() {
        private var bufferedSource: BufferedSource? = null
        override fun contentType(): MediaType? {
            return responseBody.contentType()
        }

        override fun contentLength(): Long {
            return responseBody.contentLength()
        }

        override fun source(): BufferedSource {
            // The buffered source is created once and cached, so later calls share it and the byte
            // count carries on instead of restarting.
            if (bufferedSource == null) {
                bufferedSource = source(responseBody?.source()).buffer()
            }
            return bufferedSource!!
        }

        /**
         * Needs a non-null source; the only caller passes the wrapped body's source.
         */
        private fun source(source: Source? = null): Source {
            return object : ForwardingSource(source!!) {
                var totalBytesRead = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    // End of stream is -1 and adds nothing. For example, a read of 8192 followed
                    // by -1 reports (8192, length, false) and then (8192, length, true).
                    totalBytesRead += if (bytesRead != -1L) bytesRead else 0L
                    progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                    return bytesRead
                }
            }
        }
    }
}
