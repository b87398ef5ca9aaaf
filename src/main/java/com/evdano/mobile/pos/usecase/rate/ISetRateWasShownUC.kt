/*
 * Declares a single action recording that the rating dialog was shown.
 */
package com.evdano.mobile.pos.usecase.rate

interface ISetRateWasShownUC {

    fun execute()
}
