/*
 * Assembles the advance-refund feature by handing the actor's act and bootstrap, the reducer and a
 * news publisher to a WishFeatureDelegate whose state starts as Initializing.
 */
package com.evdano.mobile.pos.view.refund.advance.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

/**
 * Only Back, OpenProcessing, MakeRefundByCard and OpenComment become side effects, each carrying
 * the same payload; every other effect, such as UpdateComment, GotInitData or InitializingError,
 * changes only state and publishes nothing.
 */
fun AdvanceRefundFeature(
    advanceIndex: String,
    actor: AdvanceRefundActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState = State.Initializing(advanceIndex),
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = AdvanceRefundReducer::reduce,
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.Back -> listOf(SideEffect.Back)
            is Effect.OpenProcessing -> listOf(SideEffect.OpenProcessing)
            is Effect.MakeRefundByCard -> listOf(
                SideEffect.MakeRefundByCard(effect.advanceId, effect.total, effect.comment)
            )
            is Effect.OpenComment -> listOf(SideEffect.OpenComment(effect.comment))
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope
)
