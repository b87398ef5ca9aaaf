/*
 * Two constants, ONLINE and OFFLINE, used as PiotResult's validation type.
 */
package com.evdano.mobile.piot.models

enum class PiotValidationType {
    ONLINE,
    OFFLINE
}
