/*
 * Declares the app's v1 backend endpoints as a Retrofit interface, so each annotated method
 * becomes an HTTP request whose parameters are placed in headers, query strings, form fields or a
 * JSON-style body. Most calls authenticate with the x-user-token header. authenticateUser uses
 * x-email-token instead, and authenticateEmail and getRandomSearch send no token header.
 * authenticateEmail and authenticateUser both send shared_secret_hash, salt, email and pin.
 */
package com.bridenex.app.service

import com.bridenex.app.model.ProfileSummary
import com.bridenex.app.service.responses.BaseResponse
import com.bridenex.app.service.responses.HideResponse
import com.bridenex.app.service.responses.LoginResponse
import com.bridenex.app.service.responses.MessageResponse
import com.bridenex.app.service.responses.MetaDataResponse
import com.bridenex.app.service.responses.PhotoStatusResponse
import com.bridenex.app.service.responses.PinResponse
import com.bridenex.app.service.responses.UploadResponse
import com.bridenex.app.service.responses.UserResponse
import com.bridenex.app.service.responses.UsersResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface BridenexApi {

    @GET("/api/v1/user/metadata")
    fun getUserMetadata(
        @Header("x-user-token") token : String
    ): ApiCall<MetaDataResponse>

    @FormUrlEncoded
    @POST("/api/v1/user/location")
    fun updateLocation(
        @Header("x-user-token") token: String,
        @Field("lat") lat: Float,
        @Field("lon") lon: Float,
    ): ApiCall<BaseResponse>

    /**
     * The ProfileSummary is written by whichever converter the Retrofit instance was built with;
     * nothing here fixes the format.
     */
    @PUT("/api/v1/user")
    fun updateUser(
        @Header("x-user-token") token: String,
        @Body summary: ProfileSummary,
    ) : ApiCall<BaseResponse>

    @GET("/api/v1/photo/status")
    fun getPhotoStatus(
        @Header("x-user-token") token: String,
        @Query("photo_id") photo_id: String
    ): ApiCall<PhotoStatusResponse>

    @FormUrlEncoded
    @POST("/api/v1/user/report")
    fun reportUser(
        @Header("x-user-token") token: String,
        @Field("user_id") user_id: String,
        @Field("reason_enum") reason_enum: String
    ): ApiCall<BaseResponse>

    /**
     * The three flags are plain strings, so the caller decides their textual form.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/clear_metadata")
    fun clearMetadata(
        @Header("x-user-token") token: String,
        @Field("match") match: String,
        @Field("unmatched") unmatched: String,
        @Field("warning") warning: String,
    ) : ApiCall<MessageResponse>

    @FormUrlEncoded
    @POST("/api/v1/authenticate/user")
    fun authenticateUser(
        @Header("x-email-token") token: String,
        @Field("shared_secret_hash") shared_secret_hash: String,
        @Field("salt") salt: String,
        @Field("email") email: String,
        @Field("pin") pin: String
    ) : ApiCall<LoginResponse>

    /**
     * pin is a Boolean here but a String in authenticateUser; Retrofit writes this one as "true"
     * or "false".
     */
    @FormUrlEncoded
    @POST("/api/v1/authenticate/email")
    fun authenticateEmail(
        @Field("shared_secret_hash") shared_secret_hash: String,
        @Field("salt") salt: String,
        @Field("email") email: String,
        @Field("os_version") os_version: String,
        @Field("pin") pin: Boolean,
    ) : ApiCall<PinResponse>

    @FormUrlEncoded
    @POST("/api/v1/user/reactivate")
    fun reactivateUser(
        @Header("x-user-token") token: String,
        @Field("reset_swipes") reset_swipes: Boolean,
    ) : ApiCall<BaseResponse>

    /**
     * When acc is null, Retrofit leaves the field out of the form body entirely.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/deactivate")
    fun deactivateUser(
        @Header("x-user-token") token: String,
        @Field("acc") acc: String?,
    ) : ApiCall<BaseResponse>

    /**
     * A null like or skip drops that query parameter, so calling with both null requests the bare
     * path.
     */
    @GET("/api/v1/search/personalised")
    fun getPersonalisedSearch(
        @Header("x-user-token") token: String,
        @Query("like") like : String?,
        @Query("skip") skip: String?,
    ): ApiCall<UsersResponse>

    @PUT("/api/v1/user/hide_profile")
    fun hideProfile(
        @Header("x-user-token") token: String,
        @Query("should_hide") should_hide: Boolean
    ): ApiCall<HideResponse>

    /**
     * Takes no token header, so this search can be called before any session exists.
     */
    @GET("/api/v1/search/random")
    fun getRandomSearch() : ApiCall<UsersResponse>

    @DELETE("/api/v1/photo")
    fun deletePhoto(
        @Header("x-user-token") token: String?,
        @Query("photo_id") photo_id: String
    ) : ApiCall<BaseResponse>

    @GET("/api/v1/photo/signed_url")
    fun getSignedPhotoUrl(
        @Header("x-user-token") token: String
    ): ApiCall<UploadResponse>

    /**
     * A null user_id drops the query parameter, leaving the user to be chosen from the token
     * alone.
     */
    @GET("/api/v1/user")
    fun getUser(
        @Header("x-user-token") token: String,
        @Query("user_id") user_id: String?
    ) : ApiCall<UserResponse>

    @FormUrlEncoded
    @POST("/api/v1/user/unmatch")
    fun unmatchUser(
        @Header("x-user-token") token: String,
        @Field("user_id") user_id: String
    ) : ApiCall<BaseResponse>
}
