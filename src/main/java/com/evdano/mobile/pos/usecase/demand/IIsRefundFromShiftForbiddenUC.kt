/*
 * Declares a check of whether refunding is forbidden, given the shift state.
 */
package com.evdano.mobile.pos.usecase.demand

interface IIsRefundFromShiftForbiddenUC {
    fun execute(isShiftOpened: Boolean): Boolean
}
