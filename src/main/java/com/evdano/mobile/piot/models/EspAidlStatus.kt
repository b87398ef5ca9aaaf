/*
 * Two-state connection flag for the ESP AIDL service.
 */
package com.evdano.mobile.piot.models

enum class EspAidlStatus {
    CONNECTED,
    DISCONNECTED
}
