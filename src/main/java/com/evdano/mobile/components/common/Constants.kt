/*
 * Shared constants for the cash-register drivers: driver names and versions, cheque operation
 * codes, the ORANGE_ change label and amount format, and industry-info fields.
 */
package com.evdano.mobile.components.common

object Constants {

    const val ATOL_DRIVER_NAME = "АТОЛ"
    const val ATOL_DRIVER_VERSION = "10.10.8.0"
    const val ATOL_ONLINE_DRIVER_NAME = "АТОЛ Онлайн"
    const val ATOL_ONLINE_FFD_VERSION = "1.05"

    const val CHEQUE_INCOME = 1
    const val CHEQUE_INCOME_RETURN = 2
    const val CHEQUE_OUTCOME = 3
    const val CHEQUE_OUTCOME_RETURN = 4

    const val ORANGE_BOX_DRIVER_NAME = "MSPOS-K"
    const val ORANGE_BOX_DRIVER_VERSION = "1.12.37.17585"
    const val ORANGE_BOX_VENDOR = "МультиСофт"
    const val ORANGE_CHANGE_ITEM_TEXT = "СДАЧА:"
    const val ORANGE_NUMBER_FORMAT = "%.2f"
    const val ORANGE_CHANGE_FFD_VERSION = "1.2"

    const val INDUSTRY_INFO_FOIS = "030"
    /**
     * The INDUSTRY_INFO_DATE constants hold one date in three string layouts, so they must be
     * changed together so that each driver receives the same value.
     */
    const val INDUSTRY_INFO_DATE = "21.11.2023"
    const val INDUSTRY_INFO_DATE_ATOL = "2023.11.21"
    const val INDUSTRY_INFO_DATE_MSPOS = "2023-11-21T12:00:00.000Z"
    const val INDUSTRY_INFO_NUMBER = "1944"
}
