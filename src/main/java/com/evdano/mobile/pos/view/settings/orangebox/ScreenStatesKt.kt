package com.evdano.mobile.pos.view.settings.orangebox

/**
 * SCREEN_STATE has the same string value as the activity's SCREEN_STATE_KEY.
 */
const val SCREEN_STATE = "screen_state"
const val SCREEN_STATE_FINISH = "screen_state_finish"
