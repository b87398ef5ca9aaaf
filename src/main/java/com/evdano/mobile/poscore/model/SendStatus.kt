/*
 * Send states of an item; each constant overrides toString to return exactly its own name, so the
 * string form equals name.
 */
package com.evdano.mobile.poscore.model

enum class SendStatus {
    NeedSend {
        override fun toString(): String {
            return "NeedSend"
        }
    },
    Sent {
        override fun toString(): String {
            return "Sent"
        }
    },
    TemporarySendError {
        override fun toString(): String {
            return "TemporarySendError"
        }
    },
    FatalSendError {
        override fun toString(): String {
            return "FatalSendError"
        }
    }
}
