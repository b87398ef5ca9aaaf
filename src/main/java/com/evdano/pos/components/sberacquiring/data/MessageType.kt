/*
 * Pairs each message type with its fixed three-letter identifier string.
 */
package com.evdano.pos.components.sberacquiring.data

enum class MessageType(val messageId: String) {
    PAYMENT("PUR"),
    REFUND("REF"),
    REVERSAL("VOI"),
    SERVICE("SRV"),
    STATUS("INF")
}
