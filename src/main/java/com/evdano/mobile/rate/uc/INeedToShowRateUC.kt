/*
 * Use case contract whose execute answers with a Boolean whether to show rating.
 */
package com.evdano.mobile.rate.uc

interface INeedToShowRateUC {
    fun execute(): Boolean
}
