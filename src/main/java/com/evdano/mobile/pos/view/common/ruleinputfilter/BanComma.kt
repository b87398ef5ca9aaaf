/*
 * Strips every comma from the inserted text and returns Modified with the result, or Passed when
 * the inserted text has none.
 */
package com.evdano.mobile.pos.view.common.ruleinputfilter

import android.text.SpannableStringBuilder
import com.evdano.mobile.pos.common.indicesOf

class BanComma : Rule {
    override fun execute(input: Rule.Input): Rule.RuleResult {
        val result = SpannableStringBuilder(input.sourceSubstring)
        var modified = false
        input.sourceSubstring.indicesOf(',').forEachIndexed { iterationIdx, idx ->
            val afterRemove = idx - iterationIdx
            result.replace(afterRemove, afterRemove + 1, "")
            modified = true
        }
        return if (modified) Rule.RuleResult.Modified(result) else Rule.RuleResult.Passed
    }
}
