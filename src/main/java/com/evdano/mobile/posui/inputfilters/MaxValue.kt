package com.evdano.mobile.posui.inputfilters

import java.math.BigDecimal

class MaxValue(private val max: BigDecimal) : Rule {
	override fun execute(input: Rule.Input): Rule.RuleResult {
		// if entered text is empty everything is ok
		if (input.substitutionResult.isBlank()) {
			return Rule.RuleResult.Passed
		}

		val destLead = input.dest.countLead()
		val subsLead = input.substitutionResult.countLead()

		val isInitialTrailingDelimiter = !input.sourceSubstring.contains(',') && input.destSubstring.contains(',')

		val number = parse(input.substitutionResult, subsLead) ?: return Rule.RuleResult.Rejected
		// With an unparsable current value, the new value is checked against max alone.
		val destNumber = parse(input.dest, destLead)
			?: return if (number > max) Rule.RuleResult.Rejected else Rule.RuleResult.Passed

		// Values over max still pass if they don't exceed the current value, so an existing
		// over-limit value stays editable.
		if (number > max && number > destNumber && !isInitialTrailingDelimiter) {
			return Rule.RuleResult.Rejected
		}

		return Rule.RuleResult.Passed
	}
}
