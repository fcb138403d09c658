/*
 * Declares form-encoded POST calls to token endpoints, each sent to a full URL passed per call
 * rather than a path under the base URL. DefaultRetrofitService.api() supplies the implementation.
 * Every method decodes its reply into the same GoogleSignInAccessTokenDataClass model.
 */
package com.talledor.retrofit

import com.talledor.models.Models
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface DefaultAPI {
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
     * The Boolean retVal is written into the form body as the text true or false.
     */
    @FormUrlEncoded
    @POST
    fun getAccessTokenFirebase(
        @Url url: String?,
        @Field("token") token: String?,
        @Field("key") key: String?,
        @Field("returnSecureToken") retVal: Boolean
    ): Call<Models.GoogleSignInAccessTokenDataClass>

    @FormUrlEncoded
    @POST
    fun getRefreshToken(
        @Url url: String?,
        @Field("grant_type") grant_type: String?,
        @Field("id_token") authCode: String?
    ): Call<Models.GoogleSignInAccessTokenDataClass>
}
