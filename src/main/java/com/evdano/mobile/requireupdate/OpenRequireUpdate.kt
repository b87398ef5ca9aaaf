/*
 * Navigation event that carries a reason text and a canClose flag.
 */
package com.evdano.mobile.requireupdate

import com.evdano.mobile.navigation.AppNavigationEvent

data class OpenRequireUpdate(
    val reason: String,
    val canClose: Boolean
) : AppNavigationEvent {

    companion object {
        /**
         * These are the argument key names for the two fields, and each suffix gives the value's
         * type.
         */
        const val ARG_REQUIRE_UPDATE_REASON_STRING = "requireUpdateReason"
        const val ARG_REQUIRE_UPDATE_CAN_CLOSE_BOOLEAN = "requireUpdateCanClose"
    }
}
