/*
 * Each filter step inspects one pending edit and answers Passed, Modified with replacement
 * inserted text, or Rejected.
 */
package com.evdano.mobile.pos.view.common.ruleinputfilter

import android.text.Spanned

interface Rule {
    fun execute(input: Input): RuleResult

    sealed interface RuleResult {
        object Passed : RuleResult
        data class Modified(val result: CharSequence) : RuleResult
        object Rejected : RuleResult
    }

    data class Input(
        val source: CharSequence,
        val start: Int,
        val end: Int,
        val dest: Spanned,
        val dstart: Int,
        val dend: Int
    ) {
        /**
         * Derived texts are cached without locking, so an Input belongs to one thread; a copy
         * computes them afresh.
         */
        val sourceSubstring: CharSequence by lazy(LazyThreadSafetyMode.NONE) {
            source.subSequence(start, end)
        }

        val destSubstring: CharSequence by lazy(LazyThreadSafetyMode.NONE) {
            dest.subSequence(dstart, dend)
        }

        /**
         * This is the text after applying the edit: dest "12" with dstart and dend at 1 and "5"
         * inserted gives "152".
         */
        val substitutionResult: String by lazy(LazyThreadSafetyMode.NONE) {
            dest.subSequence(0, dstart).toString() +
                    sourceSubstring +
                    dest.subSequence(dend, dest.length)
        }
    }
}
