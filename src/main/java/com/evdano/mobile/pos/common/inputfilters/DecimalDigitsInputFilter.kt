/*
 * Limits numeric text input to a maximum value and a count of fractional digits. Every InputFilter
 * call is delegated to a RuleInputFilter built from an ordered list of rules. The Double
 * constructor converts through BigDecimal.valueOf and then feeds the BigDecimal constructor. Both
 * constructors default to 3 digits after the delimiter.
 */
package com.evdano.mobile.pos.common.inputfilters

import android.text.InputFilter
import android.text.Spanned
import com.evdano.mobile.posui.inputfilters.BanComma
import com.evdano.mobile.posui.inputfilters.IsNumberValid
import com.evdano.mobile.posui.inputfilters.MaxFractionalDigits
import com.evdano.mobile.posui.inputfilters.MaxValue
import com.evdano.mobile.posui.inputfilters.ReplacePointsWithCommas
import com.evdano.mobile.posui.inputfilters.Rule
import com.evdano.mobile.posui.inputfilters.RuleInputFilter
import java.math.BigDecimal

class DecimalDigitsInputFilter private constructor(
    private val inner: RuleInputFilter
) : InputFilter by inner {

    @JvmOverloads
    constructor(
        maxVal: BigDecimal,
        afterDelimiter: Int = 3
    ) : this (RuleInputFilter(rules(maxVal, afterDelimiter)))

    @JvmOverloads
    constructor(
        maxVal: Double,
        afterDelimiter: Int = 3
    ) : this(BigDecimal.valueOf(maxVal), afterDelimiter)

    fun updateMaxVal(
        maxVal: BigDecimal
    ) {
        // Hands the inner filter a new MaxValue rule, so the limit can change without building a
        // new filter.
        inner.replaceRule(MaxValue(maxVal) as Rule)
    }

    companion object {
        /**
         * BanComma is in the list only when afterDelimiter is 0, so (100, 0) yields five rules and
         * (100, 2) yields four, because listOfNotNull drops the null.
         */
        private fun rules(
            maxVal: BigDecimal,
            afterDelimiter: Int
        ): List<Rule> = listOfNotNull(
            ReplacePointsWithCommas(),
            if (afterDelimiter == 0) BanComma() else null,
            IsNumberValid(),
            MaxValue(maxVal),
            MaxFractionalDigits(afterDelimiter))
    }
}
