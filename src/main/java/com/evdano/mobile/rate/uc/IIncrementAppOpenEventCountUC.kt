/*
 * Use case contract whose execute takes no arguments and returns nothing.
 */
package com.evdano.mobile.rate.uc

interface IIncrementAppOpenEventCountUC {
    fun execute()
}
