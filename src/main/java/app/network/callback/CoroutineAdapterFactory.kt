/*
 * For any Deferred return type, the factory builds a DeferredAdapter that tells Retrofit which
 * body type to convert. The adapter turns each Call into a coroutine that enqueues the call and
 * stays suspended until the chosen callback resumes it. Cancelling the Deferred reaches the call
 * through CallCancelHandler.
 */
package app.network.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts Deferred<T> (the body, or an HttpException for an error status) and Deferred<Response<T>>
 * (every response as it is) return types. Other return types are left to the next factory.
 */
class CoroutineAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create() = CoroutineAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        // The Deferred must carry a type argument, or this cast fails.
        val type = getParameterUpperBound(0, returnType as ParameterizedType)
        val raw = getRawType(type) == Response::class.java
        // Deferred<Response<User>> gives raw true and body type User; Deferred<User> gives raw
        // false and body type User.
        return DeferredAdapter(if (raw) getParameterUpperBound(0, type as ParameterizedType) else type, raw)
    }

    private class DeferredAdapter(private val type: Type, private val raw: Boolean) : CallAdapter<Any, Deferred<Any>> {
        override fun responseType() = type

        /**
         * The new scope has no parent job, so the Deferred lives apart from any caller's scope;
         * Unconfined starts it on the calling thread.
         */
        override fun adapt(call: Call<Any>): Deferred<Any> = CoroutineScope(Dispatchers.Unconfined).async {
            suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation(CallCancelHandler(continuation, call))
                call.enqueue(if (raw) CoroutineRawCallback(continuation) else CoroutineCallback(continuation))
            }
        }
    }
}
