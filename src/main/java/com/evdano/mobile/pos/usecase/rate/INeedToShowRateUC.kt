/*
 * Declares a single check answering whether the rating dialog should appear.
 */
package com.evdano.mobile.pos.usecase.rate

interface INeedToShowRateUC {

    fun execute(): Boolean
}
