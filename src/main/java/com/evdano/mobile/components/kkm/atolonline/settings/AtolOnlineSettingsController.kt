/*
 * Wraps an AtolOnlineSettings object as a SettingsController: it exposes the object through a cast
 * to IAtolOnlineSettings and clears it on delete().
 */
package com.evdano.mobile.components.kkm.atolonline.settings

import com.evdano.mobile.components.kkm.migration.SettingsController
import com.evdano.mobile.components.kkm.migration.SettingsMigrator

import io.reactivex.Completable

class AtolOnlineSettingsController(
        settings: AtolOnlineSettings,
        override val migrator: SettingsMigrator
) : SettingsController {

    private val atolOnlineSettings = settings

    internal val settings: IAtolOnlineSettings
        get() = atolOnlineSettings as IAtolOnlineSettings

    /**
     * The clear runs only when the returned Completable is subscribed, and again on each
     * subscription.
     */
    override fun delete() = Completable.fromAction {
        atolOnlineSettings.clear()
    }
}
