/*
 * Paged liked-me endpoint; its leading slash resolves against the base URL's host root, dropping
 * any base path.
 */
package com.bridenex.app.api

import com.bridenex.app.model.LikedUser
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ILikesService {

    @GET("/api/v1/user/liked_me")
    suspend fun fetchLikedMe(
        @Header("x-user-token") token: String,
        @Query("page") page: Int
    ): Response<List<LikedUser>>


    }
