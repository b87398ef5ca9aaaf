/*
 * Hands the text changes that textChanged emits for the comment input to a CommentInputCollector
 * built for the same fragment.
 */
package com.evdano.mobile.pos.view.createcounterparty

import kotlinx.coroutines.CoroutineScope

internal class CommentInputCollectBlock(
    private val fragment: CreateCounterpartyFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until this flow completes or the collecting coroutine is cancelled.
        fragment.binding.commentInput
            .textChanged
            .collect(
                CommentInputCollector(
                    fragment
                )
            )
    }
}
