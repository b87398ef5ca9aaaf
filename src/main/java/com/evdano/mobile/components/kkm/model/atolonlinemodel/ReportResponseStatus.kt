/*
 * Ties each report status to the lowercase string held in jsonValue.
 */
package com.evdano.mobile.components.kkm.model.atolonlinemodel

enum class ReportResponseStatus(val jsonValue: String) {
    WAIT("wait"),
    DONE("done"),
    FAIL("fail")
}
