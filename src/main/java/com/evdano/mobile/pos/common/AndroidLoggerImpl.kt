/*
 * Sends each level to the matching android.util.Log call, with pd going to debug just like d, and
 * appends the throwable's printout after a newline when one is given. saveForCrashReport adds one
 * "level/tag: message" line to the Crashlytics log. wtfWithCrashlytics logs at wtf level, records
 * a non-fatal and increments the sentNonfatal counter.
 */
package com.evdano.mobile.pos.common

import android.util.Log
import com.evdano.mobile.logger.LoggerImpl
import com.evdano.mobile.pos.counters.LogCounters
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Writes to logcat; entries kept for crash reports go to the Crashlytics log, and
 * wtfWithCrashlytics records a non-fatal.
 */
class AndroidLoggerImpl : LoggerImpl() {

    override fun saveForCrashReport(levelName: String, tag: String, message: String, tr: Throwable?) {
        FirebaseCrashlytics.getInstance().log("$levelName/$tag: $message")
    }

    override fun v(tag: String, message: String, tr: Throwable?) {
        Log.v(tag, text(message, tr))
    }

    override fun d(tag: String, message: String, tr: Throwable?) {
        Log.d(tag, text(message, tr))
    }

    override fun i(tag: String, message: String, tr: Throwable?) {
        Log.i(tag, text(message, tr))
    }

    override fun w(tag: String, message: String, tr: Throwable?) {
        Log.w(tag, text(message, tr))
    }

    override fun pd(tag: String, message: String, tr: Throwable?) {
        Log.d(tag, text(message, tr))
    }

    override fun e(tag: String, message: String, tr: Throwable?) {
        Log.e(tag, text(message, tr))
    }

    override fun wtf(tag: String, message: String, tr: Throwable?) {
        Log.wtf(tag, text(message, tr))
    }

    override fun wtfWithCrashlytics(tag: String, message: String, tr: Throwable?) {
        wtf(tag, message, tr)
        // With no throwable, an Exception whose message is "tag: message" is recorded instead, so
        // a non-fatal is still sent with that text.
        FirebaseCrashlytics.getInstance().recordException(tr ?: Exception("$tag: $message"))
        LogCounters.sentNonfatal.inc()
    }

    /**
     * The message comes first and the printout from getThrowablePrintout follows on its own line.
     */
    private fun text(message: String, tr: Throwable?): String =
        if (tr == null) message else message + "\n" + getThrowablePrintout(tr)
}
