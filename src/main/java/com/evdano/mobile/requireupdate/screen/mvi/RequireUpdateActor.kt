/*
 * Turns the block screen's initial state and user wishes into flows of effects, and logs each
 * action it accepts. act handles clicks. Update and close emit an effect only when the current
 * state allows them, and otherwise return an empty flow. A store click always yields its own link.
 * bootstrap works only from Init: it reads the possible stores and the install source, then emits
 * one GotBootstrapData that the reducer turns into Ready.
 */
package com.evdano.mobile.requireupdate.screen.mvi

import com.evdano.mobile.installsource.AppVersion
import com.evdano.mobile.installsource.Store
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.requireupdate.IGetPossibleStoresForAppUC
import com.evdano.mobile.requireupdate.PossibleStore

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class RequireUpdateActor @Inject constructor(
    private val getPossibleStoresForAppUC: IGetPossibleStoresForAppUC,
    private val installSource: Store,
    private val appVersion: AppVersion,
    private val writeLogUC: IWriteLogUC,
) {
    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        is Wish.ClickUpdate -> {
            // Only Ready carries a link. In Init, or when Ready holds a null link, nothing is
            // logged or emitted.
            val link = (state as? State.Ready)?.updateLink
            if (link != null) {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "Block screen: update clicked",
                )
                flowOf(Effect.GotLink(link))
            } else {
                emptyFlow()
            }
        }

        is Wish.ClickClose -> {
            if (state.canClose) {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "Block screen: close clicked",
                )
                flowOf(Effect.Close)
            } else {
                emptyFlow()
            }
        }

        is Wish.ClickStore -> {
            writeLogUC.execute(
                logLevel = LogLevel.INFO,
                message = "Block screen: store clicked store=${wish.storeName}",
            )
            flowOf(Effect.GotLink(wish.link))
        }
    }

    fun bootstrap(state: State): Flow<Effect> = flow {
        if (state is State.Init) {
            val setOfPossibleStores = getPossibleStoresForAppUC.execute()
            val isPax = PossibleStore.SPARKIN in setOfPossibleStores
            val appStore = installSource.link
            val updateLink = if (installSource == Store.UNKNOWN) null else appStore

            // A known install source gets NONE, and its link becomes the update link. An UNKNOWN
            // source gets no link, so the update button stays hidden. It falls back to PAX
            // instructions when SPARKIN is possible, and DEFAULT otherwise.
            val updateInstructions = when {
                installSource != Store.UNKNOWN -> State.Ready.UpdateInstructions.NONE
                isPax -> State.Ready.UpdateInstructions.PAX
                else -> State.Ready.UpdateInstructions.DEFAULT
            }

            writeLogUC.execute(
                logLevel = LogLevel.INFO,
                message = "Block screen opened: appVersion=${appVersion.version} blockReason=${state.reason}",
            )

            // When SPARKIN is among the possible stores, the store list is emptied.
            emit(
                Effect.GotBootstrapData(
                    stores = if (isPax) emptyList() else setOfPossibleStores,
                    updateLink = updateLink,
                    updateInstructions = updateInstructions,
                )
            )
        }
    }
}
