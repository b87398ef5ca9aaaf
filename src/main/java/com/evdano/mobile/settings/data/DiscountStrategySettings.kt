/*
 * Plain enum of two discount strategy choices, with no fields or behavior.
 */
package com.evdano.mobile.settings.data

enum class DiscountStrategySettings {
    BY_SUM,
    BY_PRIORITY,
}
