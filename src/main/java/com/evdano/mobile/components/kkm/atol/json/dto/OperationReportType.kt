/*
 * Maps report operations to their operation names, and picks one from an integer code.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

enum class OperationReportType(val opname: String) {
    REPORT_X("reportX"),
    REPORT_OFD_EX_STATE("reportOfdExchangeStatus");

    object Helper {
        @JvmStatic
        fun fromInt(num: Int): OperationReportType {
            // Maps 1 to REPORT_X and 3 to REPORT_OFD_EX_STATE; other numbers, such as 2, throw
            // IllegalArgumentException.
            return when (num) {
                1 -> REPORT_X
                3 -> REPORT_OFD_EX_STATE
                else -> throw IllegalArgumentException("wrong operation int")
            }
        }
    }
}
