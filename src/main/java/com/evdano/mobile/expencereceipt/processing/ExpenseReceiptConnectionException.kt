/*
 * Exception that carries the given throwable as its cause and adds nothing else.
 */
package com.evdano.mobile.expencereceipt.processing

class ExpenseReceiptConnectionException(throwable: Throwable) : Exception(throwable)
