/*
 * Declares Retrofit endpoints for profile location, muhurta details, calendar FAQ and details, ICS
 * and planner event insertion, account deletion and OAuth token exchange. Most are GET calls whose
 * arguments become query parameters on paths relative to the client's base URL. The two token
 * methods instead POST form fields to a URL passed in each call. Every method returns a Call that
 * the caller must execute or enqueue.
 */
package com.talledor.retrofit

import com.talledor.models.Models
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface APICustomLocation {
    /**
     * Retrofit leaves out any query parameter whose argument is null, so a caller may pass null
     * for a value it lacks. For example, a null place sends only the other four keys.
     */
    @GET("user/updateprofilelocation")
    fun callUpdateProfileLocation(
        @Query("ProfileId") profileId: String?,
        @Query("Place") place: String?,
        @Query("Latitude") lat: String?,
        @Query("Longitude") lon: String?,
        @Query("LocationOffset") locationOffset: String?
    ): Call<Models.ResponseModel>

    @GET("muhurta/getmuhurtadetail")
    fun getMuhurtaDetail(
        @Query("MuhurtaId") muhurtaId: String?,
        @Query("ProfileId") uuid: String?,
        @Query("MonthYear") monthYear: String?,
        @Query("Latitude") lat: String?,
        @Query("Longitude") lon: String?,
        @Query("LocationOffset") location: String?
    ): Call<Models.MuhurtaDetailModel>

    @GET("calendar/getcalendarfaqlist")
    fun calendarFaq(): Call<Models.CalendarFaqModel>

    @GET("calendar/getcalendardetails")
    fun calendarDetails(
        @Query("UserToken") accessToken: String?
    ): Call<Models.CalendarDetailsModel>

    @FormUrlEncoded
    @POST
    fun getAccessToken(
        @Url url: String?,
        @Field("grant_type") grant_type: String?,
        @Field("client_id") client_id: String?,
        @Field("client_secret") client_secret: String?,
        @Field("redirect_uri") redirect_uri: String?,
        @Field("code") authCode: String?
    ): Call<Models.GoogleSignInAccessTokenDataClass>

    /**
     * Same exchange as getAccessToken with one more form field: id_token, which carries the
     * serverAuthCode argument.
     */
    @FormUrlEncoded
    @POST
    fun getAccessTokenGoogle(
        @Url url: String?,
        @Field("grant_type") grant_type: String?,
        @Field("client_id") client_id: String?,
        @Field("client_secret") client_secret: String?,
        @Field("redirect_uri") redirect_uri: String?,
        @Field("code") authCode: String?,
        @Field("id_token") serverAuthCode: String?
    ): Call<Models.GoogleSignInAccessTokenDataClass>

    /**
     * Query keys are bound by position, not by parameter name. eventName is sent as InputType,
     * startDate as Latitude, and so on down to gmtOffset as Timezone, so callers must order their
     * arguments by the key each one fills.
     */
    @GET("calendar/inserteventicsfile")
    fun insertEventIcsFile(
        @Query("InputType") eventName: String?,
        @Query("Latitude") startDate: String?,
        @Query("Longitude") endDate: String?,
        @Query("LocationOffset") startTime: String?,
        @Query("Place") endTime: String?,
        @Query("MomentStartTime") latitude: String?,
        @Query("MomentEndTime") longitude: String?,
        @Query("Timezone") gmtOffset: String?
    ): Call<Models.CalendarInsertIcsMode>

    @GET("user/getdeleteaccount")
    fun deleteAccount(): Call<Models.CommonModel>

    @GET("planner/clearallevent")
    fun clearAllCalendarEvents(@Query("ProfileId") profileId: String?): Call<Models.CommonModel>

    /**
     * Positional binding applies here too, for example id is sent as Latitude and remarks as
     * Timezone.
     */
    @GET("planner/insertevent")
    fun addInsertEvent(
        @Query("InputType") accessToken: String?,
        @Query("ProfileId") profileId: String?, @Query(
            "Latitude"
        ) id: String?, @Query("Longitude") lang: String?, @Query(
            "LocationOffset"
        ) lat: String?, @Query("Place") lon: String?, @Query("Timezone") remarks: String?
    ): Call<Models.CommonModel>

    @GET("planner/addgoogleaccesstoken")
    fun addAccessToken(
        @Query("JsonInput") jsonInput: String?,
        @Query("UserToken") userToken: String?
    ): Call<Models.CommonModel>
}
