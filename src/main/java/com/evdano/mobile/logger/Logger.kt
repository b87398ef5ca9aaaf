package com.evdano.mobile.logger

import kotlin.reflect.KClass

/**
 * The app's logging front: every call goes to the LoggerImpl that the application installs at
 * start (PosMobileApp installs AndroidLoggerImpl). Before install, calls are dropped.
 *
 * [notify] also keeps the entry for crash reports (LoggerImpl.saveForCrashReport).
 */
object Logger {

    @Volatile
    private var impl: LoggerImpl? = null

    fun install(loggerImpl: LoggerImpl) {
        impl = loggerImpl
    }

    @JvmOverloads
    fun v(tag: String, message: String, exception: Throwable? = null, notify: Boolean = false) {
        impl?.run { v(tag, message, exception); keep(this, "V", tag, message, exception, notify) }
    }

    @JvmOverloads
    fun d(tag: String, message: String, exception: Throwable? = null, notify: Boolean = false) {
        impl?.run { d(tag, message, exception); keep(this, "D", tag, message, exception, notify) }
    }

    @JvmOverloads
    fun i(tag: String, message: String, exception: Throwable? = null, notify: Boolean = false) {
        impl?.run { i(tag, message, exception); keep(this, "I", tag, message, exception, notify) }
    }

    @JvmOverloads
    fun w(tag: String, message: String, exception: Throwable? = null, notify: Boolean = false) {
        impl?.run { w(tag, message, exception); keep(this, "W", tag, message, exception, notify) }
    }

    @JvmOverloads
    fun e(tag: String, message: String, exception: Throwable? = null, notify: Boolean = false) {
        impl?.run { e(tag, message, exception); keep(this, "E", tag, message, exception, notify) }
    }

    @JvmOverloads
    fun wtf(tag: String, message: String, exception: Throwable? = null) {
        impl?.wtf(tag, message, exception)
    }

    /**
     * Like wtf, and also reports the error to Crashlytics as a non-fatal.
     */
    @JvmOverloads
    fun wtfWithCrashlytics(tag: String, message: String = "", exception: Throwable? = null) {
        impl?.wtfWithCrashlytics(tag, message, exception)
    }

    /**
     * Debug print tagged with the class's simple name (see dprint).
     */
    fun pd(kClass: KClass<*>, message: String, exception: Throwable? = null) {
        impl?.pd(kClass.java.simpleName, message, exception)
    }

    private fun keep(
        loggerImpl: LoggerImpl,
        levelName: String,
        tag: String,
        message: String,
        exception: Throwable?,
        notify: Boolean,
    ) {
        if (notify) {
            loggerImpl.saveForCrashReport(levelName, tag, message, exception)
        }
    }
}
