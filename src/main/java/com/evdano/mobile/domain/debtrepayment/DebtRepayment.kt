/*
 * Describes one debt repayment as immutable data: ids for the record, cashier, shift and
 * counterparty, a Date moment, optional card payment details, a ComplexSum amount and an upload
 * status. Callers may omit index, cashier name, description, card info, sum and upload status, so
 * a new record starts with empty strings and UploadingStatus defaults, meaning not uploaded.
 */
package com.evdano.mobile.domain.debtrepayment

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.UploadingStatus
import java.util.Date

/**
 * As a data class, copy() changes one field, such as uploadStatus, and keeps the rest.
 */
data class DebtRepayment(
    val id: BaseId,
    val index: String = "",
    val moment: Date,
    val name: String,
    val cashierId: BaseId,
    val cashierName: String = "",
    val shiftId: BaseId,
    val description: String? = null,
    val counterpartyId: BaseId,
    val counterpartyName: String,
    val cardPymentInfo: CardPaymentInfo? = null,
    val sum: ComplexSum = ComplexSum(),
    val uploadStatus: UploadingStatus = UploadingStatus(),
    val environment: Environment
)
