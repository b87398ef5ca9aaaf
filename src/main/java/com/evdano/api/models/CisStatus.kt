/*
 * Enumerates the four statuses a MarkingCode can record for its cis.
 */
package com.evdano.api.models

enum class CisStatus {
    OK,
    INVALID,
    UNKNOWN,
    DENY_SALE;
}
