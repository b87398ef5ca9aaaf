/*
 * Decides whether local operation numbers must be rewritten by comparing the earliest local number
 * with the remote one, both split into prefix and counter. The when branches are tried in order,
 * so earlier cases win.
 */
package com.evdano.mobile.api_impl.domain

import com.evdano.mobile.api.IIsNumberToRewriteUC
import com.evdano.mobile.api.IParseCounterUC
import com.evdano.mobile.pos.common.getCalendarYear
import com.evdano.mobile.settings.remote.ICompanySettingsRepo
import java.util.Date
import javax.inject.Inject

class IsNumberToRewriteUC @Inject constructor(
    private val parseCounterUC: IParseCounterUC,
    private val companySettingsRepo: ICompanySettingsRepo
) : IIsNumberToRewriteUC {

    override fun execute(
        earliestLocalNumber: String,
        earliestLocalDate: Date,
        remoteNumber: String,
        remoteDate: Date
    ): Boolean {
        val earliestNumberParsed = parseCounterUC.execute(earliestLocalNumber)
        val (localPrefix, localNumber) = earliestNumberParsed.prefix to earliestNumberParsed.number

        val remoteNumberParsed = parseCounterUC.execute(remoteNumber)
        val (remotePrefix, remoteNumberNumber) = remoteNumberParsed.prefix to remoteNumberParsed.number

        return when {
            localNumber == null && remoteNumberNumber == null -> false
            localNumber == null -> true
            // With yearly numbering on, a remote counter dated in a later year than the earliest
            // local date forces a rewrite whatever the counters are.
            remoteNumberNumber != null &&
                    companySettingsRepo.isOperationNumberingYearly &&
                    remoteDate.getCalendarYear() > earliestLocalDate.getCalendarYear() -> true
            remoteNumberNumber == null -> true
            // Rewrite when the local counter does not exceed the remote one, e.g. local 5 against
            // remote 7; otherwise only a different prefix forces it.
            localNumber <= remoteNumberNumber -> true
            else -> remotePrefix != localPrefix
        }
    }

}
