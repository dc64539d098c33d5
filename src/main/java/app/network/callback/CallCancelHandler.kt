package app.network.callback

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call

/** Cancels the HTTP call once the waiting coroutine side has been cancelled. */
internal class CallCancelHandler(private val continuation: CancellableContinuation<*>, private val call: Call<*>) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        handleCancellation(throwable)
    }
    fun handleCancellation(e: Throwable?) {
        // The call is cancelled only when the continuation is cancelled; any other completion
        // leaves it alone.
        if (continuation.isCancelled) {
            call.cancel()
        }
    }
}
