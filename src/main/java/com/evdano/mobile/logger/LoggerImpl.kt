/*
 * Base for logger back ends: subclasses implement one method per level, and may override
 * saveForCrashReport, which does nothing here. getThrowablePrintout gives subclasses a throwable
 * formatted as its class name followed by its indented stack trace, with the trace dropped when
 * the cause chain holds an UnknownHostException.
 */
package com.evdano.mobile.logger

import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException

abstract class LoggerImpl {

    open fun saveForCrashReport(levelName: String, tag: String, message: String, tr: Throwable?) {
        // по умолчанию ничего не делает
    }

    /**
     * Example: an IOException yields a tab, "java.io.IOException" and a newline, then each trace
     * line prefixed with two tabs; with an empty trace only the class name line and the two-tab
     * indent remain.
     */
    protected fun getThrowablePrintout(tr: Throwable): String {
        return StringBuilder()
            .append("\t")
            .appendLine(tr.javaClass.canonicalName)
            .append(getThrowableStacktrace(tr).prependIndent("\t\t"))
            .toString()
    }

    abstract fun v(tag: String, message: String, tr: Throwable?)
    abstract fun d(tag: String, message: String, tr: Throwable?)
    abstract fun i(tag: String, message: String, tr: Throwable?)
    abstract fun w(tag: String, message: String, tr: Throwable?)
    abstract fun pd(tag: String, message: String, tr: Throwable?)
    abstract fun e(tag: String, message: String, tr: Throwable?)
    abstract fun wtf(tag: String, message: String, tr: Throwable?)
    abstract fun wtfWithCrashlytics(tag: String, message: String, tr: Throwable?)

    private fun getThrowableStacktrace(throwable: Throwable?): String {
        if (throwable == null) {
            return ""
        }

        var tmpThrowable: Throwable? = throwable

        // Walks the whole cause chain, so an UnknownHostException at any depth, not just at the
        // top, returns an empty trace.
        while (tmpThrowable != null) {
            tmpThrowable = if (tmpThrowable is UnknownHostException) {
                return ""
            } else {
                tmpThrowable.cause
            }
        }

        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        throwable.printStackTrace(printWriter)
        printWriter.flush()
        return stringWriter.toString()
    }
}
