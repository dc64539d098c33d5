package app.network.callback

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Error responses are passed on as an HttpException wrapping the response, not as a body.
 */
class CoroutineCallback internal constructor(private val continuation: CancellableContinuation<Any>) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            continuation.resume(response.body()!!)
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }
}
