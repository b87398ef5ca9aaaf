/*
 * Contract for the edit rules: each rule receives the arguments of an InputFilter.filter call
 * wrapped in Input and answers Modified with replacement text, Passed or Rejected. Input lazily
 * derives the inserted slice, the replaced slice and the full text the edit would produce.
 */
package com.evdano.mobile.posui.inputfilters

import android.text.Spanned

interface Rule {
	fun execute(input: Input): RuleResult

	sealed interface RuleResult {
		data class Modified(val result: CharSequence) : RuleResult
		object Passed : RuleResult
		object Rejected : RuleResult
	}

	data class Input(
		val source: CharSequence,
		val start: Int,
		val end: Int,
		val dest: Spanned,
		val dstart: Int,
		val dend: Int
	) {
		val sourceSubstring by lazy(LazyThreadSafetyMode.NONE) {
			source.subSequence(start, end)
		}

		val destSubstring by lazy(LazyThreadSafetyMode.NONE) {
			dest.subSequence(dstart, dend)
		}

		/**
		 * Example: dest "12", dstart = dend = 1, inserted "5" gives "152".
		 */
		val substitutionResult: String by lazy(LazyThreadSafetyMode.NONE) {
			dest.subSequence(0, dstart).toString() + sourceSubstring + dest.subSequence(dend, dest.length)
		}
	}
}
