package app.network.callback

import kotlinx.coroutines.r
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Error responses are passed on as an HttpException wrapping the response, not as a body.
 */
class CoroutineCallback internal constructor(private val continuation: r) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.a(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            continuation.a(response.body()!!)
        } else {
            continuation.a(HttpException(response))
        }
    }
}
