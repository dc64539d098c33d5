/*
 * Gson model of one user from the liked-me response; SerializedName maps the snake_case JSON keys
 * to these properties.
 */
package com.bridenex.app.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList

data class LikedUser(
    @SerializedName("swipe_stats") val swipeStat: SwipeStats,
    @SerializedName("profile") val profile: Profile?,
    @SerializedName("id") val id: String? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("is_banned") val isBanned: Boolean = false,
    @SerializedName("is_deactivated") val isDeactivated: Boolean = false,
    @SerializedName("is_hidden") val isHidden: Boolean = false,
    @SerializedName("is_complete") val isComplete: Boolean = false,
    @SerializedName("photos") val photos: RealmList<ProfileImage>? = null
)
