/*
 * Parcelable result of a QR payment; the external operation id and auth code are optional.
 */
package com.evdano.mobile.pos.view.screenresult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrPaymentResult(
    val paymentId: String,
    val acquiring: String,
    val externalOperationId: String?,
    val externalAuthCode: String?
) : Parcelable
