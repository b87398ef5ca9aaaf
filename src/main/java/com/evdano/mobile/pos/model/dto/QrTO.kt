/*
 * String constants matching the QrPaymentStatusTO names, private to this file.
 */
package com.evdano.mobile.pos.model.dto

private const val QR_PAYMENT_IN_PROGRESS_STR = "IN_PROGRESS"
private const val QR_PAYMENT_REJECTED_STR = "REJECTED"
private const val QR_PAYMENT_DONE_STR = "DONE"
