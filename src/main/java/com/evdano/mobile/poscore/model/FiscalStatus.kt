/*
 * Stages of a fiscal operation: pending, in progress, done.
 */
package com.evdano.mobile.poscore.model

enum class FiscalStatus {
    PENDING, IN_PROGRESS, OK
}
