/*
 * Lists each wizard screen the router can show; NONE marks an event with no screen.
 */
package com.evdano.mobile.pos.common.navigation

enum class KktRegistrationScreenType {
    PARAMETERS,
    NUMBER,
    ORGANIZATION,
    PAYMENT_PLACE,
    TAX_SYSTEM,
    FEATURES,
    FISCAL_MODE,
    OFD_PARAMETERS,
    REASON,
    FINISH,
    FN,
    NONE
}
