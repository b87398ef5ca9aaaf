/*
 * Runs each edit of a text field through an ordered list of rules. Each rule sees the current
 * insertion and may pass it, substitute new text that later rules then see, or reject the whole
 * edit. Rules can be swapped by type through replaceRule.
 */
package com.evdano.mobile.posui.inputfilters

import android.text.InputFilter
import android.text.Spanned

class RuleInputFilter(rules: List<Rule>) : InputFilter {

    private val rules: MutableList<Rule> = rules.toMutableList()

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val newInsertion = source.subSequence(start, end)
        val existingText = dest.subSequence(dstart, dend)

        var input = Rule.Input(
            source = source,
            start = start,
            end = end,
            dest = dest,
            dstart = dstart,
            dend = dend
        )

        loop@ for (rule in rules) {
            val result = rule.execute(input)

            when (result) {
                is Rule.RuleResult.Passed -> continue@loop
                is Rule.RuleResult.Modified -> input = input.copy(source = result.result, start = 0, end = result.result.length)
                is Rule.RuleResult.Rejected -> {
                    // A rejected pure insertion is dropped. A rejected replacement or deletion
                    // returns the text it would have removed, so the field stays unchanged.
                    if (dstart == dend) return ""

                    return existingText
                }
            }
        }

        val sourceSubstring = input.sourceSubstring
        // Null tells Android to keep the original insertion, so new text is returned only when
        // some rule changed it.
        return if (sourceSubstring.toString() != newInsertion.toString()) sourceSubstring else null
    }

    fun replaceRule(rule: Rule) {
        // Matches the first rule whose class is the new rule's class or a supertype of it.
        val index = rules.indexOfFirst { it.javaClass.isAssignableFrom(rule.javaClass) }

        if (index == -1) throw IllegalArgumentException("no rule of type ${rule.javaClass.canonicalName}")

        rules[index] = rule
    }

}
