/*
 * Contract for locally kept settings; all properties but catalogViewMode are nullable, so callers
 * must handle unset values.
 */
package com.evdano.mobile.localsettings

interface ILocalSettingsRepo {

    var catalogViewMode: CatalogViewMode

    var alterServerUrl: String?

    var flagUseAlterServer: Boolean?

    var lastLogin: String?

    var codeScanSettingsFlash: Boolean?

    var codeScanSettingsSound: Boolean?

    var codeScanSettingsVibration: Boolean?

    var showOnboarding: Boolean?

    var isNoAcquiringEnabled: Boolean?

}
