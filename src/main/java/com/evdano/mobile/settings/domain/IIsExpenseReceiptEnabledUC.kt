/*
 * Contract for a suspending expense receipt check; marked deprecated.
 */
package com.evdano.mobile.settings.domain

@Deprecated("use IFeatureSettingsRepo")
interface IIsExpenseReceiptEnabledUC {
    suspend fun execute(): Boolean
}
