/*
 * Contract for a synchronous debt payment check; marked deprecated.
 */
package com.evdano.mobile.settings.domain

@Deprecated("use IFeatureSettingsRepo")
interface IIsDebtPaymentEnabledUC {
    fun execute(): Boolean
}
