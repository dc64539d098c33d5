/*
 * Per-user liked-me, liked and skipped counts; each count is nullable.
 */
package com.bridenex.app.model

import com.google.gson.annotations.SerializedName

class SwipeStats(
    @SerializedName("liked_me") val likedMe: Int?,
    @SerializedName("liked") val liked: Int?,
    @SerializedName("skipped") val skipped: Int?

)
