/*
 * Deprecated contract returning nullable SettingsDB; annotation says not to use it.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.SettingsDB

/** не использовать */
@Deprecated(message = "не использовать")
interface IGetSettingsDBUC {
    suspend fun execute(): SettingsDB?
}
