/*
 * Registration screen states that the activity saves and passes to the router.
 */
package com.evdano.mobile.pos.view.settings.orangebox

enum class RegScreenState {
    REGISTRATION_FINISH,
    CORRECT_REGISTRATION_START,
    CORRECT_REGISTRATION_FINISH,
    NONE
}
