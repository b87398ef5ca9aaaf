/*
 * Hands the text changes that textChanged emits for the email input to an EmailAddressCollector
 * built for the same fragment.
 */
package com.evdano.mobile.pos.view.createcounterparty

import kotlinx.coroutines.CoroutineScope

internal class EmailInputCollectBlock(
    private val fragment: CreateCounterpartyFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until this flow completes or the collecting coroutine is cancelled.
        fragment.binding.emailInput
            .textChanged
            .collect(
                EmailAddressCollector(
                    fragment
                )
            )
    }
}
