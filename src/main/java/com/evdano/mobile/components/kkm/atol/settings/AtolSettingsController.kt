/*
 * Adapts the ATOL settings store to the migration framework. It exposes the store inside the
 * module through IAtolSettings and clears it on delete.
 */
package com.evdano.mobile.components.kkm.atol.settings

import com.evdano.mobile.components.kkm.migration.SettingsController
import com.evdano.mobile.components.kkm.migration.SettingsMigrator

import io.reactivex.Completable

class AtolSettingsController(
    settings: AtolSettings,
    override val migrator: SettingsMigrator
) : SettingsController {

    private val atolSettings = settings

    internal val settings: IAtolSettings
        get() = atolSettings

    /**
     * fromAction defers the clear until the Completable is subscribed.
     */
    override fun delete(): Completable =
        Completable.fromAction { atolSettings.clear() }
}
