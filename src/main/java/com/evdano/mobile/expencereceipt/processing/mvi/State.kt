/*
 * Four mutually exclusive screen states, each carrying isFiscal; only Success adds an Amount sum
 * and only Error a description, while Processing and ConnectionError carry nothing more.
 */
package com.evdano.mobile.expencereceipt.processing.mvi

import com.evdano.mobile.domain.Amount

sealed class State {
    abstract val isFiscal: Boolean

    data class Processing(
        override val isFiscal: Boolean,
    ) : State()

    data class Success(
        override val isFiscal: Boolean,
        val sum: Amount,
    ) : State()

    data class Error(
        override val isFiscal: Boolean,
        val description: String,
    ) : State()

    data class ConnectionError(
        override val isFiscal: Boolean,
    ) : State()
}
