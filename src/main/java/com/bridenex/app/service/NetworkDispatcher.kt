/*
 * Wraps suspending Retrofit calls so callers get the response body or null instead of exceptions.
 * safeApiResult runs the call, maps failures to Result.Error and, on success, saves any
 * x-session-token header through AppPrefs before returning the body. executeRequest then unwraps
 * that Result and logs errors under the caller's tag.
 */
package com.bridenex.app.service

import android.content.SharedPreferences
import android.util.Log
import com.bridenex.app.setup.AppPrefs
import retrofit2.Response
import java.io.IOException

open class NetworkDispatcher(val sharedPreferences: SharedPreferences) {

    suspend fun <T : Any> executeRequest(
        request: suspend () -> Response<T>,
        requestTag: String
    ): T? {
        return when (val response = safeApiResult(request, requestTag)) {
            is Result.Success -> response.data
            is Result.Error -> {
                Log.d(
                    NetworkDispatcher::class.simpleName,
                    "$requestTag & Exception - ${response.exception}"
                )
                null
            }
        }
    }


     private suspend fun <T: Any> safeApiResult (
        call: suspend () -> Response<T>,
        requestTag: String) : Result<T> {
            try {
                val response = call()
                // A non-2xx status returns early, so a session token header on an error response
                // is never saved.
                if (!response.isSuccessful) return Result.Error(Exception())
                response.headers()["x-session-token"]?.let {
                    AppPrefs.saveSession(sharedPreferences, it)
                }
                // An empty successful body makes !! throw, which the catch below turns into an
                // Error, just like a network failure.
                return Result.Success(response.body()!!)
            } catch (e: Exception) {
                Log.d(NetworkDispatcher::class.java.simpleName, "Error occurred: $e")
                return Result.Error(IOException())
            }
        }
    }
