/*
 * Returns a fiscal error outcome carrying no error text.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.domain.FiscalApiOutcome

internal suspend fun actFiscalErrorOutcome(): FiscalApiOutcome = FiscalApiOutcome.Error(null)
