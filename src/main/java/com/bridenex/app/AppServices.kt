/*
 * Holds one shared LikesDispatcher built from the given service and preferences.
 */
package com.bridenex.app

import android.content.SharedPreferences
import com.bridenex.app.api.ILikesService
import com.bridenex.app.service.LikesDispatcher

object AppServices {
    /**
     * Null until init runs; each init call replaces it.
     */
    @JvmField
    var service: LikesDispatcher? = null

    fun init(service: ILikesService, sharedPreferences: SharedPreferences) {
        this.service = LikesDispatcher(service, sharedPreferences)
    }

}
