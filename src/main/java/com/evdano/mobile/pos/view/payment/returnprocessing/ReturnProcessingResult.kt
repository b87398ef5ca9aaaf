/*
 * Parcelable result with an optional cheque model and an optional fiscal API outcome, which
 * defaults to null when omitted.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing

import android.os.Parcelable
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnProcessingResult(
        val recentChequeModel: RecentChequeModel?,
        val fiscalApiOutcome: FiscalApiOutcome? = null
) : Parcelable
