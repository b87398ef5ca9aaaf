package com.evdano.mobile.piot.uc

import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import com.evdano.mobile.settings.remote.IGetConfigurationUC
import javax.inject.Inject

class IsMarkingPaymentMadeOrNotRequiredUC @Inject constructor(
        private val getConfigurationUC: IGetConfigurationUC,
        private val getRegionalTogglesUC: IGetRegionalTogglesUC,
) : IIsMarkingPaymentMadeOrNotRequiredUC {
    override suspend fun execute(): Boolean {
        /* маркировка для рф активна — оплата уже произведена */
        val markingRuActive = getConfigurationUC.execute()?.isMarkingRuActive ?: false
        // Returns before the regional toggles are fetched. An active RU configuration therefore
        // gives true even in a region that requires payment.
        if (markingRuActive) return true

        /* иначе всё зависит от того, требует ли регион оплату маркировки */
        val toggles = getRegionalTogglesUC.execute()
        return toggles.isPaymentForMarkingRequired.not()
    }
}
