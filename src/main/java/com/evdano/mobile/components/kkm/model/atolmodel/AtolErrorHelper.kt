/*
 * Holds two integer error-code constants in a companion object, reachable without an instance.
 */
package com.evdano.mobile.components.kkm.model.atolmodel

class AtolErrorHelper {

    companion object {
        const val SHIFT_EXCEEDS_24_HOURS = 68
        const val DENIED_IN_OPENED_SHIFT = 83
    }
}
