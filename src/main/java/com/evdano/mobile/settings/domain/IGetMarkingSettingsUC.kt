/*
 * Contract for a suspending marking settings read; marked deprecated.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.MarkingSettings

@Deprecated("use IMarkingSettingsRepo")
interface IGetMarkingSettingsUC {
    suspend fun execute(): MarkingSettings
}
