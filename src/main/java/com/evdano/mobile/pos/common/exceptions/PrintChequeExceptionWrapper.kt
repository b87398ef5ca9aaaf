/*
 * Wraps any Throwable with a PrintChequeEventType and passes it to Exception as the cause, keeping
 * its stack trace chained.
 */
package com.evdano.mobile.pos.common.exceptions

import com.evdano.mobile.pos.common.analytics.PrintChequeEventType

class PrintChequeExceptionWrapper(val exception: Throwable, val type: PrintChequeEventType) : Exception(exception)
