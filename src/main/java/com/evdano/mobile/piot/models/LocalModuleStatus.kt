/*
 * Lifecycle states of a local module; NOT_CONFIGURED also absorbs unrecognized API status strings.
 */
package com.evdano.mobile.piot.models

enum class LocalModuleStatus {
    NOT_CONFIGURED,
    INITIALIZATION,
    READY,
    SYNC_ERROR
}
