/*
 * Picks at most one marking warning notification by running checks in a fixed order on the
 * injected IO dispatcher. The regional toggle, marking setting and payment checks come first, and
 * each returns null as soon as it fails. After that, the ESP, Chestny local and emergency-mode
 * checks are tried in turn, and the first that holds decides the notification type. Once a check
 * returns, no later check runs.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.domain.LocalNotificationType
import com.evdano.mobile.domain.Notification
import com.evdano.mobile.domain.NotificationLevel
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredAndNotReadyUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.usecase.IIsEmergencyModeEnabledAndAvailableUC
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Deprecated("use GetMarkingNotificationUC2")
class GetMarkingNotificationUC @Inject constructor(
    private val getRegionalTogglesUC: IGetRegionalTogglesUC,
    private val markingSettingsRepository: IMarkingSettingsRepo,
    private val isMarkingPaymentMadeOrNotRequiredUC: IIsMarkingPaymentMadeOrNotRequiredUC,
    private val isESPRequiredAndNotConnectedUC: IIsESPRequiredAndNotConnectedUC,
    private val isChestnyLocalRequiredAndNotReadyUC: IIsChestnyLocalRequiredAndNotReadyUC,
    private val isEmergencyModeEnabledAndAvailableUC: IIsEmergencyModeEnabledAndAvailableUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IGetMarkingNotificationUC {

    /**
     * withContext moves every check onto the IO dispatcher, and return@withContext leaves the
     * lambda with the chosen result.
     */
    override suspend fun execute(): Notification? = withContext(dispatcher) {
        val regionalToggles = getRegionalTogglesUC.execute()

        if (!regionalToggles.isMarkingModeShowingRequired) {
            return@withContext null
        }

        if (!markingSettingsRepository.isMarkingEnabled) {
            return@withContext null
        }

        if (!isMarkingPaymentMadeOrNotRequiredUC.execute()) {
            return@withContext null
        }

        // Order sets priority: if the ESP and Chestny local conditions both hold, only
        // PIOT_ESP_AIDL_ERROR is returned and the Chestny check never executes.
        if (isESPRequiredAndNotConnectedUC.execute()) {
            return@withContext Notification.Local(
                level = NotificationLevel.WARNING,
                type = LocalNotificationType.PIOT_ESP_AIDL_ERROR,
            )
        }

        if (isChestnyLocalRequiredAndNotReadyUC.execute()) {
            return@withContext Notification.Local(
                level = NotificationLevel.WARNING,
                type = LocalNotificationType.CHESTNY_LOCAL_ERROR,
            )
        }

        // Lowest-priority warning, reached only when neither the ESP check nor the Chestny local
        // check held.
        if (isEmergencyModeEnabledAndAvailableUC.execute()) {
            return@withContext Notification.Local(
                level = NotificationLevel.WARNING,
                type = LocalNotificationType.EMERGENCY_MODE_ENABLED,
            )
        }

        // Null here means marking is shown, enabled and paid or not required, and no check found a
        // problem.
        null
    }
}
