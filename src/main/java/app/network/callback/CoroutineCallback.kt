package app.network.callback

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Error responses are passed on as an HttpException wrapping the response, not as a body; a
 * successful one without a body, as a NullPointerException.
 */
class CoroutineCallback internal constructor(private val continuation: CancellableContinuation<Any>) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                continuation.resume(body)
            } else {
                continuation.resumeWithException(NullPointerException("Response body was null"))
            }
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }
}
