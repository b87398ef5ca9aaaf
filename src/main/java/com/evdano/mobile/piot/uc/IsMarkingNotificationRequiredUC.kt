/*
 * Decides whether the marking notification is needed through three gates in order: the regional
 * show-marking-mode toggle, the stored marking-enabled flag, then the payment check; the first
 * failing gate returns false.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsMarkingNotificationRequiredUC @Inject constructor(
        private val getRegionalTogglesUC: IGetRegionalTogglesUC,
        private val markingSettingsRepository: IMarkingSettingsRepo,
        private val isMarkingPaymentMadeOrNotRequiredUC: IIsMarkingPaymentMadeOrNotRequiredUC,
        @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IIsMarkingNotificationRequiredUC {
    override suspend fun execute(): Boolean = withContext(dispatcher) {
        val toggles = getRegionalTogglesUC.execute()
        if (toggles.isMarkingModeShowingRequired.not()) return@withContext false

        val isMarkingEnabled = markingSettingsRepository.isMarkingEnabled
        if (isMarkingEnabled.not()) return@withContext false

        // With both gates passed, the answer is the payment check, true when paid or when the
        // region needs no payment.
        return@withContext isMarkingPaymentMadeOrNotRequiredUC.execute()
    }
}
