/*
 * Plain three-state status enum; this file attaches no behavior to any state.
 */
package com.evdano.pos.components.piot.dto

enum class CisStatus {
    OK, INVALID, UNKNOWN
}
