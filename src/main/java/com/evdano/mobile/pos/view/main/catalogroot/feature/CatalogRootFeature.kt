/*
 * Builds the catalog root feature by wiring a FeatureDelegate. Each Wish case is turned into
 * exactly one Action without looking at the current state. The injected actor turns each Action
 * into a flow of Effects, and CatalogRootReducer folds those effects into State. Navigation
 * effects are republished as SideEffect.Navigation events. The bootstrapper emits Action.Init once
 * at start, so the actor can load the initial data. The post-processor never produces follow-up
 * actions.
 */
package com.evdano.mobile.pos.view.main.catalogroot.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.view.main.catalogroot.data.SideEffect
import com.evdano.mobile.pos.view.main.catalogroot.data.State
import com.evdano.mobile.pos.view.main.catalogroot.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

/**
 * GotInitData2, ApplyFolder and ApplyMode2 fall into the else branch of the news publisher, so
 * they only change state and publish nothing.
 */
fun CatalogRootFeature(
    initialState: State,
    actor: ICatalogRootActor,
    coroutineScope: CoroutineScope,
) = FeatureDelegate<State, Wish, Action, Effect, SideEffect>(
    initialState = initialState,
    wishToAction = { _, wish ->
        when (wish) {
            is Wish.ChangeFolder -> listOf(Action.ChangeFolder(wish.folderId))
            is Wish.FolderChanged -> listOf(Action.FolderChanged(wish.folderId))
            is Wish.UpdateFolder -> listOf(Action.UpdateFolder)
            is Wish.Back -> listOf(Action.Back)
            is Wish.OpenRootFolder -> listOf(Action.OpenRootFolder)
            is Wish.OpenCreateProduct -> listOf(Action.OpenCreateProduct)
        }
    },
    actor = actor::act,
    reducer = CatalogRootReducer::reduce,
    postProcessor = { _, _, _, _ -> emptyList() },
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.ShowFolder -> listOf(
                SideEffect.Navigation.OpenNewFolder(
                    effect.folderId
                )
            )
            is Effect.Back -> listOf(SideEffect.Navigation.Back)
            is Effect.OpenRootFolder -> listOf(SideEffect.Navigation.OpenRootFolder)
            is Effect.OpenCreateProduct -> listOf(
                SideEffect.Navigation.OpenCreateProduct
            )
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope,
    bootstrapper = flowOf(Action.Init),
)
