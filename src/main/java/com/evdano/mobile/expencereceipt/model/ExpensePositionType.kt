package com.evdano.mobile.expencereceipt.model

/**
 * These names go into UnitList route strings and are parsed back with valueOf, so renaming breaks
 * navigation.
 */
internal enum class ExpensePositionType {
    GOOD,
    SERVICE,
    WORK
}
