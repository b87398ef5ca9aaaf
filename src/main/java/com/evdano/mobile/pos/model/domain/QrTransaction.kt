package com.evdano.mobile.pos.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.math.BigInteger

/**
 * @param acquiringType - тип эквайринга
 */
@Parcelize
data class QrTransaction (
        val paymentId: String,
        val acquiringType: String,
        val externalOperationId: String?,
        val externalAuthCode: String?,
        val amount: BigInteger
): Parcelable, Serializable
