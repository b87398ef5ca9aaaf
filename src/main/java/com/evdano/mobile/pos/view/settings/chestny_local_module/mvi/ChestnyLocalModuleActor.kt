/*
 * Turns the module's status lookup and user wishes into MVI effects. bootstrap fetches details
 * once per collection, and act maps each wish to exactly one effect.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module.mvi

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalDetailsUC

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ChestnyLocalModuleActor @Inject constructor(
    private val uc: IChestnyLocalDetailsUC,
    private val moduleConfiguration: ModuleConfiguration,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * Runs uc.execute only when the flow is collected: a null result emits LoadError and any other
     * result emits GotInitDataNew.
     */
    fun bootstrap(): Flow<Effect> = flow {
        val details = uc.execute()

        details?.let {
            emit(Effect.GotInitDataNew(it))
        } ?: run {
            emit(Effect.LoadError)
        }
    }

    /**
     * Ignores state; the when has no else branch, so a new Wish member needs its own case here.
     */
    fun act(state: State, wish: Wish): Flow<Effect> {
        return flowOf(when (wish) {
            Wish.Back -> Effect.Back
        })
    }
}
