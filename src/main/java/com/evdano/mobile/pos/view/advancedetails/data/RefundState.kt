/*
 * How much of an advance is refunded: none, partly, or fully.
 */
package com.evdano.mobile.pos.view.advancedetails.data

enum class RefundState {
    NO, PARTIAL, FULL
}
