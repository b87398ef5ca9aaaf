/*
 * Runs the rules in order over each edit the framework reports. A Modified result replaces the
 * inserted text that later rules see, and a Rejected result stops the run at once. Null is
 * returned when the final text equals the original insertion.
 */
package com.evdano.mobile.pos.view.common.ruleinputfilter

import android.text.InputFilter
import android.text.Spanned

class RuleInputFilter(rules: List<Rule>) : InputFilter {

    /**
     * This is a private mutable copy, so replaceRule changes only this filter's list.
     */
    private val rules = rules.toMutableList()

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val originalSource = source.subSequence(start, end)
        val originalDest = dest.subSequence(dstart, dend)
        var ruleInput = Rule.Input(source, start, end, dest, dstart, dend)
        for (rule in rules) {
            val result = rule.execute(ruleInput)

            if (result is Rule.RuleResult.Passed) continue
            if (result is Rule.RuleResult.Modified) {
                ruleInput = ruleInput.copy(
                    source = result.result,
                    start = 0,
                    end = result.result.length
                )
            } else if (result is Rule.RuleResult.Rejected) {
                // Returning the replaced span keeps an overwrite or deletion from changing the
                // text, and a pure insertion inserts nothing.
                return if (dstart == dend) "" else originalDest
            }
        }
        val result = ruleInput.sourceSubstring
        // null — принять ввод без изменений
        return if (result.toString() == originalSource.toString()) null else result
    }

    fun replaceRule(rule: Rule) {
        // Matches the first rule whose class is the new rule's class or a supertype of it, so the
        // replacement keeps its position. If there is no match, it throws.
        val ruleIdx = rules.indexOfFirst { it::class.java.isAssignableFrom(rule::class.java) }
        if (ruleIdx == -1) throw IllegalArgumentException("no rule of type ${rule::class.java.canonicalName}")
        rules[ruleIdx] = rule
    }
}
