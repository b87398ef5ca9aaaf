/*
 * Deprecated contract returning a Boolean; its annotation says not to use it.
 */
package com.evdano.mobile.poscore.local

/** Не использовать */
@Deprecated(message = "Не использовать")
interface IHasSettingsInRealmUC {
    suspend fun exec(): Boolean
}
