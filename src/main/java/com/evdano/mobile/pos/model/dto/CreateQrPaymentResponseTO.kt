/*
 * QR payment creation result, where paymentId, acquiringType and data may each be null.
 */
package com.evdano.mobile.pos.model.dto

data class CreateQrPaymentResponseTO(val paymentId: String?, val acquiringType: String?, val data: String?)
