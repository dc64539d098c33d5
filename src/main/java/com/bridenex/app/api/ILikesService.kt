package com.bridenex.app.api

import com.bridenex.app.model.LikedUser
import retrofit2.Response
import retrofit2.b.f_2
import retrofit2.b.i_2
import retrofit2.b.r

interface ILikesService {

    /**
     * Returns the whole Response, so the status code and headers stay visible to the caller.
     */
    @f_2("/api/v1/user/liked_me")
    suspend fun fetchLikedMe(
        @i_2("x-user-token") token: String,
        @r("page") page: Int
    ): Response<List<LikedUser>>


    }
