/*
 * Rejects an edit whose result does not parse. It also rejects a result that exceeds max while
 * also growing past the old value, unless a comma is being overwritten by comma-free input. Blank
 * results pass.
 */
package com.evdano.mobile.pos.view.common.ruleinputfilter

import java.math.BigDecimal

class MaxValue(private val max: BigDecimal) : Rule {
    override fun execute(input: Rule.Input): Rule.RuleResult {
        if (input.substitutionResult.isBlank()) {
            return Rule.RuleResult.Passed
        }

        val oldLead = input.dest.countLead()
        val newLead = input.substitutionResult.countLead()

        val reorderingZeroes = !input.sourceSubstring.contains(',')
                && input.destSubstring.contains(',')

        val parsedResult = parse(input.substitutionResult, newLead)
            ?: return Rule.RuleResult.Rejected

        // If the old text does not parse, the new value is checked against max alone.
        val parsedOldValue = parse(input.dest, oldLead)
            ?: return if (parsedResult > max) Rule.RuleResult.Rejected else Rule.RuleResult.Passed

        // A value already over max may still be lowered: with max 100, changing 500 to 400 passes.
        if (parsedResult > max && parsedResult > parsedOldValue && !reorderingZeroes) {
            return Rule.RuleResult.Rejected
        }
        return Rule.RuleResult.Passed
    }

}
