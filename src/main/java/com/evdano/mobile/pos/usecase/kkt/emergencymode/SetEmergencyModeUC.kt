/*
 * Switches the register's emergency mode on or off, on the IO dispatcher. It first asks
 * `IEmergencyModeAvailableUC` and returns quietly when that says no. Otherwise it fetches the
 * current KKT device and cashier, calls the device only if it implements `HasEmergencyMode`,
 * stores the new state in `IKkmPrefHelper` and records audit events. Any exception is swallowed,
 * and in that case the stored flag is set to the requested value anyway.
 */
package com.evdano.mobile.pos.usecase.kkt.emergencymode

import com.evdano.mobile.analytics.audit.IAuditAnalytics
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.components.HasEmergencyMode
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.domain.AuditEventType
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull

class SetEmergencyModeUC @Inject constructor(
    private val cashierRepository: ICashierRepository,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val analytics: IAuditAnalytics,
    private val universalAnalytics: IUniversalAnalytics,
    private val emergencyModeAvailableUC: IEmergencyModeAvailableUC,
    private val kkmPrefHelper: IKkmPrefHelper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ISetEmergencyModeUC {

    override suspend fun execute(isEnabled: Boolean): Unit = withContext(ioDispatcher) {
        runCatching {
            // `return@runCatching` leaves only the lambda with a success result, so `onFailure`
            // does not run and the stored flag stays unchanged.
            if (!emergencyModeAvailableUC.execute()) return@runCatching

            // A null device fails both `HasEmergencyMode` checks below, so nothing is switched or
            // stored.
            val kkmDevice = kkmDeviceManager.currentDevice.awaitSingleOrNull()
            // `awaitFirst` throws if the stream completes empty; that exception ends up in
            // `onFailure`.
            val currentCashier = cashierRepository.observeCurrentCashier().awaitFirst()

            if (isEnabled && kkmDevice is HasEmergencyMode) {
                kkmDevice.enableEmergencyMode()
                // The flag is written only after `enableEmergencyMode` returns; if that call
                // throws, `onFailure` still sets the flag to true.
                kkmPrefHelper.isEmergencyModeEnabled = true
                val id = UUID.randomUUID().toString()
                analytics.track(
                    AuditEvent(
                        id,
                        AuditEventType.INITIATE_EMERGENCY_MODE,
                        Date(),
                        currentCashier
                    )
                )
                // Only enabling emits a universal analytics event; disabling records just the
                // audit event.
                universalAnalytics.track(UniversalAnalyticsEvent.EmergencyModeEnabled())
            } else if (kkmDevice is HasEmergencyMode) {
                // If the coroutine is cancelled during this delay, `runCatching` catches the
                // `CancellationException`, and `onFailure` then stores false.
                delay(500)
                kkmDevice.disableEmergencyMode()
                kkmPrefHelper.isEmergencyModeEnabled = false
                val id = UUID.randomUUID().toString()
                analytics.track(
                    AuditEvent(
                        id,
                        AuditEventType.DEACTIVATE_EMERGENCY_MODE,
                        Date(),
                        currentCashier
                    )
                )
            }
        }.onFailure {
            // Example: the device throws while enabling, so the flag becomes true and the
            // exception is not rethrown, and the caller sees normal completion.
            kkmPrefHelper.isEmergencyModeEnabled = isEnabled
        }
    }
}
