/*
 * Sealed outcome of a connection test, so a when over Connected and Disconnected(exception) is
 * exhaustive.
 */
package com.evdano.pos.components.sberacquiring.response.models

import com.evdano.pos.components.sberacquiring.SberThrowable

sealed class TestConnectionResponse() {
    data object Connected : TestConnectionResponse()
    data class Disconnected(val exception: SberThrowable) : TestConnectionResponse()
}
