package app.network.callback

import kotlinx.coroutines.r
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CoroutineRawCallback internal constructor(private val continuation: r) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.a(t)
    }

    /**
     * Every response, including error status codes, is passed on unchanged, with no HttpException.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        continuation.a(response)
    }
}
