/*
 * Wraps a FiscalizationError status's text in an error outcome; any other status makes the cast
 * throw ClassCastException.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.datacart.FiscalApiStatus
import com.evdano.mobile.domain.FiscalApiOutcome

internal suspend fun fiscalizationErrorOutcome(status: FiscalApiStatus): FiscalApiOutcome =
    FiscalApiOutcome.Error((status as FiscalApiStatus.FiscalizationError).text)
