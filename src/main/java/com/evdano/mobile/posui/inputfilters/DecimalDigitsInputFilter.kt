/*
 * Android input filter for decimal amounts that hands each edit to a RuleInputFilter holding an
 * ordered chain of rules: points become commas, the comma is banned when no fractional digits are
 * allowed, then number shape, upper bound and fractional digit count are checked. updateMaxVal
 * hands a fresh MaxValue to the inner filter's replaceRule.
 */
package com.evdano.mobile.posui.inputfilters

import android.text.InputFilter
import android.text.Spanned

import java.math.BigDecimal

class DecimalDigitsInputFilter private constructor(private val inner: RuleInputFilter) : InputFilter {
	@JvmOverloads
	constructor(
		maxVal: BigDecimal,
		afterDelimiter: Int = 3
	) : this(
		RuleInputFilter(
			listOfNotNull(
				ReplacePointsWithCommas(),
				// if afterDelimiter == 0 -- delimiter isn't accessible
				BanComma().takeIf { afterDelimiter == 0 },
				IsNumberValid(),
				MaxValue(maxVal),
				MaxFractionalDigits(afterDelimiter)
			)
		)
	)

	@JvmOverloads
	constructor(maxVal: Double, afterDelimiter: Int = 3) : this(BigDecimal.valueOf(maxVal), afterDelimiter)

	fun updateMaxVal(maxVal: BigDecimal) {
		inner.replaceRule(MaxValue(maxVal))
	}

	override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
			inner.filter(source, start, end, dest, dstart, dend)
}
