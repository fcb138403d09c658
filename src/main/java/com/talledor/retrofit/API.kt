/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds a proxy from
 * it, and each method maps its arguments onto a path relative to the base URL, query parameters,
 * headers or multipart parts. Calling a method sends nothing. The returned Call runs only on
 * execute or enqueue, and it can run once, so a retry needs clone. The response body is converted
 * into the Call's type argument, so one path can appear under several methods with different
 * result types. Several defaults read prefs, so Kotlin callers get the values current at the
 * moment of the call.
 */
package com.talledor.retrofit

import com.talledor.enterprise.model.EnterpriseTeamNameModel
import com.talledor.faq.FaqModel
import com.talledor.models.Models
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.utils.prefs
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Without this, Kotlin compiles Map<String, Any?> parameters as Map<String, ? extends Object>.
 * Retrofit rejects parameter types that contain wildcards, so this annotation is what keeps every
 * QueryMap method below usable.
 */
@JvmSuppressWildcards
interface API {

    /**
     * UpdatedVersionFlag is "Y" unless the caller passes another value. Retrofit URL-encodes every
     * query value before sending it.
     */
    @GET("dashboard/getdashboard")
    fun getPredictionDetailData(
        @Query("ProfileId") profile_id: String,
        @Query("TabType") TabType: String,
        @Query("Date") Date: String,
        @Query("UpdatedVersionFlag") UpdatedVersionFlag: String = "Y"
    ): Call<Models.PredictionDetailModel>

    /**
     * The caller must supply the Cache-Control value. Passing null for UpdatedVersionFlag drops
     * that key from the URL, because Retrofit omits query parameters whose value is null.
     */
    @GET("user/listprofiles")
    fun getProfileData(
        @Header("Cache-Control") cacheControl: String,
        @Query("UpdatedVersionFlag") UpdatedVersionFlag: String? = "C",
        @Query("ProfileVersion") profileVersion: String = "Y"
    ): Call<Models.ProfileUserModel>

    /**
     * Same path as getProfileData, but it adds GridFlag and defaults the header to no-cache. That
     * header makes a standard HTTP cache revalidate with the server instead of serving a stored
     * copy. The header parameter's Kotlin name has no effect; only the annotation value reaches
     * the request.
     */
    @GET("user/listprofiles")
    fun getProfileDataGridFlag(
        @Header("Cache-Control") chacheControl: String = "no-cache",
        @Query("UpdatedVersionFlag") UpdatedVersionFlag: String = "C",
        @Query("GridFlag") GridFlag: String = "Y",
        @Query("ProfileVersion") profileVersion: String = "Y"
    ): Call<Models.ProfileUserModel>

    /**
     * Every query value here is nullable. Any one passed as null is left out of the URL entirely,
     * so the server sees no such key at all rather than an empty value.
     */
    @GET("user/listprofiles")
    fun getTogetherProfileDataGridFlag(
        @Header("Cache-Control") chacheControl: String = "no-cache",
        @Query("UpdatedVersionFlag") UpdatedVersionFlag: String? = "C",
        @Query("GridFlag") GridFlag: String? = "Y",
        @Query("ProfileVersion") profileVersion: String? = "Y",
        @Query("AllProfileFlag") allProfileFlag: String? = "Y"
    ): Call<Models.ProfileUserModel>


    /**
     * The change travels as a GET, with both values only in the query string.
     */
    @GET("user/updateprofilegender")
    fun setGender(
        @Query("ProfileId") ProfileId: String,
        @Query("Gender") Gender: String
    ): Call<Models.ResponseModel>

    /**
     * ProfileId becomes a form part named by its annotation. imageFile has no name in its
     * annotation, so the MultipartBody.Part must already carry its own Content-Disposition name
     * and filename. The raw ResponseBody is returned unconverted, so the caller has to read and
     * close it.
     */
    @Multipart
    @POST("user/uploadimage")
    fun uploadFileWithDeatils(
        @Part("ProfileId") ProfileId: RequestBody,
        @Part imageFile: MultipartBody.Part
    ): Call<ResponseBody>

    /**
     * The first parameter's value is sent as the OrganisationName part; only the annotation
     * decides the part name, not the Kotlin parameter name.
     */
    @Multipart
    @POST("enterprisegroup/getcreateworkspace")
    fun uploadFileWithEnterprise(
        @Part("OrganisationName") ProfileId: RequestBody,
        @Part("MasterToken") masterToken: RequestBody,
        @Part imageFile: MultipartBody.Part
    ): Call<EnterpriseTeamNameModel>

    /**
     * Unlike uploadFileWithDeatils, ProfileId and MasterToken go in the URL query string, and only
     * the image travels in the multipart body. The raw ResponseBody again must be closed by the
     * caller.
     */
    @Multipart
    @POST("enterprise/uploadimage")
    fun enterpriseUploadFileWithDeatils(
        @Query("ProfileId") ProfileId: String,
        @Query("MasterToken") masterToken: String,
        @Part imageFile: MultipartBody.Part
    ): Call<ResponseBody>

    /**
     * The header has no default, so each caller decides whether a cached copy may be used.
     */
    @GET("muhurta/getmuhurtacategorylist")
    fun getMuhurtaCatagoryList(@Header("Cache-Control") cacheControl: String): Call<Models.MuhurtaCategoryListModel>

    /**
     * getNewMuhurtaList hits the same path with an added Type query.
     */
    @GET("muhurta/getmuhurtalist")
    fun getMuhurtaList(): Call<Models.MuhurtaListModel>

    /**
     * Each map entry becomes a query parameter. Retrofit rejects a null key or value with
     * IllegalArgumentException despite the Any? type, and it sends non-null values via toString.
     */
    @GET("articles/getdiscoversearchlist")
    fun searchList(
        @Header("Cache-Control") cacheControl: String = "no-cache",
        @QueryMap map: Map<String, Any?>
    ): Call<Models.DiscoverSearchModel>

    /**
     * The response is converted into RitualsListModel, the same type getRitualsList and
     * getRitualsThisMonthList return.
     */
    @GET("dashboard/completeritualsnakshatra")
    fun completeRitual(
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String,
        @Query("Id") Id: String
    ): Call<Models.RitualsListModel>

    /**
     * Argument order here is ProfileId, Id, Date, while completeRitual takes Date before Id. All
     * are Strings, so positional callers must follow each method's own order or the values are
     * silently swapped.
     */
    @GET("dashboard/getstorydetails")
    fun getStoryDetails(
        @Query("ProfileId") ProfileId: String,
        @Query("Id") Id: String,
        @Query("Date") Date: String
    ): Call<Models.StoryDetailModel>

    /**
     * UpdatedVersionFlag has no default here, unlike getPredictionDetailData.
     */
    @GET("dashboard/getpanchang")
    fun getPanchang(
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String,
        @Query("UpdatedVersionFlag") UpdatedVersionFlag: String
    ): Call<Models.PanchangModel>

    /**
     * getNowSectionWidget and getWallpaperData use the same path: the first adds WidgetFlag, the
     * second takes an open map.
     */
    @GET("dashboard/getnowsection")
    fun getNowSection(
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String
    ): Call<Models.MomentsModel>

    /**
     * The request carries no query parameters, only the header.
     */
    @GET("dashboard/getnotificationtrigger")
    fun getNotificationRules(@Header("Cache-Control") cacheControl: String): Call<Models.NotificationTriggerModel>

    /**
     * getPanchapakshiWidget shares this path and adds WidgetFlag; both convert into
     * PanchapakshiModel.
     */
    @GET("dashboard/getpanchapakshi")
    fun getPanchapakshi(
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String
    ): Call<Models.PanchapakshiModel>

    /**
     * Paired with getHoralistWidget on the same path.
     */
    @GET("dashboard/gethoralist")
    fun getHoralist(
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String
    ): Call<Models.HoraModel>

    /**
     * None of the four arguments has a default, so every call must supply ColorCode as well.
     */
    @GET("dashboard/getdayinfocontent")
    fun gatDayData(
        @Header("Cache-Control") cacheControl: String,
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String,
        @Query("ColorCode") ColorCode: String
    ): Call<Models.DayModel>

    /**
     * The query is built only from the map; null entries are rejected as described at searchList.
     */
    @GET("planner/getcalendar")
    fun getCalendarData(@QueryMap map: Map<String, Any?>): Call<Models.CalendarModel>

    /**
     * Converts into DashboardModel, while the sibling planner path in getCalendarData converts
     * into CalendarModel.
     */
    @GET("planner/gettimingsections")
    fun getCalendarSelectedDateData(@Header("Cache-Control") cacheControl: String, @QueryMap map: Map<String, Any?>): Call<Models.DashboardModel>

    /**
     * getChartWidgetData uses the same path with an extra WidgetFlag; both yield ChartData.
     */
    @GET("planner/gethourmoment")
    fun getChartData(
        @Header("Cache-Control") cacheControl: String,
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String
    ): Call<Models.ChartData>

    /**
     * The Kotlin parameter Type is sent under the key WidgetType and defaults to "SMALL", as in
     * moonPhase and getTodayGlance.
     */
    @GET("dashboard/getaffirmationcontent")
    fun getAffirmation(
        @Query("WidgetFlag") WidgetFlag: String,
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String,
        @Query("WidgetType") Type: String = "SMALL"
    ): Call<Models.AffirmationModel>

    /**
     * The header and the map are both required; entries follow the QueryMap null rule.
     */
    @GET("rituals/getmasterritualscategory")
    fun getNewRitualsData(
        @Header("Cache-Control") cacheControl: String,
        @QueryMap hashMap: Map<String, Any?>
    ): Call<Models.NewRitualsModel>

    /**
     * Three methods call this path with converter targets RitualsByTagModel, SpecialRitualsModels
     * and NewCategoryModel. Fields in the response that the chosen type lacks are not available to
     * the caller.
     */
    @GET("rituals/getcategoryritualdetaillist")
    fun getRitualsTag(
        @Header("Cache-Control") cacheControl: String,
        @QueryMap
        hashMap: Map<String, Any?>
    ): Call<Models.RitualsByTagModel>

    /**
     * Sent without a Cache-Control header, unlike most rituals calls.
     */
    @GET("rituals/keyritualsmonth")
    fun getRitualsThisMonthList(@QueryMap hashMap: Map<String, Any?>): Call<Models.RitualsListModel>

    /**
     * Same path as getRitualsTag; only the target type differs.
     */
    @GET("rituals/getcategoryritualdetaillist")
    fun getSpecialRitualslist(
        @Header("Cache-Control") cacheControl: String,
        @QueryMap
        hashMap: Map<String, Any?>
    ): Call<Models.SpecialRitualsModels>

    /**
     * Same path again, converted into NewCategoryModel.
     */
    @GET("rituals/getcategoryritualdetaillist")
    fun getcategoryritualdetaillist(@Header("Cache-Control") cacheControl: String, @QueryMap hashMap: Map<String, Any?>): Call<Models.NewCategoryModel>

    /**
     * All seven arguments are required. The key here is spelled UpdateVersionFlag, while other
     * methods send UpdatedVersionFlag. Retrofit sends the annotation string exactly, so the server
     * receives these as different keys.
     */
    @GET("rituals/getkeyritualssection")
    fun getKeyRituals(
        @Header("Cache-Control") cacheControl: String,
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String,
        @Query("SectionType") SectionType: String,
        @Query("UpdateVersionFlag") UpdateVersionFlag: String,
        @Query("ReportTriggerFlag") ReportTriggerFlag: String,
        @Query("StoryBanner") StoryBanner: String
    ): Call<Models.KeyRitualsModel>

    /**
     * getRitualsList and getRitualsTabData share this path, converting into RitualsListModel and
     * RitualsModel respectively.
     */
    @GET("dashboard/getritualslist")
    fun getRitualDetail(
        @Header("Cache-Control") cacheControl: String,
        @QueryMap hashMap: Map<String, Any?>
    ): Call<Models.RitualDetailsModel>

    /**
     * Identical request shape to getRitualDetail; only the result type differs.
     */
    @GET("dashboard/getritualslist")
    fun getRitualsList(
        @Header("Cache-Control") cacheControl: String,
        @QueryMap hashMap: Map<String, Any?>
    ): Call<Models.RitualsListModel>

    /**
     * The map alone builds the query, with no header.
     */
    @GET("dashboard/getritualslist")
    fun getRitualsTabData(@QueryMap hashMap: Map<String, Any?>): Call<Models.RitualsModel>

    @GET("rituals/getcategoryrituals")
    fun getCategoryRituals(
        @Query("ProfileId") ProfileId: String,
        @Query("Category") Category: String,
        @Query("Date") Date: String
    ): Call<Models.RitualCategoryModel>

    /**
     * A POST with no Body: Retrofit sends an empty request body, and the map goes into the URL
     * query string.
     */
    @POST("push/pushdatas")
    fun callNoticationCLick(@QueryMap map: Map<String, Any?>): Call<Models.BaseResponseModel>

    /**
     * The converter serializes model into the request body. The two flags are URL query parameters
     * defaulting to "B" and "Y".
     */
    @POST("dashboard/storeuserdashboardorder")
    fun callReorderDashboard(
        @Body model: Models.DashboardReorderModel,
        @Query("UpdateVersionFlag") updateVersionFlag: String = "B",
        @Query("CosmicTimelineSectionFlag") cosmicTimelineSectionFlag: String = "Y"
    ): Call<Models.ReOrderModel>

    /**
     * Only the Id query is sent.
     */
    @GET("dashboard/getarticlesdetails")
    fun getArticleDetails(
        @Query("Id") Id: String
    ): Call<Models.ArticleModel>

    /**
     * Both this and checkUncheckTodo convert into CommonModel from a map of query values.
     */
    @GET("rituals/getpinnedtoprituals")
    fun getPinnedRituals(@QueryMap hashMap: Map<String, Any?>): Call<Models.CommonModel>

    @GET("rituals/checktodolist")
    fun checkUncheckTodo(@QueryMap hashMap: Map<String, Any?>): Call<Models.CommonModel>

    /**
     * Same POST-with-empty-body pattern as callNoticationCLick; purchase fields travel in the URL.
     */
    @POST("user/purchasedata")
    fun storePurchaseDetails(@QueryMap hashMap: Map<String, Any?>): Call<Models.StorePurchaseModel>

    /**
     * Returns SubscriptionModel from the subscription package, not from Models.
     */
    @POST("popup/subscriptionupdated")
    fun getSubscriptionDetails(@QueryMap map: Map<String, Any?>): Call<SubscriptionModel>

    /**
     * The flag has no default here.
     */
    @GET("user/profilepurchasedata")
    fun profilePurhcaseData(@Query("UpdatedVersionFlag") UpdatedVersionFlag: String): Call<Models.ProfilePurhcaseData>

    /**
     * Converts into PromoCodeModel, the type both referral calls below also use.
     */
    @GET("user/validatepromocode")
    fun sendPromoCode(@Query("PromoCode") PromoCode: String): Call<Models.PromoCodeModel>

    /**
     * Sends the same key to a different path than referalLink; callers choose the path by which
     * method they call.
     */
    @GET("friendswanted/getvalidatefriendswantedkey")
    fun referKeyValidation(@Query("FriendsWantedKey") FriendsWantedKey: String): Call<Models.PromoCodeModel>

    @GET("friendswanted/getvalidatefriendswanted")
    fun referalLink(@Query("FriendsWantedKey") FriendsWantedKey: String): Call<Models.PromoCodeModel>

    /**
     * All three values are required strings; the trailing comma after the last parameter is valid
     * Kotlin.
     */
    @GET("push/registerpushlastentry")
    fun registerPushLastHistory(
        @Query("ProfileId") ProfileId: String,
        @Query("PushSegments") PushSegments: String,
        @Query("LastRegistrationDateTime") LastRegistrationDateTime: String,
    ):Call<Models.LocalNotificationModel>

    /**
     * WidgetFlag is added to the getPanchapakshi request.
     */
    @GET("dashboard/getpanchapakshi")
    fun getPanchapakshiWidget(
        @Query("WidgetFlag") WidgetFlag: String,
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String
    ): Call<Models.PanchapakshiModel>

    @GET("dashboard/getnowsection")
    fun getNowSectionWidget(
        @Query("WidgetFlag") WidgetFlag: String,
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String
    ): Call<Models.MomentsModel>

    /**
     * Shares the now-section path but takes all parameters from a map.
     */
    @GET("dashboard/getnowsection")
    fun getWallpaperData(@QueryMap map: Map<String, Any?>): Call<Models.MomentsModel>

    /**
     * Adds WidgetFlag to the getHoralist request.
     */
    @GET("dashboard/gethoralist")
    fun getHoralistWidget(
        @Query("WidgetFlag") WidgetFlag: String,
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String
    ): Call<Models.HoraModel>

    /**
     * Unlike the other widget calls, this one needs a Cache-Control value.
     */
    @GET("planner/gethourmoment")
    fun getChartWidgetData(
        @Header("Cache-Control") cacheControl: String,
        @Query("ProfileId") profileId: String,
        @Query("Date") date: String,
        @Query("WidgetFlag") widgetFlag: String
    ): Call<Models.ChartData>

    /**
     * WidgetType defaults to "SMALL".
     */
    @GET("dashboard/getmoonphasewidget")
    fun moonPhase(
        @Query("WidgetFlag") WidgetFlag: String,
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String,
        @Query("WidgetType") Type: String = "SMALL"
    ): Call<Models.MoonPhaseModel>

    /**
     * POST whose data travels only in the query string.
     */
    @POST("dashboard/getstoretriggerclicks")
    fun sendPurchaseClicks(@QueryMap map: Map<String, Any?>): Call<Models.ResponseModel>

    /**
     * Converts the calendar-widget response into UpcomingDaysModel.
     */
    @GET("dashboard/getcalendarwidget")
    fun getUpcomingWidget(
        @Query("WidgetFlag") WidgetFlag: String,
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String
    ): Call<Models.UpcomingDaysModel>

    /**
     * Also defaults WidgetType to "SMALL".
     */
    @GET("dashboard/gettodayglancecontent")
    fun getTodayGlance(
        @Query("WidgetFlag") WidgetFlag: String,
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String,
        @Query("WidgetType") Type: String = "SMALL"
    ): Call<Models.TodayGlanceModel>

    /**
     * With the default null, the UpdateVersionFlag key is omitted from the URL.
     */
    @GET("dashboard/getunlockedpackages")
    fun getUnlockedPackages(@Query("UpdateVersionFlag") updateVersionFlag: String? = null): Call<Models.UnlockedPackagesModel>

    /**
     * Same path as getFeatureSearchList, but it converts into DiscoverSearchModel and sends
     * no-cache by default.
     */
    @GET("dashboard/getfeaturesearchlist")
    fun searchTrendingDiscover(
        @Header("Cache-Control") cacheControl: String = "no-cache",
        @QueryMap map: Map<String, Any?>
    ): Call<Models.DiscoverSearchModel>

    /**
     * Converts the same path into SearchKeywordModel, the type tagSearch also returns.
     */
    @GET("dashboard/getfeaturesearchlist")
    fun getFeatureSearchList(@QueryMap map: Map<String, Any?>): Call<Models.SearchKeywordModel>

    /**
     * POST with only a query flag, so the body is empty.
     */
    @POST("dashboard/listadons")
    fun callListAddOns(@Query("UpdateVersionFlag") UpdateVersionFlag: String): Call<Models.AddonsModel>

    /**
     * The whole JsonInput string is one query value. Retrofit percent-encodes its braces, quotes
     * and other reserved characters, so the URL grows with the JSON.
     */
    @POST("dashboard/addadonslist")
    fun callAddOn(
        @Query("JsonInput") JsonInput: String
    ): Call<Models.BaseResponseModel>

    /**
     * The map builds the query; the same null rule applies.
     */
    @GET("user/getlastcacheflag")
    fun getCacheFlag(@QueryMap map: Map<String, Any?>): Call<Models.CacheModel>

    /**
     * Page and Limit are plain strings, so the caller formats the numbers.
     */
    @GET("dashboard/listallnotification")
    fun getNotifications(
        @Query("Page") Page: String,
        @Query("Limit") Limit: String,
        @Query("ListType") ListType: String
    ): Call<Models.NotificationsModel>

    /**
     * Takes no parameters and converts into SettingsModel.
     */
    @GET("user/getsettings")
    fun getSettings(): Call<Models.SettingsModel>

    /**
     * A parameterless GET converted into CommonModel.
     */
    @GET("user/getalertapiissue")
    fun emailNotification(): Call<Models.CommonModel>

    /**
     * Each single-key setter sends only its own key to user/setsettings; the other settings keys
     * are absent from these requests.
     */
    @GET("user/setsettings")
    fun setSettingsUserMode(@Query("UserMode") UserMode: String): Call<Models.SettingsModel>


    /**
     * Sends only TimeFormat.
     */
    @GET("user/setsettings")
    fun setSettingsTimeFormat(@Query("TimeFormat") TimeFormat: String): Call<Models.SettingsModel>

    /**
     * Sends only UIMode.
     */
    @GET("user/setsettings")
    fun setSettingsUIMode(@Query("UIMode") UIMode: String): Call<Models.SettingsModel>


    /**
     * Sends only RitualsVedicFlag.
     */
    @GET("user/setsettings")
    fun setSettingsRitualsMode(@Query("RitualsVedicFlag") RitualsVedicFlag: String): Call<Models.SettingsModel>


    /**
     * Each default reads prefs when the call is made and maps a boolean to "Y" or "N". RahuNode is
     * "MeanNode" when the stored value equals that ignoring case, for example "meannode", and
     * "TrueNode" for anything else. RitualsVedicFlag and RITUALS both come from
     * isAdvanceRitualEnabled. MemberExclusiveFlag is "Y" when the toggle is true. Nullable keys
     * passed explicitly as null are dropped.
     */
    @GET("user/setsettings")
    fun setSettings(
        @Query("TransitMode") TransitMode: String,
        @Query("UserMode")
        UserMode: String,
        @Query("RitualsVedicFlag") RitualsVedicFlag: String? = if (prefs.isAdvanceRitualEnabled) "Y" else "N",
        @Query("CheckDayFlag") CheckDayFlag: String? = if (prefs.checkDayFlag) "Y" else "N",
        @Query("CheckMomentFlag") CheckMomentFlag: String? = if (prefs.checkMomentFlag) "Y" else "N",
        @Query("ChandrastamaNotificationFlag") ChandrastamaNotificationFlag: String? = if (prefs.isChandrastamaEnabled ) "Y" else "N",
        @Query("TalleDorFlag") TalleDorFlag: String? =  if (prefs.isTalleDorEnabled) "Y" else "N",
        @Query("HORA") HORA: String? = if (prefs.isHoraEnabled) "Y" else "N",
        @Query("MOMENTS") MOMENTS: String? =  if (prefs.isMomentsEnabled) "Y" else "N",
        @Query("PANCHAPAKSHI") PANCHAPAKSHI: String? = if (prefs.isPanchapakshiEnabled) "Y" else "N",
        @Query("RITUALS") RITUALS: String? = if (prefs.isAdvanceRitualEnabled) "Y" else "N",
        @Query("NakshatraNotification") NakshatraNotification: String? =  if (prefs.isNakshatraEnabled) "Y" else "N",
        @Query("RahuNode") RahuNode: String? = if (prefs.rahuNode.equals("MeanNode", true)) "MeanNode" else "TrueNode",
        @Query("ShowCalendarTriggerFlag") ShowCalendarTriggerFlag: String? = if (prefs.showCalendarTriggerFlag) "Y" else "N",
        @Query("UserLanguage")UserLanguage : String? = prefs.language,
        @Query("AndroidThemeName")AndroidThemeName : String? = prefs.selectedMode,
        @Query("WhatBringsYouHere")WhatBringsYouHere : String? ="",
        @Query("AskQuestionLandingPageViewed")AskQuestionLandingPageViewed : String ="",
        @Query("MemberExclusiveFlag")membersExclusive: String = if(!prefs.isMemberExclusiveToggle) "N" else "Y"
    ): Call<Models.SettingsModel>

    /**
     * Targets the same path but requires NotificationEnableFlag. All its types are non-null, so
     * every key here is always sent. It lacks the WhatBringsYouHere, AskQuestionLandingPageViewed
     * and MemberExclusiveFlag keys.
     */
    @GET("user/setsettings")
    fun setSettingsNew(
        @Query("TransitMode") TransitMode: String,
        @Query("UserMode") UserMode: String,
        @Query("NotificationEnableFlag") NotificationEnableFlag: String,
        @Query("RitualsVedicFlag") RitualsVedicFlag: String = if (prefs.isAdvanceRitualEnabled) "Y" else "N",
        @Query("CheckDayFlag") CheckDayFlag: String = if (prefs.checkDayFlag) "Y" else "N",
        @Query("CheckMomentFlag") CheckMomentFlag: String = if (prefs.checkMomentFlag) "Y" else "N",
        @Query("ChandrastamaNotificationFlag") ChandrastamaNotificationFlag: String = if (prefs.isChandrastamaEnabled) "Y" else "N",
        @Query("HORA") HORA: String = if (prefs.isHoraEnabled) "Y" else "N",
        @Query("MOMENTS") MOMENTS: String = if(prefs.isMomentsEnabled) "Y" else "N",
        @Query("TalleDorFlag") TalleDorFlag: String = if(prefs.isTalleDorEnabled) "Y" else "N",
        @Query("PANCHAPAKSHI") PANCHAPAKSHI: String = if (prefs.isPanchapakshiEnabled) "Y" else "N",
        @Query("RITUALS") RITUALS: String = if (prefs.isAdvanceRitualEnabled) "Y" else "N",
        @Query("NakshatraNotification") NakshatraNotification: String = if (prefs.isNakshatraEnabled) "Y" else "N",
        @Query("RahuNode") RahuNode: String = if (prefs.rahuNode.equals("MeanNode", true)) "MeanNode" else "TrueNode",
        @Query("ShowCalendarTriggerFlag") ShowCalendarTriggerFlag: String = if (prefs.showCalendarTriggerFlag) "Y" else "N",
        @Query("UserLanguage") UserLanguage : String = prefs.language,
        @Query("AndroidThemeName") AndroidThemeName : String = prefs.selectedMode
    ): Call<Models.SettingsModel>

    /**
     * The parameters Type and type differ only in case: Type is sent as NotificationType, and type
     * as IncludeCurrentFlag.
     */
    @GET("dashboard/getcombinednotifications")
    fun getLocalNotifications(
        @Query("NotificationType") Type: String,
        @Query("Date") Date: String,
        @Query("CurrentDateTime") CurrentDateTime: String,
        @Query("IncludeCurrentFlag") type: String,
        @Query("UpdatedVersionFlag") updateFlag: String
    ): Call<Models.LocalNotificationModel>

    /**
     * Converts into MomentsModel, the same type as the now-section calls.
     */
    @GET("dashboard/getcontentpopup")
    fun getInfoPopupDetails(@Query("Type") Type: String, @Query("UpdatedVersionFlag") Version: String): Call<Models.MomentsModel>

    /**
     * MasterToken is sent in the query string alongside Type.
     */
    @GET("enterprisegroup/getinfopopup")
    fun getEpInfoPopupDetails(
        @Query("Type") Type: String,
        @Query("MasterToken") MasterToken: String
    ): Call<Models.EpInfoModel>

    /**
     * Type is added to the getMuhurtaList path.
     */
    @GET("muhurta/getmuhurtalist")
    fun getNewMuhurtaList(@Query("Type") Type: String): Call<Models.MuhurtaListModel>

    @GET("dashboard/getpanchak")
    fun getPanchak(
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String
    ): Call<Models.PanchakModel>

    /**
     * This and registerChecklist take no parameters.
     */
    @GET("onboarding/getguidelist")
    fun getGuideList(): Call<Models.GuideModel>

    /**
     * POST with an empty body; the click data rides in the query string.
     */
    @POST("onboarding/guideanalyticsstoredata")
    fun sendGuideClicks(@QueryMap map: Map<String, Any?>): Call<Models.ResponseModel>

    @GET("onboarding/registerchecklist")
    fun registerChecklist(): Call<Models.RegisterListModel>

    /**
     * Entries follow the QueryMap null rule.
     */
    @GET("planner/gettimeline")
    fun getTimeLine(@QueryMap hashMap: Map<String, Any?>): Call<Models.TimeLine>

    /**
     * Both the header and the map are required.
     */
    @GET("together/getcommondayinfocontent")
    fun getCommndayInfo(@Header("Cache-Control") cacheControl: String, @QueryMap hashMap: Map<String, Any?>): Call<Models.CommonDayModel>

    /**
     * Converts into ChartData, as getChartData does for the planner path.
     */
    @GET("together/getcommonhourmoment")
    fun getTogetherChartData(
        @Header("Cache-Control") cacheControl: String,
        @QueryMap hashMap: Map<String, Any?>
    ): Call<Models.ChartData>

    @GET("aura/listemoticons")
    fun getEmaotis(): Call<Models.EmotiModel>

    /**
     * Only the mood value is sent.
     */
    @GET("aura/getmoodanalysis")
    fun getEmaotiDetail(@Query("TrackerMood") TrackerMood: String): Call<Models.EmotiDetailModel>

    /**
     * The converter serializes the request model as the POST body.
     */
    @POST("aura/getauratrigger")
    fun getAuroTrigger(@Body map: Models.AuroRequestModel): Call<Models.AuroModel>

    @GET("aura/getmomentnowdetail")
    fun getReadmore(@Query("ProfileId") ProfileId: String): Call<Models.FeelingsModel>

    /**
     * The model is serialized into the request body.
     */
    @POST("user/addcampaigndata")
    fun sendBranchJson(@Body model: Models.BranchJsonModel): Call<Models.ResponseModel>

    /**
     * All three values travel in the query string of a POST with an empty body.
     */
    @POST("ads/getadcampaigndetails")
    fun sendReferal(
        @Query("LinkClickTime") clickTime: String,
        @Query("AppInstallTime") installTime: String,
        @Query("InstantParam") instantParam: String
    ): Call<Models.CommonModel>

    /**
     * UpdatedVersionFlag defaults to "Y"; get_Transits reaches the same path through a map and a
     * header.
     */
    @GET("dashboard/getothertransits")
    fun getTransits(@Query("ProfileId") ProfileId: String, @Query("UpdatedVersionFlag") UpdatedVersionFlag: String = "Y"): Call<Models.PredictionModel>

    @GET("dashboard/getothertransits")
    fun get_Transits(@Header("Cache-Control") cacheControl: String, @QueryMap hashMap: Map<String, Any?>): Call<Models.PredictionModel>

    /**
     * Both values are required; there are no defaults.
     */
    @GET("rituals/getcategorylist")
    fun ritualCategory(
        @Query("ProfileId") ProfileId: String,
        @Query("UpdatedVersionFlag") UpdatedVersionFlag: String
    ): Call<Models.RitualsCategoryModel>

    /**
     * Converts into PlanetOnFingerModel.
     */
    @GET("rituals/getfingersonplanets")
    fun getPlanetsOnFingers(
        @Query("ProfileId") ProfileId: String,
        @Query("Date") Date: String
    ): Call<Models.PlanetOnFingerModel>

    /**
     * Returns FaqModel from the faq package.
     */
    @GET("guide/getlistquestions")
    fun getGuideFaqList(@QueryMap hashMap: Map<String, Any?>):Call<FaqModel>
    /**
     * POST carrying only query entries, so the body is empty.
     */
    @POST("rituals/getsearchlist")
    fun tagSearch(@QueryMap hashMap: Map<String, Any?>):Call<Models.SearchKeywordModel>

    /**
     * A parameterless GET.
     */
    @GET("profile/getchandrastamalist")
    fun getChandrastama(): Call<Models.ChandrastamaModel>


}
