/*
 * QR payment request carrying a whole-number BigInteger amount and a UUID operationId.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigInteger
import java.util.UUID

data class CreateQrPaymentTO(val amount: BigInteger, val operationId: UUID)
