/*
 * Resumes the waiting coroutine with the whole Response for any HTTP status; only errors reported
 * through onFailure resume it exceptionally.
 */
package app.network.callback

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Callback
import retrofit2.Response

class CoroutineRawCallback internal constructor(private val continuation: CancellableContinuation<Any>) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // There is no isSuccessful or body check here, so callers must do it.
        continuation.resume(response)
    }
}
