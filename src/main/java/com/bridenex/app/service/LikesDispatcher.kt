/*
 * Fetches the users who liked the current user, reading the stored user token from preferences and
 * letting NetworkDispatcher turn any failure into null.
 */
package com.bridenex.app.service

import android.content.SharedPreferences
import com.bridenex.app.api.ILikesService
import com.bridenex.app.model.LikedUser
import com.bridenex.app.setup.AppPrefs

class LikesDispatcher(val service: ILikesService, sharedPreferences: SharedPreferences): NetworkDispatcher(sharedPreferences) {

    suspend fun getLikes() : List<LikedUser>?{
        val userToken = AppPrefs.getUser(sharedPreferences)
        return executeRequest({ service.fetchLikedMe(userToken, 0) }, "Error")
    }

}
