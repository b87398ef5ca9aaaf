/*
 * Hands the text changes that textChanged emits for the phone input to a PhoneInputCollector built
 * for the same fragment.
 */
package com.evdano.mobile.pos.view.createcounterparty

import kotlinx.coroutines.CoroutineScope

internal class PhoneInputCollectBlock(
    private val fragment: CreateCounterpartyFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until this flow completes or the collecting coroutine is cancelled.
        fragment.binding.phoneInput
            .textChanged
            .collect(
                PhoneInputCollector(
                    fragment
                )
            )
    }
}
