/*
 * Models the diagnostics screen: Init before any result, then Ready as NoData or Data holding the
 * latest diagnostic results. Both Ready variants carry progress and copy-button flags.
 */
package com.evdano.mobile.markingpiot.mvi

import com.evdano.mobile.components.kkm.model.ShiftState
import com.evdano.mobile.ip.IpCountry
import com.evdano.mobile.piot.models.PiotInfo
import java.util.Date

sealed class State {
    object Init : State()

    /**
     * The flags are abstract so code can read them without knowing which Ready variant it holds.
     */
    sealed class Ready : State() {
        abstract val isDiagnosticInProgress: Boolean
        abstract val isCopyButtonVisible: Boolean

        data class NoData(
            override val isDiagnosticInProgress: Boolean,
            override val isCopyButtonVisible: Boolean
        ) : Ready()

        /**
         * Only lastDiagnosticsDate and the Boolean fields are non-null; the nullable fields may be
         * missing from a result.
         */
        data class Data(
            override val isDiagnosticInProgress: Boolean,
            override val isCopyButtonVisible: Boolean,
            val lastDiagnosticsDate: Date,
            val connectionCountry: IpCountry?,
            val isPiotInstalled: Boolean,
            val isPiotResponding: Boolean,
            val isChestnyLocalInstalled: Boolean,
            val piotInfo: PiotInfo?,
            val hasErrors: Boolean,
            val isPosUpdateAvailable: Boolean,
            val isPosShiftOpen: Boolean,
            val kkmShiftState: ShiftState?,
            val dkktVersion: String?,
            val piotAddress: String?,
            val posVersion: String?,
            val os: String?
        ) : Ready()
    }

    /**
     * Throws ClassCastException on Init, so call it only once an effect has moved the state into
     * Ready.
     */
    fun requireReady(): Ready = this as Ready
}
