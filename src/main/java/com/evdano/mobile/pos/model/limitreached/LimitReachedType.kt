/*
 * Names which kind of limit was reached, either parsed from a string or derived from an action
 * type, with null for no match.
 */
package com.evdano.mobile.pos.model.limitreached

import com.evdano.mobile.poscore.local.action.ActionType

enum class LimitReachedType {
    DOCUMENT, PRODUCT, COUNTERPARTY;

    companion object {
        /**
         * Compares against each constant's toString, so a null or unknown string returns null
         * where valueOf would throw.
         */
        @JvmStatic
        fun safeValueOf(type: String?): LimitReachedType? {
            for (t in values()) {
                if (t.toString() == type) return t
            }
            return null
        }

        /**
         * ACTION_DEFAULT maps to no type, and any action not listed here falls back to DOCUMENT.
         */
        fun forActionType(actionType: ActionType): LimitReachedType? {
            return when (actionType) {
                ActionType.ACTION_DEFAULT -> null
                ActionType.ACTION_CREATE_PRODUCT -> PRODUCT
                ActionType.ACTION_CREATE_COUNTERPARTY -> COUNTERPARTY
                else -> DOCUMENT
            }
        }
    }
}
