/*
 * Maps two-character response code strings to entries and looks a string back up.
 */
package com.evdano.pos.components.sberacquiring.data

internal enum class ResponseCode(val responseCode: String) {
    WRONG_REQUEST("FE"),
    WRONG_DOCUMENT_NUMBER("B4"),
    UNSUPPORTED_OPERATION("UN"),
    RECOUNCILIATION_OF_RESULTS_DEMANDED("1F"),
    SUCCESS("00");

    companion object {
        /**
         * Returns null for a null or unmatched code instead of throwing.
         */
        fun fromString(code: String?): ResponseCode? {
            return ResponseCode.values().find { it.responseCode == code }
        }
    }
}
