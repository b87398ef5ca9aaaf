/*
 * Chooses at most one marking warning notification, running suspend checks in order on the
 * injected IO dispatcher. It first asks isMarkingNotificationRequiredUC whether to go on and
 * returns null if not. Then the ESP warning, Chestny local and emergency-mode checks are tried in
 * sequence, and the first that holds decides the type. It implements the same interface as the
 * deprecated GetMarkingNotificationUC and has the same result shape.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.domain.LocalNotificationType
import com.evdano.mobile.domain.Notification
import com.evdano.mobile.domain.NotificationLevel
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredAndNotReadyUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.usecase.IIsEmergencyModeEnabledAndAvailableUC
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetMarkingNotificationUC2 @Inject constructor(
    private val isMarkingNotificationRequiredUC: IIsMarkingNotificationRequiredUC,
    private val shouldShowEspWarningNotificationUC: IShouldShowEspWarningNotificationUC,
    private val isChestnyLocalRequiredAndNotReadyUC: IIsChestnyLocalRequiredAndNotReadyUC,
    private val isEmergencyModeEnabledAndAvailableUC: IIsEmergencyModeEnabledAndAvailableUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IGetMarkingNotificationUC {

    override suspend fun execute(): Notification? =
        withContext(dispatcher) {
            // Single gate; when it fails, none of the warning checks below runs.
            if (!isMarkingNotificationRequiredUC.execute()) {
                return@withContext null
            }

            // Uses PIOT_ESP_AIDL_ERROR_2, so this class's ESP warning can be told apart by type
            // from the older class's PIOT_ESP_AIDL_ERROR.
            if (shouldShowEspWarningNotificationUC.execute()) {
                return@withContext Notification.Local(
                    level = NotificationLevel.WARNING,
                    type = LocalNotificationType.PIOT_ESP_AIDL_ERROR_2,
                )
            }

            if (isChestnyLocalRequiredAndNotReadyUC.execute()) {
                return@withContext Notification.Local(
                    level = NotificationLevel.WARNING,
                    type = LocalNotificationType.CHESTNY_LOCAL_ERROR,
                )
            }

            if (isEmergencyModeEnabledAndAvailableUC.execute()) {
                return@withContext Notification.Local(
                    level = NotificationLevel.WARNING,
                    type = LocalNotificationType.EMERGENCY_MODE_ENABLED,
                )
            }

            // Reached only when notification is required but no warning condition held.
            null
        }
}
