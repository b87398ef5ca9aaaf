/*
 * Sealed set of one-off effects from the diagnostics MVI flow, ranging from simple signals to a
 * full snapshot of the collected data.
 */
package com.evdano.mobile.markingpiot.mvi

import com.evdano.mobile.components.kkm.model.ShiftState
import com.evdano.mobile.ip.IpCountry
import com.evdano.mobile.piot.models.PiotInfo
import java.util.Date

sealed class Effect {

    data class Copy(
        val text: String
    ) : Effect()

    object Back : Effect()

    data object DiagnosticsStarted : Effect()

    /**
     * Marks a run that produced nothing, as distinct from GotData.
     */
    data object GotNoData : Effect()

    /**
     * Full diagnostics result. The nullable fields may be absent, while the booleans and the date
     * are always set.
     */
    data class GotData(
        val hasErrors: Boolean,
        val isPosUpdateAvailable: Boolean,
        val lastDiagnosticsDate: Date,
        val connectionCountry: IpCountry?,
        val isPiotInstalled: Boolean,
        val isPiotResponding: Boolean,
        val isChestnyLocalInstalled: Boolean,
        val piotInfo: PiotInfo?,
        val isPosShiftOpen: Boolean,
        val kkmShiftState: ShiftState?,
        val dkktVersion: String?,
        val piotAddress: String?,
        val posVersion: String?,
        val os: String?
    ) : Effect()
}
