/*
 * A deprecated contract that returns one Boolean from a synchronous execute call.
 */
package com.evdano.mobile.settings.domain

@Deprecated("use ILegalInformationSettingsRepository")
interface IIsCheckMinPriceRequiredNcp {

    fun execute(): Boolean
}
