package com.evdano.mobile.pos.model.api.remote

import android.util.Log

import java.util.concurrent.atomic.AtomicInteger

import okhttp3.Response

class HttpErrorLoger {
    /**
     * The initial -1 matches no HTTP status code, so the first error is always logged.
     */
    private val lastErrorCode: AtomicInteger = AtomicInteger(-1)

    fun onError(response: Response) {
        // getAndSet swaps atomically, so each call compares against the code the previous call
        // stored. Repeated errors with the same code log only once, until a different code
        // arrives.
        val previousCode = lastErrorCode.getAndSet(response.code)
        val error = response.toString()
        // Log only when the error code differs from the previous one
        if (previousCode != response.code) {
            Log.e("HttpErrorLoger", "Load image error: $error")
        }
    }

}
