/*
 * Declares read-write marking settings: whether marking is on, which code validations are required
 * and in which mode, the local validation address and auth, the PIOT mode and host, and the
 * tobacco price control type.
 */
package com.evdano.mobile.settings.remote

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.domain.Settings

interface IMarkingSettingsRepo {
    var isMarkingEnabled: Boolean
    var isValidationForCloudRequired: Boolean
    var isChestnyValidationForCloudRequired: Boolean
    var isChestnyValidationRequired: Boolean
    var chestnyValidationType: Settings.ChestnyLocalValidationMode
    /**
     * The address and auth are nullable, so a local endpoint may be left unset.
     */
    var chestnyLocalUrl: String?
    var chestnyLocalAuth: String?
    var piotMode: PiotMode
    var piotHost: String?
    var kktValidationMode: Settings.CodeValidationMode
    var chestnyValidationMode: Settings.RemoteCodeValidationMode
    var tobaccoMrcControlType: Settings.TobaccoMrpControlType
}
