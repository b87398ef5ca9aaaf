/*
 * Lists the five statuses a MarkingCode can hold in cisStatus.
 */
package com.evdano.pos.components.models

enum class CisStatus {
    OK,
    INVALID,
    UNKNOWN,
    DENY_SALE,
    EMERGENCY_MODE
}
