/*
 * Holds the acquiring type and one Boolean per acquiring operation named by its fields, as an
 * immutable value compared by content.
 */
package com.evdano.mobile.acquiring.mock

import com.evdano.mobile.acquiring.AcquiringType

data class MockAcquiringConfig(
    val acquiringType: AcquiringType,
    val isConnectionError: Boolean,

    val isPaymentError: Boolean,
    val isRefundError: Boolean,
    val isGetSlipError: Boolean,

    val isReconciliationError: Boolean,
    val isGetReportError: Boolean,
    val isGetLastSlipError: Boolean
)
