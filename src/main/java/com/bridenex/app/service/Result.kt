package com.bridenex.app.service

/**
 * Outcome of a network call: either the response data or the exception that occurred.
 */
sealed class Result<out T: Any> {
    data class Success<out T : Any>(val data: T): Result<T>()
    /**
     * As Result<Nothing>, Error fits any Result<T> through covariance.
     */
    data class Error(val exception: Exception) : Result<Nothing>()
}
