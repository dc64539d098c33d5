/*
 * Cancels the Retrofit call, ignoring the passed throwable, but only if the continuation is
 * already cancelled.
 */
package app.network.callback

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call

internal class CallCancelHandlerAlt(
    private val continuation: CancellableContinuation<*>, private val call: Call<*>
) : Function1<Throwable?, Unit> {
    /**
     * Otherwise it just returns Unit.
     */
    override operator fun invoke(throwable: Throwable?) = if (continuation.isCancelled) call.cancel() else Unit
}
