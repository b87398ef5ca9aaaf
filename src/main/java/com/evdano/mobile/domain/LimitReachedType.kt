/*
 * Three limit kinds with a parser that returns null.
 */
package com.evdano.mobile.domain

enum class LimitReachedType {

    DOCUMENT,
    PRODUCT,
    COUNTERPARTY;

    companion object {
        @JvmStatic
        fun safeValueOf(type: String?): LimitReachedType? {
            // Matches the exact, case-sensitive constant name, so null, "product" or unknown text
            // gives null instead of an exception.
            return values().find { it.toString() == type }
        }
    }
}
