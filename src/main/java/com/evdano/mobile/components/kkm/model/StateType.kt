/*
 * Enumerates three states: unknown, normal, or with errors.
 */
package com.evdano.mobile.components.kkm.model

enum class StateType {
    UNKNOWN, NORMAL, WITH_ERRORS
}
