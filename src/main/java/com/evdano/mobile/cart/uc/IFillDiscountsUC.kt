/*
 * Declares one suspending operation that takes no arguments and returns nothing.
 */
package com.evdano.mobile.cart.uc

interface IFillDiscountsUC {
    suspend fun execute()
}
