/*
 * Enumerates the shift closing actions: blocking input, changing the title, inputs or sums, and
 * showing sum errors.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing

enum class ShiftClosingAction {
    BLOCK_INPUT,
    CHANGE_ALL,
    CHANGE_TITLE,
    CHANGE_BOTH_INPUT,
    CHANGE_SUM_TO_PAY,
    CHANGE_SUM_LEFT,
    SHOW_SUM_TO_PAY_ERROR,
    SHOW_SUM_LEFT_ERROR
}
