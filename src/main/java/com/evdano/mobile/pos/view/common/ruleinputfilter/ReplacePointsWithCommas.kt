/*
 * Turns every point in the inserted text into a comma and returns Modified with the converted
 * copy. It returns Passed when there is no point, and the destination text is not examined.
 */
package com.evdano.mobile.pos.view.common.ruleinputfilter

import android.text.SpannableStringBuilder
import com.evdano.mobile.pos.common.indicesOf

class ReplacePointsWithCommas : Rule {
    override fun execute(input: Rule.Input): Rule.RuleResult {
        val result = SpannableStringBuilder(input.sourceSubstring)
        var modified = false
        input.sourceSubstring.indicesOf('.').forEach { idx ->
            // замена символа на символ не сдвигает индексы
            result.replace(idx, idx + 1, ",")
            modified = true
        }
        return if (modified) Rule.RuleResult.Modified(result) else Rule.RuleResult.Passed
    }
}
