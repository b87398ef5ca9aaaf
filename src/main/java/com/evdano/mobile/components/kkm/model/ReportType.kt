/*
 * Enumerates two report kinds, X and OFD_EXCHANGE_STATUS.
 */
package com.evdano.mobile.components.kkm.model

enum class ReportType {
    X, OFD_EXCHANGE_STATUS
}
