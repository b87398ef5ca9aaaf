/*
 * Produces effects for the extended settings screen. bootstrap reads the saved no-acquiring flag
 * and the payment method visibility once at start. act turns each wish into effects and saves the
 * flag before it reports it.
 */
package com.evdano.mobile.pos.view.settings.extended.feature

import com.evdano.mobile.domain.OnlineFiscalizationPaymentType
import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC
import com.evdano.mobile.pos.usecase.payment.noacquiring.ISaveNoAcquiringValueUC
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ExtendedSettingsActor @Inject constructor(
    private val getNoAcquiringValueUC: IGetNoAcquiringValueUC,
    private val saveNoAcquiringValueUC: ISaveNoAcquiringValueUC,
    private val isFiscalApiActiveUC: IIsFiscalApiActiveUC,
    private val onlineFiscalizationRepo: IOnlineFiscalizationRepo
) {

    /**
     * Emits the two effects in this order; both values are read when the flow is built, not when
     * it is collected.
     */
    fun bootstrap(state: State): Flow<Effect> {
        return flowOf(
            Effect.NoAcquiringEnabled(getNoAcquiringValueUC.execute()),
            Effect.AdditionalPaymentMethodVisibility(isAdditionalPaymentMethodVisible())
        )
    }

    /**
     * Visible whenever the fiscal API is off; otherwise only when online fiscalization lists CARD
     * among its payment types.
     */
    private fun isAdditionalPaymentMethodVisible(): Boolean {
        return !isFiscalApiActiveUC.execute()
                || onlineFiscalizationRepo.onlineFiscalization
            .availablePaymentTypes.contains(OnlineFiscalizationPaymentType.CARD)
    }

    fun act(state: State, action: Wish): Flow<Effect> {
        return when (action) {
            is Wish.EnableNoAcquiring -> enableNoAcquiring(action.enabled)
            is Wish.Back -> flowOf(Effect.Back)
        }
    }

    /**
     * The value is saved synchronously before the flow is returned, so the emitted effect matches
     * what was stored.
     */
    private fun enableNoAcquiring(enabled: Boolean): Flow<Effect> {
        saveNoAcquiringValueUC.execute(enabled)
        return flowOf(Effect.NoAcquiringEnabled(enabled))
    }
}
