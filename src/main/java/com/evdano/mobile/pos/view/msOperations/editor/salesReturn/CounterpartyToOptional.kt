/*
 * Wraps a counterparty in a present Optional, for mapping into streams that carry Optional
 * counterparties.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.poscore.model.Counterparty

import java.util.Optional

internal object CounterpartyToOptional : (Counterparty) -> Optional<Counterparty> {

    override fun invoke(it: Counterparty): Optional<Counterparty> {
        return Optional.of(it)
    }
}
