/*
 * Declares the app's backend endpoints as one Retrofit interface: each method maps a relative path
 * to a typed Call that Gson decodes into the named model. Most calls take a @QueryMap whose
 * entries become URL query parameters, and many also take a Cache-Control header value chosen by
 * the caller for each request. Several paths appear more than once with different return types, so
 * the same JSON can be read into whichever model a screen needs. Nothing is sent until a Call is
 * executed or enqueued, and RetrofitService supplies the client, shared parameters and cache
 * around it.
 */
package com.talledor.retrofit

import com.talledor.articles.ArticleModel
import com.talledor.articles.DiscoverModel
import com.talledor.models.Models.CalendarModel
import com.talledor.models.Models.CancelSubscriptionModel
import com.talledor.models.Models.CommonModel
import com.talledor.models.Models.DashboardModel
import com.talledor.models.Models.GuideDetailsModel
import com.talledor.models.Models.GuideModel
import com.talledor.models.Models.MomentsModels
import com.talledor.models.Models.OrdersModel
import com.talledor.models.Models.PersonalDetailModel
import com.talledor.models.Models.PersonalityProfileModel
import com.talledor.models.Models.PlansListModel
import com.talledor.models.Models.PredictionDetailModel
import com.talledor.models.Models.PredictionSheetModel
import com.talledor.models.Models.ResponseModel
import com.talledor.models.Models.SubscriptionListModel
import com.talledor.models.Models.SubscriptionsModel
import com.talledor.models.Models.TransitDetailModel
import com.talledor.models.Models.UserStartModel
import com.talledor.moments.MomentsModel
import com.talledor.startup.BoardingResponseModel
import com.talledor.startup.OnBoardResponseModel
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface NewAPI {

    @GET("onboarding/getguidelist")
    fun getGuideList(@Header("Cache-Control") cache: String): Call<GuideModel>

    /**
     * Both getGuideListSet overloads hit the same path, and Kotlin picks one by argument order:
     * passing the map first yields GuideModel, while passing the header first yields
     * GuideDetailsModel.
     */
    @GET("onboarding/getguidelistset")
    fun getGuideListSet(@QueryMap params: Map<String, Any?>, @Header("Cache-Control") cache: String): Call<GuideModel>

    @GET("onboarding/getguidelistset")
    fun getGuideListSet(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<GuideDetailsModel>

    @GET("dashboard/completedashboard")
    fun getDashboard(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<DashboardModel>

    @GET("planner/getcalendar")
    fun getCalendarData(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<CalendarModel>

    @GET("together/getprofilecommonlist")
    fun getProfileCommonList(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<CalendarModel>

    @GET("together/getcommonmomentsdetailssection")
    fun getCommonGoldenMoments(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<MomentsModels>

    /**
     * getPlanerMoments and getMoments send the same request but decode into MomentsModels and
     * MomentsModel, and Gson fills only the fields each model declares.
     */
    @GET("planner/gettimingsections")
    fun getPlanerMoments(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<MomentsModels>

    @GET("planner/gettimingsections")
    fun getMoments(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<MomentsModel>

    /**
     * getDiscover and getArticles share one path, as do getDiscoverList and getDiscoverDetail
     * below, so the method the caller chooses decides the model.
     */
    @GET("articles/getarticles")
    fun getDiscover(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<DiscoverModel>

    @GET("articles/getarticles")
    fun getArticles(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<ArticleModel>

    @GET("articles/getdiscoverlist")
    fun getDiscoverList(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<DiscoverModel>

    @GET("articles/getdiscoverdetails")
    fun getDiscoverDetailNew(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<ArticleModel>

    @GET("articles/getdiscoverlist")
    fun getDiscoverDetail(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<ArticleModel>

    /**
     * This method has no Cache-Control parameter, so any caching follows the server's response
     * headers alone, as with the other methods that lack that header.
     */
    @GET("articles/addfavouritearticles")
    fun addFavourties(@QueryMap params: Map<String, Any?>): Call<CommonModel>

    @GET("articles/removefavouritearticles")
    fun removeFavourties(@QueryMap params: Map<String, Any?>): Call<CommonModel>

    /**
     * getTransitDetailData and getPersonalData send an identical request and differ only in the
     * model the response is read into.
     */
    @GET("dashboard/getothertransits")
    fun getTransitDetailData(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<TransitDetailModel>

    @GET("dashboard/getothertransits")
    fun getPersonalData(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<PersonalDetailModel>

    @GET("user/getpersonalityprofile")
    fun getPersonalityProfileData(@Header("Cache-Control") cache: String, @QueryMap params: Map<String, Any?>): Call<PersonalityProfileModel>

    @GET("user/userregister")
    fun registerUser(@QueryMap params: Map<String, Any?>): Call<BoardingResponseModel>

    /**
     * Takes no arguments, so any identifying data comes only from parameters added by the client's
     * interceptor.
     */
    @GET("user/userstartscreen")
    fun getUserStartData(): Call<UserStartModel>

    @GET("onboarding/registerboarding")
    fun registerBoarding(@QueryMap params: Map<String, Any?>): Call<BoardingResponseModel>

    @GET("onboarding/createonboardingdetails")
    fun registerBoardingNew(@QueryMap params: Map<String, Any?>): Call<OnBoardResponseModel>


    @POST("push/getonboardpushtokens")
    fun onboardPushToken(@QueryMap params: Map<String, Any?>): Call<CommonModel>

    @POST("dashboard/getenableuserdetails")
    fun setNotificationController(@QueryMap params: Map<String, Any?>): Call<CommonModel>

    @POST("user/getupdateprofilefeedback")
    fun updateProfileFeedback(@QueryMap params: Map<String, Any?>): Call<ResponseModel>

    /**
     * Despite the get prefix, the profile routes declared with POST are never stored by the OkHttp
     * cache, which caches only GET responses.
     */
    @POST("profile/getcreatesubscription")
    fun getSubscriptions(@QueryMap params: Map<String, Any?>): Call<SubscriptionsModel>

    @GET("profile/getsubscriptionlist")
    fun getSubscriptionList(@QueryMap params: Map<String, Any?>): Call<SubscriptionListModel>

    @POST("profile/getplanlist")
    fun getPlans(@QueryMap params: Map<String, Any?>): Call<PlansListModel>

    @POST("profile/getcreateorder")
    fun getOrder(@QueryMap params: Map<String, Any?>): Call<OrdersModel>

    @POST("profile/getordercompleted")
    fun orderCompleted(@QueryMap params: Map<String, Any?>): Call<CommonModel>

    @POST("profile/getcancelsubscription")
    fun cancelSubscriptions(@QueryMap params: Map<String, Any?>): Call<CancelSubscriptionModel>

    @GET("transit/transitsigncontent")
    fun getTransitSignContent(@QueryMap params: Map<String, Any?>): Call<TransitDetailModel>

    @GET("transit/alltransitsigncontent")
    fun getAllTransitSignContent(@QueryMap params: Map<String, Any?>): Call<TransitDetailModel>

    @GET("transit/transitnakshatracontent")
    fun getPredictionSignContent(@QueryMap params: Map<String, Any?>): Call<PredictionSheetModel>

    /**
     * Uses dashboard/getdashboard, not the completedashboard path of getDashboard, and reads the
     * result into PredictionDetailModel.
     */
    @GET("dashboard/getdashboard")
    fun getPredictionDetailData(@QueryMap params: Map<String, Any?>): Call<PredictionDetailModel>

}
