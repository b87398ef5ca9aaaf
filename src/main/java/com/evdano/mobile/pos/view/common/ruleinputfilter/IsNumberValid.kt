/*
 * Accepts an edit only if the resulting text parses as a number, or is a lone comma once trimmed,
 * and does not gain leading zeros; a blank result passes at once.
 */
package com.evdano.mobile.pos.view.common.ruleinputfilter

class IsNumberValid : Rule {

    override fun execute(input: Rule.Input): Rule.RuleResult {
        if (input.substitutionResult.isBlank()) {
            return Rule.RuleResult.Passed
        }

        val oldLead = input.dest.countLead()
        val newLead = input.substitutionResult.countLead()

        // When a span holding a comma is overwritten by comma-free input, the edit is exempt from
        // the leading-zero check below.
        val reorderingZeroes = !input.sourceSubstring.contains(',')
                && input.destSubstring.contains(',')

        if (newLead.leadingZeroCount > oldLead.leadingZeroCount && !reorderingZeroes) {
            return Rule.RuleResult.Rejected
        }

        val parsedResult = parse(input.substitutionResult, newLead)

        if (parsedResult == null && input.substitutionResult.trim() != ",") {
            return Rule.RuleResult.Rejected
        }

        return Rule.RuleResult.Passed
    }

}
