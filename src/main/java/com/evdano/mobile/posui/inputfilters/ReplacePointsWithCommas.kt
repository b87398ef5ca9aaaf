/*
 * Turns every point in the inserted text into a comma, the only delimiter the other rules look
 * for, and returns Modified if any point was replaced, otherwise Passed.
 */
package com.evdano.mobile.posui.inputfilters

import android.text.SpannableStringBuilder

import com.evdano.mobile.pos.common.indicesOf

class ReplacePointsWithCommas : Rule {
	override fun execute(input: Rule.Input): Rule.RuleResult {
		val filtered = SpannableStringBuilder(input.sourceSubstring)
		var modified = false
		input.sourceSubstring.indicesOf('.').forEach { i ->
			// replacement keeps the length, so indices don't shift
			val resultIndex = i
			filtered.replace(resultIndex, resultIndex + 1, ",")

			modified = true
		}
		return if (modified) {
			Rule.RuleResult.Modified(filtered)
		} else {
			Rule.RuleResult.Passed
		}
	}
}
