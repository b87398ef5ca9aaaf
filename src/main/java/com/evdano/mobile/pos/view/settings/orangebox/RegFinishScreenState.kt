/*
 * Final-screen variants for registration, correction and closing the FN.
 */
package com.evdano.mobile.pos.view.settings.orangebox

enum class RegFinishScreenState {
    FINISH_REGISTRATION,
    FINISH_CORRECT_REGISTRATION,
    FINISH_CLOSE_FN
}
