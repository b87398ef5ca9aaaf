/*
 * Names the two discount strategies, each with its string code.
 */
package com.evdano.mobile.domain

enum class DiscountStrategy(val value: String) {
    BY_SUM("bySum"),
    BY_PRIORITY("byPriority")
}
