/*
 * Signals that a cloud operation is still in progress.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

class CloudOperationInProgressException : Exception()
