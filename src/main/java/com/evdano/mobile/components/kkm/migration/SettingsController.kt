/*
 * Contract pairing a Completable delete operation with the SettingsMigrator for the same settings.
 */
package com.evdano.mobile.components.kkm.migration

import io.reactivex.Completable

interface SettingsController {

    fun delete(): Completable

    val migrator: SettingsMigrator
}
