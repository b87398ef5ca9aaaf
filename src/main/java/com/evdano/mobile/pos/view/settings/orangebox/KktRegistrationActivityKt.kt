/*
 * Bundle keys for the registration activity's saved state, plus the intent extra and the four ids
 * that choose which flow it starts.
 */
package com.evdano.mobile.pos.view.settings.orangebox

internal const val CURRENT_SCREEN_KEY = "current_screen"
internal const val SCREEN_STATE_KEY = "screen_state"
internal const val SCREEN_ID_KEY = "screen_id"

/**
 * The extra holds an int from 1 to 4; when it is missing, the activity uses 1.
 */
const val KKT_REGISTRATION_SCREEN_TAG = "kkt_registration_screen"
const val KKT_PARAMETERS_SCREEN_REGISTRATION = 1
const val KKT_PARAMETERS_SCREEN_CORRECT_REGISTRATION = 2
const val KKT_PARAMETERS_SCREEN_NEW_FN = 3
const val KKT_PARAMETERS_SCREEN_CLOSE_FN = 4
