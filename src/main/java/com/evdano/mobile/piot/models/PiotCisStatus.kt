/*
 * Per-mark check verdicts; only OK and INVALID enable online or offline titles in
 * PiotResultTitleMapper.
 */
package com.evdano.mobile.piot.models

enum class PiotCisStatus {

    OK,
    INVALID,
    UNKNOWN,
    DENY_SALE,
    EMERGENCY_MODE
}
