/*
 * Wraps a Retrofit call so that enqueue always reports a successful Retrofit response whose body
 * is a LocalModuleCheckResponse, never an HTTP error or a failure callback. enqueue forwards to
 * the delegate call and maps its callback. A 2xx response with a body becomes Success, other
 * responses become UnknownError, and an IOException failure becomes NetworkError. Cancellation,
 * request, timeout and executed state are read from the delegate. Only the asynchronous path
 * works.
 */
package ru.calrera.local_module.network.remote

import java.io.IOException

import okhttp3.Request
import okhttp3.ResponseBody

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

import ru.calrera.local_module.models.LocalModuleCheckResponse

/**
 * The delegate performs the real request, and errorConverter parses non-2xx bodies into E.
 */
internal class NetworkResponseCall<S : Any, E : Any>(private val delegate: Call<S>,
                                                     private val errorConverter: Converter<ResponseBody, E>) : Call<LocalModuleCheckResponse<S>> {
    override fun enqueue(callback: Callback<LocalModuleCheckResponse<S>>) {
        // Captured because inside the anonymous Callback below, this refers to that callback
        // rather than to the wrapper.
        val resultCall = this
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body = response.body()
                response.code()
                val error = response.errorBody()
                if (response.isSuccessful) {
                    if (body != null) {
                        callback
                            .onResponse(
                                resultCall,
                                Response.success(LocalModuleCheckResponse.Success(body))
                            )
                    } else {
                        // A 2xx response without a body, such as a 204 for which Retrofit yields a
                        // null body, is reported as UnknownError with no cause.
                        callback
                            .onResponse(
                                resultCall,
                                Response.success(LocalModuleCheckResponse.UnknownError(null))
                            )
                    }
                } else {
                    // This is null when there is no error body, when the body is empty, or when
                    // conversion throws. The converter's exception is swallowed here.
                    val errorBody = when {
                        error == null -> null
                        // OkHttp returns -1 for an unknown length, so such bodies still go to the
                        // converter.
                        error.contentLength() == 0L -> null
                        else -> try {
                            errorConverter.convert(error)
                        } catch (ex: Exception) {
                            null
                        }
                    }

                    if (errorBody != null) {
                        callback
                            .onResponse(
                                resultCall,
                                Response.success(LocalModuleCheckResponse.UnknownError(null))
                            )
                    } else {
                        callback
                            .onResponse(
                                resultCall,
                                Response.success(LocalModuleCheckResponse.UnknownError(null))
                            )
                    }
                }
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                // Timeouts and connection failures are IOExceptions and become NetworkError. Any
                // other throwable is kept as the cause of UnknownError.
                val networkResponse = when (t) {
                    is IOException -> LocalModuleCheckResponse.NetworkError(t)
                    else -> LocalModuleCheckResponse.UnknownError(t)
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
            }
        })
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * Wraps a fresh delegate clone with the same converter, since a Retrofit call can only be
     * executed once.
     */
    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun isCanceled() = delegate.isCanceled

    /**
     * After cancellation the delegate reports through onFailure, and its IOException is then
     * mapped to NetworkError.
     */
    override fun cancel() {
        delegate.cancel()
    }


    /**
     * Synchronous use is rejected, so callers must go through enqueue.
     */
    override fun execute(): Response<LocalModuleCheckResponse<S>> {
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }


    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
