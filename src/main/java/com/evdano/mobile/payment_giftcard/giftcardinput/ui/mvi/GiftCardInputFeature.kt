/*
 * Builds the screen's feature from the actor and the reducer. Each effect from act is reduced into
 * a new state. Back, OpenScanner and OpenGiftCardApplyScreen are also republished as one-shot side
 * effects for the screen, and a scan wish queues a follow-up Confirm.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit

import kotlinx.coroutines.CoroutineScope

fun GiftCardInputFeature(
        initialState: State,
        actor: GiftCardInputActor,
        coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
        initialState = initialState,
        actor = actor::act,
        reducer = { state, effect ->
            GiftCardInputReducer.reduce(state, effect)
        },
        newsPublisher = { wish, effect, state, newState ->
            when (effect) {
                is Effect.Back -> listOf(SideEffect.Back)
                is Effect.OpenScanner -> listOf(SideEffect.OpenScanner(effect.title))
                is Effect.OpenGiftCardApplyScreen -> listOf(SideEffect.OpenGiftCardApplyScreen(effect.giftCard))
                else -> emptyList()
            }
        },
        postProcessor = { wish, effect, state, newState ->
            mutableListOf<Wish>().apply {
                // A scan wish queues Confirm, so a scanned number is looked up without a tap;
                // Confirm checks whatever number the state then holds.
                when {
                    wish is Wish.GiftCardScanInput -> add(Wish.Confirm)
                }
            }
        },
        coroutineScope = coroutineScope
)
