/*
 * Declares the app's Retrofit service of form-encoded POST endpoints and builds the OkHttp and
 * Retrofit clients that call it, along with helpers that assemble the common device, user and
 * location fields each request carries. Callers build a field map with defaultParams or one of its
 * variants, pass it to a suspend endpoint, and get back a Retrofit Response decoded by Gson. There
 * are three ways to get a client. The companion invoke builds a fresh client on each call.
 * CoroutineCacheApi and RetrofitService each keep one lazily created service whose interceptor
 * also appends the common values as URL query parameters. Every client passes responses through
 * GlobalResponseHandler.handle, logs the request URL and body in debug mode, and gets its disk
 * cache from sharedCache, so clients that name the same directory use one Cache object.
 */
package com.talledor.retrofit

import android.os.Build
import android.util.Log

import com.talledor.App
import com.talledor.aichat.model.AuroAnswerModel
import com.talledor.askquestion.model.AqLikedModel
import com.talledor.askquestion.model.AskQuestionsChatListModel
import com.talledor.askquestion.model.AskQuetionsLandingModel
import com.talledor.askquestion.model.GetQuestionsModel
import com.talledor.askquestion.model.QuestionDetailsModel
import com.talledor.askquestion.model.StoreQuestionModel
import com.talledor.discover.model.DiscoverLandingModel
import com.talledor.discover.model.WebinarRSVPJoinModel
import com.talledor.discover.model.WebinarVideosDetailsModel
import com.talledor.discover.model.WebinarVideosModel
import com.talledor.enterprise.findates.model.EnterpriseFindDatesDetailsModel
import com.talledor.enterprise.findates.model.EnterpriseFindDatesModel
import com.talledor.enterprise.findates.model.EnterpriseFindDatesSelectedModel
import com.talledor.enterprise.getstart.model.EnterpriseGroupGetStartModel
import com.talledor.enterprise.getstart.model.EnterpriseLandingModel
import com.talledor.enterprise.getstart.model.EnterpriseSubscriptionModel
import com.talledor.enterprise.home.model.EnterpriseDayInfoModel
import com.talledor.enterprise.home.model.EnterprisePlannerTimelineModel
import com.talledor.enterprise.home.model.EnterpriseStrengthAndWeaknessModel
import com.talledor.enterprise.home.model.EnterpriseTimelineModel
import com.talledor.enterprise.home.model.EnterpriseWorkspaceDetailsModel
import com.talledor.enterprise.home.model.EnterpriseWorkspaceRemoveModel
import com.talledor.enterprise.model.DeleteProfile
import com.talledor.enterprise.model.EnterpriseCommonModel
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.model.EnterpriseGetStartModel
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.model.EnterpriseModel
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.enterprise.model.EnterpriseNotificationModel
import com.talledor.enterprise.model.EnterprisePlannerModel
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.model.EnterpriseRoleListModel
import com.talledor.enterprise.model.EnterpriseTeamMomentsModel
import com.talledor.enterprise.model.EnterpriseTeamNameModel
import com.talledor.enterprise.model.EnterpriseUserListModel
import com.talledor.enterprise.model.InsertProfileModel
import com.talledor.enterprise.purchase.model.EnterpriseSubsSendData
import com.talledor.enterprise.settings.model.EnterpriseSettingsModel
import com.talledor.home.model.MomentsModel
import com.talledor.models.Models
import com.talledor.personalityprofile.model.AspectsOfYourLifeModel
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.planner.model.CalendarModel
import com.talledor.planner.model.GoodDayForModel
import com.talledor.planner.model.PlannerInfoModel
import com.talledor.planner.model.TimingModel
import com.talledor.report.model.ReportProductDetailsModel
import com.talledor.report.model.ReportProfileListModel
import com.talledor.report.model.ReportsModel
import com.talledor.transit.model.TransitSignDetailsModel
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.deviceOffset
import com.talledor.utils.getAndroidID
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.whatsnew.model.WhatsNewModel

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MultipartBody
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
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import timber.log.Timber

/**
 * Registry of Cache objects keyed by directory. It lives for the whole process and this file only
 * adds entries, so once a directory has a Cache it keeps that same instance.
 */
private val responseCaches = HashMap<File, Cache>()

/**
 * Returns the single Cache for dir, creating it on first use with a limit of 50 × 1024 × 1024 =
 * 52,428,800 bytes. Locking on the map makes the check and the insert one step, so two threads
 * asking for the same directory at once get one instance, not two.
 */
internal fun sharedCache(dir: File): Cache = synchronized(responseCaches) {
    // File equality compares paths. When App.appContext is set, retrofitBuilder and
    // RetrofitService both ask for "responses_2" and receive the same Cache, while
    // CoroutineCacheApi's "responses" gets a separate one.
    responseCaches.getOrPut(dir) { Cache(dir, 50L * 1024 * 1024) }
}

interface CoroutineApi {

    /**
     * getPersonalityProfileDetails and aspectsOfYourLife post to the same path. They differ only
     * in the model Gson decodes the reply into, so each caller sees only the fields its model
     * declares.
     */
    @FormUrlEncoded
    @POST("user/getpersonalityprofile")
    suspend fun getPersonalityProfileDetails(@FieldMap paramsa: Map<String, String>): Response<PersonalityProfileDetailsModel>

    @FormUrlEncoded
    @POST("user/getpersonalityprofile")
    suspend fun aspectsOfYourLife(@FieldMap paramsa: Map<String, String>): Response<AspectsOfYourLifeModel>

    @FormUrlEncoded
    @POST("user/getlastcacheflag")
    suspend fun getCacheFlag(@FieldMap paramsa: Map<String, String>): Response<Models.CacheModel>

    /**
     * ProfileId is sent as a part named ProfileId. imageFile has no name in its annotation, so
     * Retrofit requires it to be a MultipartBody.Part that already carries its own form-data name
     * and filename.
     */
    @Multipart
    @POST("user/uploadimage")
    suspend fun uploadLogo(
        @Part("ProfileId") ProfileId: RequestBody,
        @Part imageFile: MultipartBody.Part
    ): Response<Models.CommonModel>

    /**
     * The planner methods take the Cache-Control value as a required first argument and send it as
     * a request header. Unlike the discover and webinar methods, they have no default, so every
     * caller must choose a value.
     */
    @FormUrlEncoded
    @POST("planner/getcalendar")
    suspend fun getCalendarData(@Header("Cache-Control") cacheControl: String, @FieldMap paramsa: Map<String, String>): Response<CalendarModel>

    @FormUrlEncoded
    @POST("infopopup/getcalendarinfopopup")
    suspend fun getCalendarInfo(@Header("Cache-Control") cacheControl: String, @FieldMap paramsa: Map<String, String>): Response<PlannerInfoModel>

    @FormUrlEncoded
    @POST("muhurta/getmuhurtaplannerdetails")
    suspend fun getGooddayFor(@Header("Cache-Control") cacheControl: String, @FieldMap paramsa: Map<String, String>): Response<GoodDayForModel>

    /**
     * getMomentsData and getPlanerMoments share this path; one decodes into MomentsModel and the
     * other into TimingModel.
     */
    @FormUrlEncoded
    @POST("planner/gettimingsections")
    suspend fun getMomentsData(@Header("Cache-Control") cacheControl: String, @FieldMap paramsa: Map<String, String>): Response<MomentsModel>

    @FormUrlEncoded
    @POST("planner/gettimingsections")
    suspend fun getPlanerMoments(@Header("Cache-Control") cacheControl: String, @FieldMap paramsa: Map<String, String>): Response<TimingModel>

    /**
     * The header comes after the field map and defaults to "public", so Kotlin callers can pass
     * only the fields. Retrofit still sends the header, with the default value, on every call.
     */
    @FormUrlEncoded
    @POST("articles/getdiscoverdetails")
    suspend fun discoverLanding(
        @FieldMap paramsa: Map<String, String>, @Header("Cache-Control") cacheControl: String = "public"
    ): Response<DiscoverLandingModel>

    @FormUrlEncoded
    @POST("articles/memberexclusivewebinar")
    suspend fun webinarVideos(
        @FieldMap paramsa: Map<String, String>, @Header("Cache-Control") cacheControl: String = "public"
    ): Response<WebinarVideosModel>

    @FormUrlEncoded
    @POST("articles/rsvpregister")
    suspend fun webinarRSVPJoin(
        @FieldMap paramsa: Map<String, String>, @Header("Cache-Control") cacheControl: String = "public"
    ): Response<WebinarRSVPJoinModel>

    @FormUrlEncoded
    @POST("articles/memberexclusivewebinardetails")
    suspend fun webinarVideosDetails(
        @FieldMap paramsa: Map<String, String>, @Header("Cache-Control") cacheControl: String = "public"
    ): Response<WebinarVideosDetailsModel>

    /**
     * The report endpoints take only a field map and send no Cache-Control header of their own.
     */
    @FormUrlEncoded
    @POST("reports/gethoroscopereportdetails")
    suspend fun getReports(@FieldMap paramsa: Map<String, String>): Response<ReportsModel>

    @FormUrlEncoded
    @POST("reports/getreportproductdetails")
    suspend fun getProductDetails(@FieldMap paramsa: Map<String, String>): Response<ReportProductDetailsModel>

    @FormUrlEncoded
    @POST("reports/getreportprofilelist")
    suspend fun getProfileList(@FieldMap paramsa: Map<String, String>): Response<ReportProfileListModel>

    @FormUrlEncoded
    @POST("enterprise/usernotifyme")
    suspend fun notifyMe(@FieldMap paramsa: Map<String, String>): Response<EnterpriseCommonModel>

    @FormUrlEncoded
    @POST("reports/getprofileselected")
    suspend fun reportSelectedProfile(@FieldMap paramsa: Map<String, String>): Response<Models.CommonModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestionlandingpage")
    suspend fun askquestionLanding(@FieldMap paramsa: Map<String, String>): Response<AskQuetionsLandingModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestionlog")
    suspend fun askQuestionLog(@FieldMap paramsa: Map<String, String>): Response<AqLikedModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestionsdetails")
    suspend fun chatDetails(@FieldMap paramsa: Map<String, String>): Response<QuestionDetailsModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestions")
    suspend fun getAskQuestions(@FieldMap paramsa: Map<String, String>): Response<GetQuestionsModel>

    /**
     * setLike and storeQuestions hit the same store path. Which model decodes the reply depends
     * only on which method the caller uses.
     */
    @FormUrlEncoded
    @POST("chatbot/getaskquestionsstore")
    suspend fun setLike(@FieldMap paramsa: Map<String, String>): Response<AqLikedModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestionsstore")
    suspend fun storeQuestions(@FieldMap paramsa: Map<String, String>): Response<StoreQuestionModel>

    @FormUrlEncoded
    @POST("dashboard/getwhatsnew")
    suspend fun whatsNew(@FieldMap paramsa: Map<String, String>): Response<WhatsNewModel>

    /**
     * The nakshatra and sign transit calls use different paths but decode into the same
     * TransitSignDetailsModel.
     */
    @FormUrlEncoded
    @POST("transit/alltransitnakshatracontent")
    suspend fun allNakshatraContent(@FieldMap paramsa: Map<String, String>): Response<TransitSignDetailsModel>

    @FormUrlEncoded
    @POST("transit/alltransitsigncontent")
    suspend fun allTransitSignContent(@FieldMap paramsa: Map<String, String>): Response<TransitSignDetailsModel>

    /**
     * This getDayInfo takes a header plus fields, targets the dashboard path and returns
     * Models.DayModel. The one-argument overload further down targets the enterprise info-popup
     * path and returns EnterpriseDayInfoModel. Kotlin picks the overload by argument count, so
     * dropping the header changes both the endpoint and the return type.
     */
    @FormUrlEncoded
    @POST("dashboard/getdayinfocontent")
    suspend fun getDayInfo(@Header("Cache-Control") cacheControl: String, @FieldMap paramsa: Map<String, String>): Response<Models.DayModel>

    @FormUrlEncoded
    @POST("enterprise/listprofiles")
    suspend fun enterpriseList(@FieldMap paramsa: Map<String, String>): Response<EnterpriseUserListModel>

    /**
     * acceptDenyProfiles and accpetDenyProfile post to the same approval path; one decodes into
     * Models.ProfileUserModel, the other into EnterpriseCommonModel.
     */
    @FormUrlEncoded
    @POST("enterprise/approveprofilerequest")
    suspend fun acceptDenyProfiles(@FieldMap paramsa: Map<String, String>): Response<Models.ProfileUserModel>

    @FormUrlEncoded
    @POST("enterprise/approveprofilerequest")
    suspend fun accpetDenyProfile(@FieldMap paramsa: Map<String, String>): Response<EnterpriseCommonModel>

    /**
     * The defaulted header is the first parameter, so a caller that omits it must name the map,
     * e.g. enterpriseDetails(paramsa = fields). Positional calls must pass both arguments.
     */
    @FormUrlEncoded
    @POST("enterprise/getcurrentdaycalendar")
    suspend fun enterpriseDetails(@Header("Cache-Control") cacheControl: String = "public", @FieldMap paramsa: Map<String, String>): Response<EnterpriseDetailsModel>

    @FormUrlEncoded
    @POST("enterprise/getenterprisedashboardsection")
    suspend fun enterprisePlanner(@FieldMap paramsa: Map<String, String>): Response<EnterprisePlannerModel>

    @FormUrlEncoded
    @POST("dashboard/getfirsttimecontent")
    suspend fun enterpriseLanding(@FieldMap paramsa: Map<String, String>): Response<EnterpriseLandingModel>

    @FormUrlEncoded
    @POST("enterprise/deleteprofiles")
    suspend fun deleteProfile(@FieldMap paramsa: Map<String, String>): Response<DeleteProfile>

    @FormUrlEncoded
    @POST("enterprisegroup/getworkspacelinkdetails")
    suspend fun epMenuDetails(@FieldMap paramsa: Map<String, String>): Response<EnterpriseListDetailModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getworkspacelist")
    suspend fun epMenuList(@FieldMap paramsa: Map<String, String>): Response<EnterpriseListDetailModel>

    /**
     * epMomentsList and epPlannerTimeline share this timeline path and differ only in their
     * decoded model.
     */
    @FormUrlEncoded
    @POST("enterprisegroup/getenterprisemomentstimeline")
    suspend fun epMomentsList(@FieldMap paramsa: Map<String, String>): Response<EnterpriseTeamMomentsModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getworkspacemoments")
    suspend fun getTimeline(@FieldMap paramsa: Map<String, String>): Response<EnterpriseTimelineModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getenterprisemomentstimeline")
    suspend fun epPlannerTimeline(@FieldMap paramsa: Map<String, String>): Response<EnterprisePlannerTimelineModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getprofilestrengthweakness")
    suspend fun getStrengthAndWeakness(@FieldMap paramsa: Map<String, String>): Response<EnterpriseStrengthAndWeaknessModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getfinddatesdetails")
    suspend fun epFindDatesDetails(@FieldMap paramsa: Map<String, String>): Response<EnterpriseFindDatesDetailsModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getfinddateslist")
    suspend fun epFindDatesList(@FieldMap paramsa: Map<String, String>): Response<EnterpriseFindDatesModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getmuhurtadetailstimeline")
    suspend fun epFindDatsSelect(@FieldMap paramsa: Map<String, String>): Response<EnterpriseFindDatesSelectedModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getprofilelist")
    suspend fun epProfileList(@FieldMap paramsa: Map<String, String>): Response<EnterpriseProfileListModel>

    @FormUrlEncoded
    @POST("notification/getnotification")
    suspend fun epNotification(@FieldMap paramsa: Map<String, String>): Response<EnterpriseNotificationModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getdeleteworkspace")
    suspend fun deleteWorkspace(@FieldMap paramsa: Map<String, String>): Response<EnterpriseCommonModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getleaveworkspace")
    suspend fun leaveWorkspace(@FieldMap paramsa: Map<String, String>): Response<EnterpriseCommonModel>

    @FormUrlEncoded
    @POST("enterprisegroup/updateprofilelocation")
    suspend fun epMemberLocationUpdate(@FieldMap paramsa: Map<String, String>): Response<EnterpriseTeamMomentsModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getenterpriseroles")
    suspend fun enterpriseRoles(@FieldMap paramsa: Map<String, String>): Response<EnterpriseRoleListModel>

    @FormUrlEncoded
    @POST("enterprisegroup/insertprofile")
    suspend fun insertProfile(@FieldMap paramsa: Map<String, String>): Response<InsertProfileModel>

    /**
     * updateManagers and editProfile both post to the edit path and decode into
     * InsertProfileModel, so the server sees the same request either way.
     */
    @FormUrlEncoded
    @POST("enterprisegroup/editprofile")
    suspend fun updateManagers(@FieldMap paramsa: Map<String, String>): Response<InsertProfileModel>

    @FormUrlEncoded
    @POST("enterprisegroup/editprofile")
    suspend fun editProfile(@FieldMap paramsa: Map<String, String>): Response<InsertProfileModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getenterprisedetailssection")
    suspend fun enterpriseDashboardSection(@FieldMap paramsa: Map<String, String>): Response<EnterpriseMomentsModel>

    /**
     * Overload of the dashboard getDayInfo above; with only a field map it goes to the enterprise
     * info-popup path.
     */
    @FormUrlEncoded
    @POST("enterprisegroup/getinfopopup")
    suspend fun getDayInfo(@FieldMap paramsa: Map<String, String>): Response<EnterpriseDayInfoModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getcreateworkspace")
    suspend fun epCreateNameNew(@FieldMap paramsa: Map<String, String>): Response<EnterpriseTeamNameModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getenterprisestart")
    suspend fun epGetStartGroup(@FieldMap paramsa: Map<String, String>): Response<EnterpriseGroupGetStartModel>

    @FormUrlEncoded
    @POST("enterprisegroup/enterprisepurchasevalidation")
    suspend fun getWorkspaceDetails(@FieldMap paramsa: Map<String, String>): Response<EnterpriseWorkspaceDetailsModel>

    @FormUrlEncoded
    @POST("enterprisegroup/pinnedprofile")
    suspend fun pinnedEnterprise(@FieldMap paramsa: Map<String, String>): Response<EnterpriseWorkspaceRemoveModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getremovefromworkspace")
    suspend fun removeEnterprise(@FieldMap paramsa: Map<String, String>): Response<EnterpriseWorkspaceRemoveModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getworkspacedetailsplanner")
    suspend fun getEnterprisePlanner(@FieldMap paramsa: Map<String, String>): Response<Models.CalendarModel>

    @FormUrlEncoded
    @POST("enterprisegroup/getworkspacedashboard")
    suspend fun epDashboard(@FieldMap paramsa: Map<String, String>): Response<EnterpriseDetailsModel>

    @FormUrlEncoded
    @POST("enterprisegroup/subscriptions")
    suspend fun epSupscriptions(@FieldMap paramsa: Map<String, String>): Response<EnterpriseSubscriptionModel>

    @FormUrlEncoded
    @POST("settings/getenterprisesettings")
    suspend fun getSettings(@FieldMap paramsa: Map<String, String>): Response<EnterpriseSettingsModel>

    /**
     * epGetStart and epCreateName share the first-time-screen path; the model type alone separates
     * them.
     */
    @FormUrlEncoded
    @POST("enterprise/getfirsttimescreen")
    suspend fun epGetStart(@FieldMap paramsa: Map<String, String>): Response<EnterpriseGetStartModel>

    @FormUrlEncoded
    @POST("enterprise/getfirsttimescreen")
    suspend fun epCreateName(@FieldMap paramsa: Map<String, String>): Response<EnterpriseTeamNameModel>

    @FormUrlEncoded
    @POST("enterprisegroup/useracceptrequest")
    suspend fun epJoin(@FieldMap paramsa: Map<String, String>): Response<EnterpriseTeamNameModel>

    @FormUrlEncoded
    @POST("enterprisegroup/enterprisepurchasedata")
    suspend fun epSendSubscriptionData(@FieldMap paramsa: Map<String, String>): Response<EnterpriseSubsSendData>

    @FormUrlEncoded
    @POST("enterprisegroup/getupdateuserrole")
    suspend fun EpManagerRoleUpdate(@FieldMap paramsa: Map<String, String>): Response<EnterpriseListDetailModel>

    @FormUrlEncoded
    @POST("research/getlistresearchtags")
    suspend fun researchList(@FieldMap paramsa: Map<String, String>): Response<EnterpriseModel>

    @FormUrlEncoded
    @POST("chatbot/getchatapi")
    suspend fun auroAnswer(@FieldMap paramsa: Map<String, String>): Response<AuroAnswerModel>

    @FormUrlEncoded
    @POST("chatbot/getaskquestionsnotification")
    suspend fun getChatHistory(@FieldMap paramsa: Map<String, String>): Response<AskQuestionsChatListModel>

    // Default fields without the location entries
    fun fieldsWithPrimaryLocation(fields: HashMap<String, String>): Map<String, String> {
        // Builds a new map and leaves the caller's HashMap unchanged. Caller entries are copied
        // first and the common keys are written after them, so a caller value under a shared key
        // such as Language is replaced by the preference value. As an interface member, this needs
        // a CoroutineApi instance, unlike the companion builders.
        val params = HashMap<String, String>()
        fields.entries.forEach { (key, value) -> params[key] = value }

        // Pricing is read when the map is built, not when the request is sent. A subscription
        // change after building is not reflected until the map is rebuilt.
        params["SubscribedFlag"] = if (Pricing.hasSubscription()) "Y" else "N"
        params["PanchaPakshiFlag"] = if (!Pricing.personalizedTiming) "N" else "Y"
        // If App.appContext is null, DeviceId falls back to an empty string instead of throwing.
        params["DeviceId"] = App.appContext?.getAndroidID() ?: ""
        params["UserToken"] = prefs.userToken
        params["Language"] = prefs.selectlanguagecode
        params["DeviceOffset"] = deviceOffset.toString()
        params["AppVersion"] = "4.3.9.6"
        params["VersionNumber"] = "180"
        params["DeviceType"] = prefs.deviceType
        params["Platform"] = "Android"
        params["AdvertiserId"] = NativeUtils.GOOGLE_ADID
        params["FCMToken"] = prefs.fcmToken
        params["IsFromPushNotification"] = App.isFromPushNotification
        params["OSVersion"] = Build.VERSION.SDK_INT.toString()
        params["LocalCurrency"] = localprice.localCurrencyType
        params["DeviceName"] = App.deviceName
        params["DeviceModel"] = App.deviceModel
        params["DeviceCountry"] = App.countryCode

        // The debug dump uses the interface's own appendQueryParams. Any encoding exception is
        // printed and swallowed, so logging can never stop the map from being returned.
        try {
            if (Constants.isDebugMode) Log.d("url query params", "?" + appendQueryParams(params))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return params
    }

    /**
     * Joins entries into key=value pairs separated by &, form-encoding both sides as UTF-8. For
     * example, {"a b": "x&y"} gives a+b=x%26y. Pair order follows HashMap iteration rather than
     * insertion, and an empty map gives an empty string.
     */
    @Throws(UnsupportedEncodingException::class)
    fun appendQueryParams(params: HashMap<String, String>): String {
        val sb = StringBuilder()
        // The first flag puts & only between pairs, so the result has no leading or trailing
        // separator.
        var first = true
        params.entries.forEach { (key, value) ->
            if (first) {
                first = false
            } else {
                sb.append("&")
            }
            sb.append(URLEncoder.encode(key, "UTF-8"))
            sb.append("=")
            sb.append(URLEncoder.encode(value, "UTF-8"))
        }
        return sb.toString()
    }

    /**
     * Factory and helpers reachable as CoroutineApi.name without an instance. This is where the
     * other clients in this file get their shared body and query logging helpers.
     */
    companion object {
        /**
         * As an operator invoke, callers can write CoroutineApi() or CoroutineApi(interceptor).
         * Each call builds a new OkHttpClient, Retrofit and service proxy; only the disk Cache is
         * reused, through sharedCache.
         */
        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor? = null): CoroutineApi {
            // OkHttp runs application interceptors in the order they are added. The
            // NetworkConnectionInterceptor therefore sits inside the logging interceptor from
            // retrofitBuilder. Its response, or any exception it throws, passes back out through
            // that interceptor, which does not catch exceptions.
            if (networkConnectionInterceptor != null) {
                println(":// networkConnectionInterceptor-0 ${OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor).build()}")
                return Retrofit.Builder()
                    .client(retrofitBuilder().addInterceptor(networkConnectionInterceptor).build())
                    .baseUrl("https://api.example/v3/public/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CoroutineApi::class.java)
            } else {
                println(":// networkConnectionInterceptor-1 ")
                return Retrofit.Builder()
                    .client(retrofitBuilder().build())
                    .baseUrl("https://api.example/v3/public/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CoroutineApi::class.java)
            }
        }

        /**
         * Returns the builder unbuilt so invoke can add more interceptors before calling build().
         * Connect, read and write timeouts are 180 seconds each.
         */
        fun retrofitBuilder(): OkHttpClient.Builder {
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                        var request = chain.request()
                        val url = request.url
                        println(":// retrofitBuilder body as query ==1 ${request.newBuilder().url(url).build().url}")
                        // The URL is rebuilt unchanged. Unlike CoroutineCacheApi and
                        // RetrofitService, this client appends no query parameters, so the common
                        // values reach the server only if the caller put them in the field map,
                        // for example through defaultParams.
                        val builder = url.newBuilder().build()
                        request = request.newBuilder().url(builder).build()
                        println(":// retrofitBuilder body as query =0 ${request.url}")

                        val response = chain.proceed(request)
                        println(":// retrofitBuilder body as query =1 $response")
                        println(":// retrofitBuilder body as query =1 ${response.code}")

                        if (Constants.isDebugMode) {
                            Timber.d("retrofitBuilder = %s", response.request.url)

                            // The request body is written in full into memory just for logging;
                            // see bodyToString for the null-body and IOException cases.
                            val bodyToString = bodyToString(response.request.body)
                            Timber.d("retrofitBuilder body = %s", bodyToString)

                            // Only executed if body looks like JSON
                            if (bodyToString.contains("{") && bodyToString.contains("}")) {
                                Timber.d("retrofitBuilder body as query = ${getQueryString(bodyToString)}")
                                println(":// retrofitBuilder body as query = ${getQueryString(bodyToString)}")
                            }
                        }
                        // A non-2xx status is only logged. The Exception is created for Timber and
                        // never thrown, so the response still goes on to GlobalResponseHandler and
                        // then to Retrofit.
                        if (response.isSuccessful)
                            Timber.d("CoroutineApi Success..")
                        else
                            Timber.d(Exception("Oops! Something went wrong. Please try again later."))

                        println(":// enterprise response $response")
                        // Retrofit decodes whatever handle returns, so any change there affects
                        // every call made through this client.
                        return GlobalResponseHandler.handle(response)
                    }
                })

            // If App.appContext is null, File gets a null parent and the path becomes a relative
            // "responses_2". CoroutineCacheApi uses !! at this point instead and throws.
            val cacheDir = File(App.appContext?.cacheDir, "responses_2")
            // One 50 MB cache per directory, shared with the other clients on it.
            return httpClient.cache(sharedCache(cacheDir))
        }

        /**
         * Serialises a request body to text for logging by writing it into an okio Buffer and
         * reading it back as UTF-8. A null body yields one fixed marker and an IOException yields
         * another. Only IOException is caught; any other exception reaches the calling
         * interceptor.
         */
        fun bodyToString(requestBody: RequestBody?): String {
            return try {
                val buffer = Buffer()
                return if (requestBody != null) {
                    // The inner return leaves the function directly with the buffer text, so the
                    // outer return only matters for the catch branch.
                    buffer.let { requestBody.writeTo(it) }
                    buffer.readUtf8()
                } else
                    "SUCCESS :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
            } catch (e: IOException) {
                "ERROR :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
            }
        }

        /**
         * Turns a JSON object string into a query-like string for logs: "?" followed by key=value&
         * for each key, in the order keys() yields them. For example, {"a":1,"b":"x"} gives
         * ?a=1&b=x& and {} gives just ?. Values are not URL-encoded. Unparseable text returns a
         * string beginning "ERROR ::" instead of throwing.
         */
        fun getQueryString(jsonString: String): String {
            return try {
                val stringBuilder = StringBuilder()
                val jsonObject = JSONObject(jsonString)
                val names: MutableIterator<String> = jsonObject.keys()
                stringBuilder.append("?")
                var key: String
                while (names.hasNext()) {
                    key = names.next()
                    stringBuilder.append(key).append("=").append(jsonObject[key]).append("&")
                }
                stringBuilder.toString()
            } catch (e: Exception) {
                "ERROR :: CoroutineApi.kt >> getQueryString() >> ${e.message}"
            }
        }

        /**
         * Same common fields as defaultParams but without Latitude, Longitude, LocationOffset and
         * Place. Returns a mutable HashMap, so callers can add endpoint-specific entries
         * afterwards.
         */
        fun defaultParamsWithoutLocation(fields: Map<String, String?>): HashMap<String, String> {
            val params = HashMap<String, String>()
            // Form fields must be non-null, so null values become empty strings; {"ProfileId":
            // null} is sent as ProfileId with an empty value. Common keys written below overwrite
            // any caller entry with the same name.
            fields.entries.forEach { (key, value) -> params[key] = value ?: "" }

            params["SubscribedFlag"] = if (Pricing.hasSubscription()) "Y" else "N"
            params["PanchaPakshiFlag"] = if (!Pricing.personalizedTiming) "N" else "Y"
            params["DeviceId"] = App.appContext?.getAndroidID() ?: ""
            params["UserToken"] = prefs.userToken
            params["Language"] = prefs.selectlanguagecode
            params["DeviceOffset"] = deviceOffset.toString()
            params["AppVersion"] = "4.3.9.6"
            params["VersionNumber"] = "180"
            params["DeviceType"] = prefs.deviceType
            params["Platform"] = "Android"
            params["AdvertiserId"] = NativeUtils.GOOGLE_ADID
            params["FCMToken"] = prefs.fcmToken
            params["IsFromPushNotification"] = App.isFromPushNotification
            params["OSVersion"] = Build.VERSION.SDK_INT.toString()
            params["LocalCurrency"] = localprice.localCurrencyType
            params["DeviceName"] = App.deviceName
            params["DeviceModel"] = App.deviceModel
            params["DeviceCountry"] = App.countryCode

            // The logging failure is swallowed here as in the other builders, so the map is always
            // returned.
            try {
                if (Constants.isDebugMode) Log.d("url query params", "?" + appendQueryParams(params))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return params
        }

        /**
         * Location-aware builder: caller fields, then the common device and user values, then the
         * four location entries from prefs. Every value is read at call time, so a map built
         * earlier carries the preferences as they were then.
         */
        fun defaultParams(fields: Map<String, String?>): HashMap<String, String> {
            val params = HashMap<String, String>()
            fields.entries.forEach { (key, value) -> params[key] = value ?: "" }

            params["SubscribedFlag"] = if (Pricing.hasSubscription()) "Y" else "N"
            params["PanchaPakshiFlag"] = if (!Pricing.personalizedTiming) "N" else "Y"
            params["DeviceId"] = App.appContext?.getAndroidID() ?: ""
            params["UserToken"] = prefs.userToken
            params["Language"] = prefs.selectlanguagecode
            params["DeviceOffset"] = deviceOffset.toString()
            params["AppVersion"] = "4.3.9.6"
            params["VersionNumber"] = "180"
            params["DeviceType"] = prefs.deviceType
            params["Platform"] = "Android"
            params["AdvertiserId"] = NativeUtils.GOOGLE_ADID
            params["FCMToken"] = prefs.fcmToken
            params["IsFromPushNotification"] = App.isFromPushNotification
            params["OSVersion"] = Build.VERSION.SDK_INT.toString()
            params["LocalCurrency"] = localprice.localCurrencyType
            // Among the three field-map builders, only this one adds location keys, all taken from
            // stored preferences.
            params["Latitude"] = prefs.latitude
            params["Longitude"] = prefs.longitude
            params["LocationOffset"] = prefs.locationOffset
            params["Place"] = prefs.city
            params["DeviceName"] = App.deviceName
            params["DeviceModel"] = App.deviceModel
            params["DeviceCountry"] = App.countryCode

            try {
                if (Constants.isDebugMode) Log.d("url query params", "?" + appendQueryParams(params))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return params
        }

        /**
         * Companion copy of the encoder, used by the companion builders. It produces the same
         * output as the interface member, e.g. {"a b": "x&y"} gives a+b=x%26y.
         */
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(params: HashMap<String, String>): String {
            val sb = StringBuilder()
            var first = true
            params.entries.forEach { (key, value) ->
                if (first) {
                    first = false
                } else {
                    sb.append("&")
                }
                sb.append(URLEncoder.encode(key, "UTF-8"))
                sb.append("=")
                sb.append(URLEncoder.encode(value, "UTF-8"))
            }
            return sb.toString()
        }
    }

    /**
     * Holds one lazily built CoroutineApi for the process: the first api() call builds the client
     * and later calls reuse it. Its interceptor adds the common values, including location, as URL
     * query parameters, and a network interceptor wraps response bodies with a progress-reporting
     * body.
     */
    object CoroutineCacheApi {
        /**
         * Null until the first api() call; after that, every caller shares this instance.
         */
        private var api: CoroutineApi? = null
        private var isForceRefresh: Boolean = false
        private var cacheFileName: String = ""

        /**
         * Builds the service on the first call and returns the same instance afterwards.
         * App.appContext must already be set by then, because retrofit() dereferences it with !!.
         */
        fun api(cache_file_name: String): CoroutineApi? {
            cacheFileName = cache_file_name
            if (api == null) api = retrofit().create(CoroutineApi::class.java)
            return api
        }

        private fun retrofit(): Retrofit {
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                        // The query values are computed inside intercept, so each request carries
                        // the current preferences and subscription state even though the client is
                        // built only once.
                        var request = chain.request()

                        // addQueryParameter appends rather than replaces, so a name already in the
                        // URL ends up there twice. Because the @FieldMap body is still sent as
                        // well, a key such as Language can reach the server both in the query and
                        // in the body.
                        val builder = request.url.newBuilder()

                            .addQueryParameter("SubscribedFlag", if (Pricing.hasSubscription()) "Y" else "N")
                            .addQueryParameter("PanchaPakshiFlag", if (!Pricing.personalizedTiming) "N" else "Y")
                            .addQueryParameter("DeviceId", App.appContext?.getAndroidID() ?: "")
                            .addQueryParameter("Latitude", prefs.latitude)
                            .addQueryParameter("Longitude", prefs.longitude)
                            .addQueryParameter("LocationOffset", prefs.locationOffset)
                            .addQueryParameter("UserToken", prefs.userToken)
                            .addQueryParameter("Language", prefs.selectlanguagecode)
                            .addQueryParameter("DeviceOffset", deviceOffset.toString())
                            .addQueryParameter("AppVersion", "4.3.9.6")
                            .addQueryParameter("VersionNumber", "180")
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
                        // Only the URL changes; the method, headers and form body of the original
                        // request are kept.
                        request = request.newBuilder().url(builder).build()

                        val response = chain.proceed(request)

                        if (Constants.isDebugMode) {
                            Timber.d("url = %s", response.request.url)

                            // This object has no helpers of its own, so it calls the companion's
                            // bodyToString and getQueryString by their qualified names.
                            val bodyToString = CoroutineApi.bodyToString(response.request.body)
                            Timber.d("url body = %s", bodyToString)

                            // Only executed if body looks like JSON
                            if (bodyToString.contains("{") && bodyToString.contains("}"))
                                Timber.d("url body as query = ${CoroutineApi.getQueryString(bodyToString)}")
                        }
                        if (response.isSuccessful)
                            Timber.d("CoroutineApi Success..")
                        else
                            Timber.d(Exception("Oops! Something went wrong. Please try again later."))

                        // As in the other clients, Retrofit receives whatever
                        // GlobalResponseHandler.handle returns.
                        return GlobalResponseHandler.handle(response)
                    }
                })

            // This throws NullPointerException if App.appContext is not yet assigned. The
            // "responses" directory keeps this client's cache separate from the "responses_2"
            // cache the other two clients share.
            val cacheDir = File(App.appContext!!.cacheDir, "responses")
            httpClient.cache(sharedCache(cacheDir))
            // Network interceptors run only for requests that go to the network, and after the
            // application interceptor above. This one therefore sees the final URL with the added
            // query parameters.
            httpClient.addNetworkInterceptor(networkInterceptor)

            return Retrofit.Builder()
                .baseUrl("https://api.example/v3/public/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
        }

        // Wraps the response body so that download progress is reported
        private val networkInterceptor =
            Interceptor { chain ->
                val response = chain.proceed(chain.request())
                // Keeps the status and headers and replaces only the body. When the body is null,
                // let is skipped and the response is rebuilt with a null body.
                val responseBuilder = response.newBuilder()
                responseBuilder.body(response.body?.let {
                    // ProgressResponseBody calls update with bytesRead, contentLength and done as
                    // the body is consumed; the listener given here does nothing with those
                    // values.
                    GetRetrofit.ProgressResponseBody(it, object :
                        GetRetrofit.ProgressListener {
                        override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                        }
                    }
                    )
                })
                    .build()
            }
    }

    object RetrofitService {
        /**
         * All three api overloads share this one field, so whichever is called first builds the
         * client that all of them return.
         */
        private var api: NewAPI? = null
        private var isForceRefresh: Boolean = false
        private var cacheFileName: String = ""


        private val REWRITE_CACHE_CONTROL_INTERCEPTOR = Interceptor { chain ->
            var response = chain.proceed(chain.request())
            val maxAge: Number = if (Constants.isDebugMode) 60 * 60 else 30.0
            var maxStale: Number
            try {
                if (isNetworkAvailable(App.appContext!!)) {
                    maxStale = if (!Constants.isDebugMode) 30.0 else 60 * 60
                    response = response.newBuilder()
                        .header("Cache-Control", "public, max-age=$maxStale").build()
                } else {
                    response = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=$maxAge").build()
                }
            } catch (e: Exception) {
                Timber.d(e)
                response = response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=$maxAge").build()
            }
            response
        }

        @JvmStatic
        fun api(): NewAPI {
            // Builds on first use. The !! that follows cannot throw, because api has just been
            // assigned whenever it was null.
            if (api == null) api = retrofit().create(NewAPI::class.java)
            return api!!
        }


        /**
         * Records the file name and returns the shared instance, building it first if needed.
         */
        fun api(cache_file_name: String): NewAPI? {
            cacheFileName = cache_file_name
            if (api == null) api = retrofit().create(NewAPI::class.java)
            return api
        }

        fun api(cache_file_name: String, is_force_refresh: Boolean): NewAPI? {
            cacheFileName = cache_file_name
            isForceRefresh = is_force_refresh
            if (api == null) api = retrofit().create(NewAPI::class.java)
            return api
        }


        /**
         * Configures the client builder with timeouts, the query-parameter interceptor and the
         * cache, then hands it to the retrofit(httpClient) overload to finish.
         */
        private fun retrofit(): Retrofit {
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(180L, TimeUnit.SECONDS)
                .readTimeout(180L, TimeUnit.SECONDS)
                .writeTimeout(180L, TimeUnit.SECONDS)

            httpClient.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    var request = chain.request()

                    // Same parameter list as CoroutineCacheApi's interceptor without Latitude,
                    // Longitude and LocationOffset. Like there, the values are read for each
                    // request and appended after any parameters already in the URL.
                    val builder = request.url.newBuilder()
                        .addQueryParameter("SubscribedFlag", if (Pricing.hasSubscription()) "Y" else "N")
                        .addQueryParameter("PanchaPakshiFlag", if (!Pricing.personalizedTiming) "N" else "Y")
                        .addQueryParameter("DeviceId", App.appContext?.getAndroidID() ?: "")
                        .addQueryParameter("UserToken", prefs.userToken)
                        .addQueryParameter("Language", prefs.selectlanguagecode)
                        .addQueryParameter("DeviceOffset", deviceOffset.toString())
                        .addQueryParameter("AppVersion", "4.3.9.6")
                        .addQueryParameter("VersionNumber", "180")
                        .addQueryParameter("Platform", "Android")
                        .addQueryParameter("AdvertiserId", NativeUtils.GOOGLE_ADID)
                        .addQueryParameter("FCMToken", prefs.fcmToken)
                        .addQueryParameter("IsFromPushNotification", App.isFromPushNotification)
                        .addQueryParameter("OSVersion", Build.VERSION.SDK_INT.toString())
                        .addQueryParameter("LocalCurrency", localprice.localCurrencyType)
                        .addQueryParameter("DeviceModel", App.deviceModel)
                        .addQueryParameter("DeviceName", App.deviceName)
                        .addQueryParameter("DeviceCountry", App.countryCode)
                        .addQueryParameter("AppSetId", prefs.appSetId)
                        .build()
                    request = request.newBuilder().url(builder).build()
                    val response = chain.proceed(request)

                    if (Constants.isDebugMode) println(":// url body as query =0 $response")

                    if (Constants.isDebugMode) {
                        Timber.d("url = %s", response.request.url)

                        // Inside this object, bodyToString and getQueryString resolve to its
                        // private copies below, which behave the same as the companion versions.
                        val bodyToString = bodyToString(response.request.body)
                        Timber.d("url body = %s", bodyToString)

                        // Only executed if body looks like JSON
                        if (bodyToString.contains("{") && bodyToString.contains("}")) {
                            Timber.d("url body as query = ${getQueryString(bodyToString)}")
                            println(":// url body as query = ${getQueryString(bodyToString)}")
                        }
                    }
                    if (response.isSuccessful)
                        Timber.d("CoroutineApi Success..")
                    else
                        Timber.d(Exception("Oops! Something went wrong. Please try again later."))

                    return GlobalResponseHandler.handle(response)
                }
            })

            // Same directory name as retrofitBuilder, so sharedCache gives both clients one Cache
            // object. If App.appContext is null, the path becomes relative here too.
            val cacheDir = File(App.appContext?.cacheDir, "responses_2")
            httpClient.cache(sharedCache(cacheDir))

            return retrofit(httpClient)
        }

        /**
         * Private copy of the companion helper: a null body gives the NO_BODY marker and an
         * IOException gives the ERROR marker.
         */
        @JvmStatic
        private fun bodyToString(requestBody: RequestBody?): String {
            return try {
                val buffer = Buffer()
                return if (requestBody != null) {
                    buffer.let { requestBody.writeTo(it) }
                    buffer.readUtf8()
                } else
                    "SUCCESS :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
            } catch (e: IOException) {
                "ERROR :: NO_BODY ====>> MAYBE THIS IS >> GET << METHOD"
            }
        }


        /**
         * Private copy with the same output format; {"a":1} gives ?a=1&, and bad JSON returns the
         * "ERROR ::" text.
         */
        @JvmStatic
        private fun getQueryString(jsonString: String): String {
            return try {
                val stringBuilder = StringBuilder()
                val jsonObject = JSONObject(jsonString)
                val names: MutableIterator<String> = jsonObject.keys()
                stringBuilder.append("?")
                var key: String
                while (names.hasNext()) {
                    key = names.next()
                    stringBuilder.append(key).append("=").append(jsonObject[key]).append("&")
                }
                stringBuilder.toString()
            } catch (e: Exception) {
                "ERROR :: CoroutineApi.kt >> getQueryString() >> ${e.message}"
            }
        }

        /**
         * build() creates the OkHttpClient at this point, so every interceptor and the cache must
         * already be set on httpClient before this is called.
         */
        @JvmStatic
        private fun retrofit(httpClient: OkHttpClient.Builder): Retrofit {
            return Retrofit.Builder()
                .baseUrl("https://api.example/v3/public/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
        }


    }


}
