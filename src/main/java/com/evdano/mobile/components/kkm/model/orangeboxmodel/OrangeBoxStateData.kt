/*
 * Immutable snapshot of device state: FN state, shift status, OFD queue status and registration
 * counts.
 */
package com.evdano.mobile.components.kkm.model.orangeboxmodel

import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxFNState

data class OrangeBoxStateData(
    val fnState: OrangeBoxFNState,
    val isShiftOpened: Boolean,
    val isOfdDocQueueEmpty: Boolean,
    val registrationLeft: Int,
    val registrationMade: Int
)
