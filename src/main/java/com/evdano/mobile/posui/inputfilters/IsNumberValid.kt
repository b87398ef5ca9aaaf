package com.evdano.mobile.posui.inputfilters

class IsNumberValid : Rule {
	override fun execute(input: Rule.Input): Rule.RuleResult {
		// if entered text is empty everything is ok
		if (input.substitutionResult.isBlank()) {
			return Rule.RuleResult.Passed
		}

		val destLead = input.dest.countLead()
		val subsLead = input.substitutionResult.countLead()

		// True when the edit replaces a range holding a comma with text that has none. Such edits
		// may expose leading zeros and are let through.
		val isInitialTrailingDelimiter = !input.sourceSubstring.contains(',') && input.destSubstring.contains(',')
		if (subsLead.leadingZeroCount > destLead.leadingZeroCount && !isInitialTrailingDelimiter) {
			// leading zero should be just replaced
			return Rule.RuleResult.Rejected
		}
		if (parse(input.substitutionResult, subsLead) == null) {
			// A lone comma does not parse but is kept so a fraction can be started.
			if (input.substitutionResult.trim().toString() != ",") {
				// or number can't be parsed
				return Rule.RuleResult.Rejected
			}
		}

		return Rule.RuleResult.Passed
	}
}
