/*
 * Lists payment object kinds; each constant's type string is its own name in lowercase, keeping
 * underscores, as in intellectual_activity.
 */
package com.evdano.mobile.components.kkm.model.atolonlinemodel.registerdoc

enum class AtolOnlinePaymentObjectType(val type: String) {
    COMMODITY("commodity"),
    EXCISE("excise"),
    JOB("job"),
    SERVICE("service"),
    INTELLECTUAL_ACTIVITY("intellectual_activity"),
    COMPOSITE("composite"),
    ANOTHER("another")
}
