/*
 * Names the five states that an operation's status field can hold.
 */
package com.evdano.mobile.pos.model.dto.minion

enum class OperationStatusTO {
    INITIAL,
    IN_PROGRESS,
    SUCCESS,
    UNKNOWN,
    FAILED
}
