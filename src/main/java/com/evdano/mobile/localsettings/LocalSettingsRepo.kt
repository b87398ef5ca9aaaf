/*
 * Implements the settings contract by delegating each property to the injected SharedPreferences
 * through nullable field delegates keyed by string. The catalog view mode is kept in a private
 * nullable backing property and exposed as non-null with a default.
 */
package com.evdano.mobile.localsettings

import android.content.SharedPreferences
import com.evdano.mobile.localsettings.di.LegacySharedPrefs
import com.evdano.mobile.pos.common.booleanFieldNullable
import com.evdano.mobile.pos.common.enumFieldNullable
import com.evdano.mobile.pos.common.stringFieldNullable
import javax.inject.Inject

class LocalSettingsRepo @Inject constructor(
    @LegacySharedPrefs
    sharedPrefs: SharedPreferences
) : ILocalSettingsRepo {

    /**
     * Nullable so an absent key can be told apart from a stored choice.
     */
    private var _catalogViewMode: CatalogViewMode? by sharedPrefs.enumFieldNullable<CatalogViewMode>("catalog_view_mode")

    override var alterServerUrl by sharedPrefs.stringFieldNullable("alter_server_url")

    override var flagUseAlterServer by sharedPrefs.booleanFieldNullable("use_alter_server")

    override var lastLogin by sharedPrefs.stringFieldNullable("lastlogin")

    override var codeScanSettingsFlash by sharedPrefs.booleanFieldNullable("flash")

    override var codeScanSettingsSound by sharedPrefs.booleanFieldNullable("sound")

    override var codeScanSettingsVibration by sharedPrefs.booleanFieldNullable("vibration")

    override var showOnboarding by sharedPrefs.booleanFieldNullable("posJustRegistered")

    override var isNoAcquiringEnabled by sharedPrefs.booleanFieldNullable("no_acquiring")

    /**
     * Example: before any assignment the getter yields LIST without writing it; after setting GRID
     * it yields GRID.
     */
    override var catalogViewMode: CatalogViewMode
        get() = _catalogViewMode ?: CatalogViewMode.LIST
        set(value) {
            _catalogViewMode = value
        }

}
