/*
 * Builds the next operation number from the last one. The parse use case splits it into a prefix
 * and a numeric counter, and the counter is then either incremented or restarted at the default.
 * The prefix is always kept.
 */
package com.evdano.mobile.api_impl.domain

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.IParseCounterUC
import com.evdano.mobile.api.models.CounterNumber
import com.evdano.mobile.pos.common.getCalendarYear
import com.evdano.mobile.settings.remote.ICompanySettingsRepo
import java.math.BigInteger
import java.util.Date
import javax.inject.Inject

class GetIncrementedNumberUC @Inject constructor(
    private val parseCounterUC: IParseCounterUC,
    private val companySettingRepo: ICompanySettingsRepo
) : IGetIncrementedNumberUC {

    override fun execute(lastNumber: String?, syncDate: Date?, currentYear: Int): String {
        if (lastNumber == null) return CounterNumber.DEFAULT.format()

        // A null sync date counts as now, so a yearly restart then needs currentYear to be later
        // than the present calendar year.
        val yearAtTimeOfSync = (syncDate ?: Date()).getCalendarYear()
        val yearAtTimeOfPosting = currentYear

        val numberObject = parseCounterUC.execute(lastNumber)
        val (prefix, counter) = numberObject.prefix to numberObject.number

        // Empty prefix with no counter falls back to the default number; a prefix with no counter
        // keeps the prefix and uses the default counter.
        if (prefix.isEmpty() && counter == null) return CounterNumber.DEFAULT.format()

        if (counter == null) return CounterNumber(
            prefix,
            CounterNumber.DEFAULT_NUMBER
        ).let(CounterNumber::format)

        val incrementedCounter = counter + BigInteger.ONE
        // The counter restarts only when posting happens in a later year than the sync and yearly
        // numbering is on; for example, 'A41' then keeps prefix 'A' with the default counter
        // instead of 42.
        val yearlyNumbering = yearAtTimeOfPosting > yearAtTimeOfSync && companySettingRepo.isOperationNumberingYearly

        val newCounter = if (yearlyNumbering) CounterNumber.DEFAULT_NUMBER else incrementedCounter
        return CounterNumber(
            prefix,
            newCounter
        ).format()
    }
}
