/*
 * Turns space-separated device status strings into a DeviceState. parse reads the status byte at
 * index 6 and maps its bits to error flags. parseOFDState then adds unsent-document details to
 * that state from a 15-token hex reply. Either method returns a new UNKNOWN state if parsing
 * throws.
 */
package com.evdano.mobile.components.kkm.atol

import android.util.Log

import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.StateType
import com.evdano.mobile.pos.common.DateFormatter

object AtolStateParser {

    @JvmStatic
    fun parse(state: String): DeviceState {
        try {
            val arrayState = state.split(" ")
            // Fewer than seven tokens means there is no status byte, so the state is UNKNOWN.
            if (arrayState.size < 7) {
                return DeviceState(StateType.UNKNOWN)
            }
            var hasErrors = false
            val deviceState = DeviceState(StateType.NORMAL)
            // The status token is read as decimal, not hex; a token that is not a number lands in
            // the catch.
            val statusByte = arrayState[6].toInt()
            if (statusByte == 0) {
                return deviceState
            }
            // each bit of the status byte is a separate error flag
            for (i in 0..7) {
                // Isolates bit i as 0 or 1. For example, statusByte 132 gives 1 at i=2 and at i=7,
                // which sets the memory overload and critical error flags.
                val result = statusByte and (1 shl i) shr i
                hasErrors = hasErrors || (result == 1)
                // Bits 4 to 6 still count toward hasErrors but set no specific flag.
                when (i) {
                    0 -> deviceState.setNeedToChange(result == 1)
                    1 -> deviceState.setLessThan30DaysOfFNResource(result == 1)
                    2 -> deviceState.setMemoryOverload(result == 1)
                    3 -> deviceState.setExceededWaitingTime(result == 1)
                    7 -> deviceState.setCriticalError(result == 1)
                }
            }
            if (hasErrors) {
                deviceState.type = StateType.WITH_ERRORS
            }
            debugState(deviceState)
            return deviceState
        } catch (e: Exception) {
            e.printStackTrace()
            return DeviceState(StateType.UNKNOWN)
        }
    }

    fun debugState(state: DeviceState) {
        Log.d("AtolStateParser", "err state" + state.type)
        state.getErrorList().forEach { Log.d("AtolStateParser", "err type" + it) }
    }

    @JvmStatic
    fun parseOFDState(state: DeviceState, ofdState: String): DeviceState {
        try {
            val arrayState = ofdState.split(" ")
            // A wrong token count marks the state UNKNOWN but does not return; a short reply then
            // throws on indexing, and the catch returns a new UNKNOWN state.
            if (arrayState.size != 15) {
                state.type = StateType.UNKNOWN
            }
            // Tokens 5 and 4 are joined in that order to read a little-endian 16-bit hex count;
            // for example "0A" at 4 and "00" at 5 gives "000A", which is 10.
            state.setHasUnsendedDocs((arrayState[5] + arrayState[4]).toLong(16) != 0L)
            if ((arrayState[5] + arrayState[4]).toLong(16) != 0L) {
                state.unsendedDocsCount = (arrayState[5] + arrayState[4]).toLong(16)
                val builder = StringBuilder()
                (10..14).map { arrayState[it].toInt(16).toString() }.forEach {
                    if (it.length < 2) builder.append("0")
                    builder.append(it)
                }
                state.firstUnsendedDocDate =
                        DateFormatter.dateFormat(DateFormatter.orderDateReverseFormat(builder.toString(), "yyMMddHHmm"), "yyyy-MM-dd HH:mm:ss")
                // Tokens 9 down to 6 are joined to read a little-endian 32-bit document number.
                state.firstUnsendedDocNum = (arrayState[9] + arrayState[8] + arrayState[7] + arrayState[6]).toLong(16)
                // Any unsent document sets the type to WITH_ERRORS, even after a bad token count
                // has marked it UNKNOWN.
                state.type = StateType.WITH_ERRORS
            }
            return state
        } catch (e: Exception) {
            e.printStackTrace()
            return DeviceState(StateType.UNKNOWN)
        }
    }
}
