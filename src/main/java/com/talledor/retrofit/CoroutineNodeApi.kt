/*
 * Builds Retrofit clients for one form-encoded POST API under a single base URL, and the parameter
 * maps those calls carry. The companion's invoke makes a fresh client on every call and leaves
 * request parameters to the caller. Its helpers merge caller fields with device, user,
 * subscription and version values into a form field map. CoroutineCacheApi and RetrofitService
 * each build one client lazily and keep it. Their interceptors add similar values as URL query
 * parameters instead. The interceptors on all three paths log in debug mode and then return
 * whatever GlobalResponseHandler.handle gives for the response.
 */
package com.talledor.retrofit

import android.os.Build
import android.util.Log
import com.talledor.App
import com.talledor.personalityprofile.model.PlanetsOnFingerModel
import com.talledor.rituals.model.MarkDoneModel
import com.talledor.rituals.model.RitualsModel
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
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import timber.log.Timber

/**
 * Describes three suspend POST endpoints and carries helper code for building clients and
 * parameter maps; the interface's own fieldsWithPrimaryLocation and appendQueryParams need an
 * instance, while the companion versions are called statically.
 */
interface CoroutineNodeApi {

    /**
     * The companion holds the on-demand client factory and static parameter helpers; unlike the
     * two nested objects, it keeps no state between calls.
     */
    companion object {
        /**
         * Both branches return a client built from retrofitBuilder(). When given, the interceptor
         * argument is also added to the returned client.
         */
        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor? = null): CoroutineNodeApi {
            // Because this is an operator invoke, callers write CoroutineNodeApi(interceptor) as
            // if calling a constructor. Every call builds a new OkHttpClient and Retrofit, so
            // clients are never reused across calls.
            if (networkConnectionInterceptor != null) {
                println(":// networkConnectionInterceptor-0 ${OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor).build()}")
                // The given interceptor is added after the logging one from retrofitBuilder, so
                // OkHttp runs it inside that one: it sees the request only once the first
                // interceptor calls proceed, and its result is what reaches GlobalResponseHandler.
                return Retrofit.Builder().client(retrofitBuilder().addInterceptor(networkConnectionInterceptor).build())
                    .baseUrl("https://api.example/node/")
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(CoroutineNodeApi::class.java)
            } else {
                println(":// networkConnectionInterceptor-1 ")
                return Retrofit.Builder().client(retrofitBuilder().build())
                    .baseUrl("https://api.example/node/")
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(CoroutineNodeApi::class.java)
            }

        }

        /**
         * Returns the builder rather than a built client so invoke can still add an interceptor
         * before build(). Connect, read and write timeouts are each 180 seconds.
         */
        fun retrofitBuilder(): OkHttpClient.Builder {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(180L, TimeUnit.SECONDS)
            builder.readTimeout(180L, TimeUnit.SECONDS)
            builder.writeTimeout(180L, TimeUnit.SECONDS)
            builder.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val req = chain.request()
                    val originalHttpUrl = req.url
                    println(":// retrofitBuilder body as query ==1 ${req.newBuilder().url(originalHttpUrl).build().url}")

                    // Rebuilding from the URL's own builder with no changes gives an equal URL, so
                    // this client sends the request to the same address and adds no query
                    // parameters.
                    val newUrl = originalHttpUrl.newBuilder()
                        .build()
                    val requestBuilder =
                        req.newBuilder().url(newUrl)
                    println(":// retrofitBuilder body as query =0 ${requestBuilder.build().url}")

                    // Everything above runs before the network call and everything below runs
                    // after the response comes back.
                    val res = chain.proceed(requestBuilder.build())
                    println(":// retrofitBuilder body as query =1 $res")
                    println(":// retrofitBuilder body as query =1 ${res.code}")
                    // The body is read from the request attached to the response, so the log shows
                    // what was sent, not what came back.
                    if (Constants.isDebugMode) {
                        Timber.d("retrofitBuilder = %s", res.request.url)

                        val bodyString: String = bodyToString(res.request.body)
                        Timber.d("retrofitBuilder body = %s", bodyString)
                        // getQueryString is only tried when the text has both braces, which is a
                        // quick test for a JSON object body.
                        if (bodyString.contains("{") && bodyString.contains("}")) {
                            // Query Parameters
                            Timber.d("retrofitBuilder body as query = " + getQueryString(bodyString))
                            println(":// retrofitBuilder body as query = " + getQueryString(bodyString))

                        }
                    }

                    // A non-2xx status is only logged; the response is still passed on, not turned
                    // into an error here.
                    if (res.isSuccessful) {
                        Timber.d("CoroutineNodeApi Success..")
                    } else {
                        // Timber logs the exception object with its message. The exception is
                        // created only for logging and is never thrown.
                        Timber.d(Exception("Oops! Something went wrong. Please try again later."))
                    }
                    println(":// enterprise response $res")
                    // The value returned here replaces the response for every caller on this
                    // client, so any change GlobalResponseHandler makes is seen by Retrofit.
                    return GlobalResponseHandler.handle(res)
                }

            })

            //Cache Begin..
            val httpCacheDirectory =
                File(App.appContext?.cacheDir, "responses_2")
            // 52428800 bytes is 50 * 1024 * 1024, a 50 MiB cap. The directory name "responses_2"
            // is also used by RetrofitService.getRetrofit, so both clients share one cache on
            // that folder. If appContext is null, java.io.File treats the null parent as absent and the
            // path becomes the relative "responses_2".
            val cache = sharedCache(httpCacheDirectory)
            //End..


            return builder.cache(
                cache
            )
        }

        /**
         * Writes the request body into an okio Buffer and reads it back as UTF-8 text. A null body
         * returns the SUCCESS marker string, which is what a bodiless GET gives, and an
         * IOException during writing returns the ERROR marker; no exception leaves this method.
         */
        fun bodyToString(requestBody: RequestBody?): String {
            try {
                val buffer = Buffer()
                return if (requestBody != null) {
                    requestBody.writeTo(buffer)
                    buffer.readUtf8()
                } else {
                    "SUCCESS :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
                }
            } catch (e: IOException) {
                return "ERROR :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
            }

        }

        /**
         * Turns a JSON object string into a debug query string. For example, {"a":1} gives
         * "?a=1&". Each pair is followed by "&", so the result always ends with one when the
         * object has keys, and an empty object gives just "?". Values are not URL-encoded and
         * nested objects print as their JSON text. Text that is not a JSON object returns an error
         * string with the parse message.
         */
        fun getQueryString(jsonString: String): String {
            try {
                val queryBuilder = StringBuilder()
                val jsonObject = JSONObject(jsonString)
                val keys: Iterator<String> = jsonObject.keys()
                queryBuilder.append("?")
                while (keys.hasNext()) {
                    val key = keys.next()
                    queryBuilder.append(key)
                    queryBuilder.append("=")
                    queryBuilder.append(jsonObject.get(key))
                    queryBuilder.append("&")
                }
                return queryBuilder.toString()
            } catch (e: java.lang.Exception) {
                return "ERROR :: CoroutineNodeApi.kt >> getQueryString() >> ${e.message}"
            }

        }

        /**
         * Copies the caller's fields first and then writes the shared keys, so a caller key with
         * the same name is overwritten. For example, a passed "Language" is replaced by
         * prefs.selectlanguagecode. Unlike defaultParams, it adds no Latitude, Longitude,
         * LocationOffset or Place.
         */
        fun defaultParamsWithoutLocation(fields: HashMap<String, String>): Map<String, String> {
            val restMap = HashMap<String, String>()

            for ((key, value) in fields) {
                restMap.put(key, value)
            }

            // "Y" or "N" is taken from Pricing at call time, so a map built before a purchase
            // keeps the old flag.
            restMap.put(
                "SubscribedFlag",
                if (Pricing.hasSubscription()) "Y" else "N"
            )
            restMap.put("PanchaPakshiFlag", if (Pricing.personalizedTiming) "Y" else "N")
            // If appContext is null, orEmpty() sends an empty DeviceId rather than failing.
            restMap.put(
                "DeviceId",
                App.appContext?.getAndroidID().orEmpty()
            )
            restMap.put(
                "UserToken",
                prefs.userToken
            )
            restMap.put(
                "Language",
                prefs.selectlanguagecode
            )
            restMap.put("DeviceOffset", "" + deviceOffset)
            restMap.put("AppVersion", "4.3.9.6")
            restMap.put("DeviceType", prefs.deviceType)
            restMap.put("Platform", "Android")
            restMap.put("AdvertiserId", NativeUtils.GOOGLE_ADID)
            restMap.put(
                "FCMToken",
                prefs.fcmToken
            )
            // Because the map is HashMap<String, String>, App.isFromPushNotification must already
            // be a String here; it is not formatted.
            restMap.put(
                "IsFromPushNotification",
                App.isFromPushNotification
            )
            restMap.put("OSVersion", "" + Build.VERSION.SDK_INT)
            restMap.put(
                "LocalCurrency",
                localprice.localCurrencyType
            )

            restMap.put("DeviceName", App.deviceName)
            restMap.put("DeviceModel", App.deviceModel)
            restMap.put("DeviceCountry", App.countryCode)

            // The logging is wrapped so that an encoding failure in appendQueryParams only prints
            // a stack trace; the map is still returned.
            try {
                // The parameters carry user tokens, so they are only logged in debug mode
                if (Constants.isDebugMode) {
                    Log.d("url query params", "?" + appendQueryParams(restMap))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return restMap
        }

        /**
         * Same merge rule as defaultParamsWithoutLocation: caller fields first, shared keys
         * override. It also adds Latitude, Longitude, LocationOffset and Place from prefs.
         */
        fun defaultParams(fields: HashMap<String, String>): Map<String, String> {
            val restMap = HashMap<String, String>()

            for ((key, value) in fields) {
                restMap.put(key, value)
            }

            restMap.put(
                "SubscribedFlag",
                if (Pricing.hasSubscription()) "Y" else "N"
            )
            restMap.put("PanchaPakshiFlag", if (Pricing.personalizedTiming) "Y" else "N")
            restMap.put(
                "DeviceId",
                App.appContext?.getAndroidID().orEmpty()
            )
            restMap.put(
                "UserToken",
                prefs.userToken
            )
            restMap.put(
                "Language",
                prefs.selectlanguagecode
            )
            restMap.put("DeviceOffset", "" + deviceOffset)
            restMap.put("AppVersion", "4.3.9.6")
            restMap.put("DeviceType", prefs.deviceType)
            restMap.put("Platform", "Android")
            restMap.put("AdvertiserId", NativeUtils.GOOGLE_ADID)
            restMap.put("FCMToken", prefs.fcmToken)
            restMap.put("IsFromPushNotification", App.isFromPushNotification)
            restMap.put("OSVersion", "" + Build.VERSION.SDK_INT)
            restMap.put("LocalCurrency", localprice.localCurrencyType)

            // These four location keys are what distinguish this map from
            // defaultParamsWithoutLocation and fieldsWithPrimaryLocation.
            restMap.put("Latitude", prefs.latitude)
            restMap.put("Longitude", prefs.longitude)
            restMap.put("LocationOffset", prefs.locationOffset)
            restMap.put("Place", prefs.city)

            restMap.put(
                "DeviceName",
                App.deviceName
            )
            restMap.put(
                "DeviceModel",
                App.deviceModel
            )
            restMap.put(
                "DeviceCountry",
                App.countryCode
            )

            try {
                // The parameters carry user tokens, so they are only logged in debug mode
                if (Constants.isDebugMode) {
                    Log.d("url query params", "?" + appendQueryParams(restMap))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return restMap
        }


        /**
         * Joins pairs as URL-encoded key=value separated by "&", with no leading "?" and no
         * trailing "&". For example, {"a b":"1"} gives "a+b=1", because URLEncoder writes a space
         * as "+". An empty map gives "". Pair order follows HashMap iteration, not insertion.
         * UTF-8 is a charset every Java platform must support, so the declared exception does not
         * arise from the charset name.
         */
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(params: HashMap<String, String>): String {
            val stringBuilder = StringBuilder()
            var isFirst = true
            for ((key, value) in params) {
                if (isFirst) {
                    isFirst = false
                } else {
                    stringBuilder.append("&")
                }
                stringBuilder.append(URLEncoder.encode(key, "UTF-8"))
                stringBuilder.append("=")
                stringBuilder.append(URLEncoder.encode(value, "UTF-8"))
            }
            return stringBuilder.toString()
        }

    }

    /**
     * Holds one lazily built CoroutineNodeApi whose interceptor adds device, location and user
     * values as query parameters to every request URL.
     */
    object CoroutineCacheApi {

        private var api: CoroutineNodeApi? = null
        private var isForceRefresh: Boolean = false
        private var cacheFileName: String = ""

        @Synchronized
        fun api(cache_file_name: String): CoroutineNodeApi? {
            cacheFileName = cache_file_name
            if (api == null) {
                api = getRetrofit().create(CoroutineNodeApi::class.java)
            }
            return api
        }

        /**
         * App.appContext must be set before the first api() call, because the cache directory
         * below dereferences it with !! and would throw otherwise.
         */
        private fun getRetrofit(): Retrofit {
            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(180L, TimeUnit.SECONDS)
            httpClient.readTimeout(180L, TimeUnit.SECONDS)
            httpClient.writeTimeout(180L, TimeUnit.SECONDS)

            httpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val original = chain.request()

                    // Request customization: add query parameters
                    val originalHttpUrl = original.url
                    // addQueryParameter appends and never replaces, so a name already in the URL
                    // appears twice. Values are encoded by OkHttp.
                    val url = originalHttpUrl
                        .newBuilder()
                        .addQueryParameter(
                            "SubscribedFlag",
                            if (Pricing.hasSubscription()) "Y" else "N"
                        )
                        .addQueryParameter("PanchaPakshiFlag", if (Pricing.personalizedTiming) "Y" else "N")
                    // url holds the HttpUrl.Builder, which changes in place. The values added by
                    // this chain land in that same builder even though the chain's return value is
                    // discarded.
                    url.addQueryParameter(
                        "DeviceId",
                        App.appContext?.getAndroidID().orEmpty()
                    )
                        .addQueryParameter(
                            "Latitude",
                            prefs.latitude
                        )
                        .addQueryParameter(
                            "Longitude",
                            prefs.longitude
                        )
                        .addQueryParameter(
                            "LocationOffset",
                            prefs.locationOffset
                        )
                        .addQueryParameter(
                            "UserToken",
                            prefs.userToken
                        )
                        .addQueryParameter(
                            "Language",
                            prefs.selectlanguagecode
                        )
                        .addQueryParameter("DeviceOffset", "" + deviceOffset)
                        .addQueryParameter("AppVersion", "4.3.9.6")
                        .addQueryParameter("Platform", "Android")
                        .addQueryParameter(
                            "AdvertiserId",
                            NativeUtils.GOOGLE_ADID)
                        .addQueryParameter(
                            "FCMToken",
                            prefs.fcmToken
                        )
                        .addQueryParameter(
                            "IsFromPushNotification",
                            App.isFromPushNotification)
                        .addQueryParameter("OSVersion", "" + Build.VERSION.SDK_INT)
                        .addQueryParameter(
                            "LocalCurrency",
                            localprice.localCurrencyType
                        )
                        .addQueryParameter( "DeviceName",  App.deviceName )
                        .addQueryParameter( "DeviceModel",  App.deviceModel )
                        .addQueryParameter( "DeviceCountry",  App.countryCode )
                        .addQueryParameter( "AppSetId",  prefs.appSetId )

                    // The URL query carries these values while Retrofit's @FieldMap entries travel
                    // separately in the form body. Unlike the field map helpers, this set has
                    // AppSetId and no DeviceType.
                    val newUrl = url.build()

                    // This will set our modified HttpUrl as the destination
                    val builder = original.newBuilder().url(newUrl)
                    val request = builder.build()

                    // Request processing: send the request, get the response from server
                    val response = chain.proceed(request)
                    // Debug logging reads the request attached to the response, as in the
                    // companion's interceptor.
                    if (Constants.isDebugMode) {
                        Timber.d("url = %s", response.request.url)

                        val bodyString: String =
                            CoroutineNodeApi.bodyToString(response.request.body)
                        Timber.d("url body = %s", bodyString)
                        if (bodyString.contains("{") && bodyString.contains("}")) {
                            // Query Parameters
                            Timber.d("url body as query = ${CoroutineNodeApi.getQueryString(bodyString)}")
                        }
                    }

                    // As in the companion, a failed status is logged and the response still goes
                    // on to GlobalResponseHandler.
                    if (response.isSuccessful) {
                        Timber.d("CoroutineNodeApi Success..")
                    } else {
                        Timber.d(Exception("Oops! Something went wrong. Please try again later."))
                    }
                    // Response processing: hand the response to the global handler
                    return GlobalResponseHandler.handle(response)
                }
            })

            // Network interceptor
            httpClient.addNetworkInterceptor(networkInterceptor)

            // The folder "responses" differs from the "responses_2" used by the other two clients,
            // so this client's cache is kept apart from theirs.
            val httpCacheDirectory =
                File(App.appContext!!.cacheDir, "responses")
            val cache = sharedCache(httpCacheDirectory)
            //Enable caching
            httpClient.cache(cache)

            // The OkHttpClient is built inside retrofit(), so every interceptor and the cache must
            // be added before this call.
            return retrofit(httpClient)
        }

        private fun retrofit(httpClient: OkHttpClient.Builder): Retrofit {
            return Retrofit.Builder()
                .baseUrl("https://api.example/node/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
        }

        /**
         * Registered with addNetworkInterceptor, it runs once per actual network exchange and is
         * skipped when OkHttp answers from its cache. It is initialised with the object, before
         * any api() call can reach getRetrofit.
         */
        private val networkInterceptor = Interceptor { chain ->

            val response = chain.proceed(chain.request())
            // The listener's update has an empty body, so progress reports are received and
            // dropped.
            val progressListener = object : GetRetrofit.ProgressListener {
                override fun update(
                    bytesRead: Long,
                    contentLength: Long,
                    done: Boolean
                ) {
                }
            }

            // The response body is replaced by a GetRetrofit.ProgressResponseBody around the
            // original. A null body stays null through let.
            response.newBuilder()
                .body(response.body?.let {
                    GetRetrofit.ProgressResponseBody(
                        it, progressListener
                    )
                })
                .build()
        }
    }

    /**
     * Holds one lazily built NewAPI whose interceptor adds device and user values, but no
     * location, as query parameters.
     */
    object RetrofitService {

        // Rewrites the Cache-Control header of the response
        private val REWRITE_CACHE_CONTROL_INTERCEPTOR = Interceptor { chain ->
            var response = chain.proceed(chain.request())

            val maxStale: Number = if (Constants.isDebugMode) 60 * 60 else 30.0

            try {
                if (isNetworkAvailable(App.appContext!!)) {
                    val maxAge: Number = if (Constants.isDebugMode) 60 * 60 else 30.0

                    response = response.newBuilder().header(
                        "Cache-Control",
                        "public, max-age=$maxAge"
                    ).build()
                } else {
                    response = response.newBuilder()
                        .header(
                            "Cache-Control",
                            "public, only-if-cached, max-stale=$maxStale"
                        )
                        .build()
                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)

                response =
                    response.newBuilder().header(
                        "Cache-Control",
                        "public, only-if-cached, max-stale=$maxStale"
                    ).build()
            }

            response
        }

        //////////////////////////////////////////////////////////////////////////////////

        private var api: NewAPI? = null
        private var isForceRefresh: Boolean = false
        private var cacheFileName: String = ""

        @JvmStatic
        @Synchronized
        fun api(): NewAPI {
            if (api == null) {
                api = getRetrofit().create(NewAPI::class.java)
            }
            return api!!
        }

        /**
         * The client is built only on the first call. Later calls get the same instance whichever
         * overload or arguments they use.
         */
        @Synchronized
        fun api(cache_file_name: String): NewAPI? {
            cacheFileName = cache_file_name
            if (api == null) {
                api = getRetrofit().create(NewAPI::class.java)
            }
            return api
        }

        /**
         * Shares the single instance with the other two overloads; the client is not rebuilt here.
         */
        @Synchronized
        fun api(cache_file_name: String, is_force_refresh: Boolean): NewAPI? {
            cacheFileName = cache_file_name
            isForceRefresh = is_force_refresh
            if (api == null) {
                api = getRetrofit().create(NewAPI::class.java)
            }
            return api
        }

        private fun getRetrofit(): Retrofit {
            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(180L, TimeUnit.SECONDS)
            httpClient.readTimeout(180L, TimeUnit.SECONDS)
            httpClient.writeTimeout(180L, TimeUnit.SECONDS)

            httpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val original = chain.request()

                    // Request customization: add query parameters
                    val originalHttpUrl = original.url
                    // As in CoroutineCacheApi, the chain continues on the same mutable builder at
                    // the next statement, and repeated names are appended, not replaced.
                    val url = originalHttpUrl
                        .newBuilder()
                        .addQueryParameter(
                            "SubscribedFlag",
                            if (Pricing.hasSubscription()) "Y" else "N"
                        )
                        .addQueryParameter("PanchaPakshiFlag", if (Pricing.personalizedTiming) "Y" else "N")
                    url.addQueryParameter(
                        "DeviceId",
                        App.appContext?.getAndroidID().orEmpty()
                    )
                        .addQueryParameter(
                            "UserToken",
                            prefs.userToken
                        )
                        .addQueryParameter(
                            "Language",
                            prefs.selectlanguagecode
                        )
                        .addQueryParameter("DeviceOffset", "" + deviceOffset)
                        .addQueryParameter("AppVersion", "4.3.9.6")
                        .addQueryParameter("Platform", "Android")
                        .addQueryParameter("AdvertiserId", NativeUtils.GOOGLE_ADID)
                        .addQueryParameter(
                            "FCMToken",
                            prefs.fcmToken
                        )
                        .addQueryParameter(
                            "IsFromPushNotification",
                            App.isFromPushNotification
                        )
                        .addQueryParameter("OSVersion", "" + Build.VERSION.SDK_INT)
                        .addQueryParameter(
                            "LocalCurrency",
                            localprice.localCurrencyType
                        )
                        .addQueryParameter("DeviceModel", App.deviceModel)
                        .addQueryParameter("DeviceName", App.deviceName)
                        .addQueryParameter("DeviceCountry", App.countryCode)
                        .addQueryParameter("AppSetId", prefs.appSetId)

                    // This parameter set has AppSetId but no Latitude, Longitude or
                    // LocationOffset, which is how it differs from CoroutineCacheApi's
                    // interceptor.
                    val newUrl = url.build()

                    // This will set our modified HttpUrl as the destination
                    val builder = original.newBuilder().url(newUrl)
                    val request = builder.build()

                    // Request processing: send the request, get the response from server
                    val responseBody = chain.proceed(request)
                    // The response URL carries user tokens, so it is only printed in debug mode
                    if (Constants.isDebugMode) {
                        println(":// url body as query =0 $responseBody")
                    }
                    // Request URL and body are logged only in debug mode, read from the request
                    // attached to the response.
                    if (Constants.isDebugMode) {
                        Timber.d("url = %s", responseBody.request.url)

                        val bodyString: String =
                            bodyToString(responseBody.request.body)
                        Timber.d("url body = %s", bodyString)
                        if (bodyString.contains("{") && bodyString.contains("}")) {
                            // Query Parameters
                            Timber.d("url body as query = ${getQueryString(bodyString)}")
                            println(":// url body as query = ${getQueryString(bodyString)}")
                        }
                    }


                    // A non-2xx status is only logged and the response still passes through
                    // GlobalResponseHandler.handle.
                    if (responseBody.isSuccessful) {
                        Timber.d("CoroutineNodeApi Success..")
                    } else {
                        Timber.d(Exception("Oops! Something went wrong. Please try again later."))
                    }
                    // Response processing: hand the response to the global handler
                    return GlobalResponseHandler.handle(responseBody)
                }
            })


            //Enable caching
            val httpCacheDirectory = File(App.appContext?.cacheDir, "responses_2")
            val cache = sharedCache(httpCacheDirectory)
            httpClient.cache(cache)

            return retrofit(httpClient)
        }

        /**
         * Same logic as the companion's bodyToString: the body is written to a Buffer and read
         * back as UTF-8, a null body returns the SUCCESS marker, and an IOException returns the
         * ERROR marker.
         */
        private fun bodyToString(requestBody: RequestBody?): String {
            try {
                val buffer = Buffer()
                return if (requestBody != null) {
                    requestBody.writeTo(buffer)
                    buffer.readUtf8()
                } else {
                    "SUCCESS :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
                }
            } catch (e: IOException) {
                return "ERROR :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
            }

        }

        /**
         * Same logic as the companion's getQueryString: "?" then key=value& for each JSON key,
         * values not encoded. Text that is not JSON gives the error string.
         */
        private fun getQueryString(jsonString: String): String {
            try {
                val queryBuilder = StringBuilder()
                val jsonObject = JSONObject(jsonString)
                val keys: Iterator<String> = jsonObject.keys()
                queryBuilder.append("?")
                while (keys.hasNext()) {
                    val key = keys.next()
                    queryBuilder.append(key)
                    queryBuilder.append("=")
                    queryBuilder.append(jsonObject.get(key))
                    queryBuilder.append("&")
                }
                return queryBuilder.toString()
            } catch (e: java.lang.Exception) {
                return "ERROR :: CoroutineNodeApi.kt >> getQueryString() >> ${e.message}"
            }

        }

        /**
         * Builds the OkHttpClient at this point, so settings added to the builder after this call
         * would not reach the client.
         */
        private fun retrofit(httpClient: OkHttpClient.Builder): Retrofit {
            return Retrofit.Builder()
                .baseUrl("https://api.example/node/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
        }
    }

    /**
     * An interface method with a body, so it needs a CoroutineNodeApi instance, for example one
     * from invoke. Caller fields are copied first and shared keys override them. It adds no
     * Latitude, Longitude, LocationOffset or Place keys.
     */
    fun fieldsWithPrimaryLocation(fields: HashMap<String, String>): Map<String, String> {
        val restMap = HashMap<String, String>()

        for ((key, value) in fields) {
            restMap.put(key, value)
        }

        restMap.put(
            "SubscribedFlag",
            if (Pricing.hasSubscription()) "Y" else "N"
        )
        // Flags are read at call time, so each call reflects the current subscription and timing
        // state.
        restMap.put("PanchaPakshiFlag", if (Pricing.personalizedTiming) "Y" else "N")
        restMap.put(
            "DeviceId",
            App.appContext?.getAndroidID().orEmpty()
        )
        restMap.put(
            "UserToken",
            prefs.userToken
        )
        restMap.put(
            "Language",
            prefs.selectlanguagecode
        )
        restMap.put("DeviceOffset", "" + deviceOffset)
        restMap.put("AppVersion", "4.3.9.6")
        restMap.put("DeviceType", prefs.deviceType)
        restMap.put("Platform", "Android")
        restMap.put("AdvertiserId", NativeUtils.GOOGLE_ADID)
        restMap.put("FCMToken", prefs.fcmToken)
        restMap.put("IsFromPushNotification", App.isFromPushNotification)
        restMap.put("OSVersion", "" + Build.VERSION.SDK_INT)
        restMap.put("LocalCurrency", localprice.localCurrencyType)

        restMap.put(
            "DeviceName",
            App.deviceName
        )
        restMap.put(
            "DeviceModel",
            App.deviceModel
        )
        restMap.put(
            "DeviceCountry",
            App.countryCode
        )

        // The try keeps a logging failure from stopping the map being returned.
        try {
            // The parameters carry user tokens, so they are only logged in debug mode
            if (Constants.isDebugMode) {
                Log.d("url query params", "?" + appendQueryParams(restMap))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return restMap
    }

    /**
     * Output matches the companion's appendQueryParams: URL-encoded pairs joined by "&", empty for
     * an empty map, in HashMap order.
     */
    @Throws(UnsupportedEncodingException::class)
    fun appendQueryParams(params: HashMap<String, String>): String {
        val stringBuilder = StringBuilder()
        var isFirst = true
        for ((key, value) in params) {
            if (isFirst) {
                isFirst = false
            } else {
                stringBuilder.append("&")
            }
            stringBuilder.append(URLEncoder.encode(key, "UTF-8"))
            stringBuilder.append("=")
            stringBuilder.append(URLEncoder.encode(value, "UTF-8"))
        }
        return stringBuilder.toString()
    }


    @FormUrlEncoded
    @POST("dashboard/getfingersonplanets")
    suspend fun planetsOnFinger(
        @FieldMap param: Map<String, String>
    ): Response<PlanetsOnFingerModel>

    /**
     * The caller's cacheControl string is sent as the request's Cache-Control header, which
     * OkHttp's cache honours when deciding whether to use a stored response.
     */
    @FormUrlEncoded
    @POST("dashboard/getritualforday")
    suspend fun getRitualsDetails(
        @Header("Cache-Control") cacheControl: String,
        @FieldMap param: Map<String, String>
    ): Response<RitualsModel>

    /**
     * Takes the same Cache-Control header and form field map as getRitualsDetails. The result is
     * wrapped in Response, so HTTP errors are reported through the status code rather than thrown.
     */
    @FormUrlEncoded
    @POST("dashboard/updatecompleteritual")
    suspend fun updateMarkDone(
        @Header("Cache-Control") cacheControl: String,
        @FieldMap param: Map<String, String>
    ): Response<MarkDoneModel>
}
