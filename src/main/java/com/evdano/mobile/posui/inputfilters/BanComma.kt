/*
 * Removes every comma from the inserted text, returning Modified with the rest, or Passed when
 * there was none.
 */
package com.evdano.mobile.posui.inputfilters

import android.text.SpannableStringBuilder

import com.evdano.mobile.pos.common.indicesOf

class BanComma : Rule {
	override fun execute(input: Rule.Input): Rule.RuleResult {
		val filtered = SpannableStringBuilder(input.sourceSubstring)
		var modified = false
		input.sourceSubstring.indicesOf(',').forEachIndexed { countOfRemoved, i ->
			val nextCommaIndex = i - countOfRemoved
			filtered.replace(nextCommaIndex, nextCommaIndex + 1, "")

			modified = true
		}

		return if (modified) {
			Rule.RuleResult.Modified(filtered)
		} else {
			Rule.RuleResult.Passed
		}
	}
}
