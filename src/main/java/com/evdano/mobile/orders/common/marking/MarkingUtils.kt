/*
 * Reports when, with the register's stored autonomous flag set, the quantities of trackable
 * positions together exceed the limit.
 */
package com.evdano.mobile.orders.common.marking

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.domain.Position
import java.math.BigDecimal

const val ENABLE_MARKING_POSITION_ON_AUTONOMOUS_MODE = 10

fun List<Position>.isAutonomousModeLimitReachedNew(kkmDeviceManager: IKkmDeviceManager): Boolean {
    return provideIsAutonomous(kkmDeviceManager) && compareAutonomousModeLimitNew() == 1
}

/**
 * BigDecimal compareTo ignores scale, so a total of 10.00 gives 0 and the check stays false, while
 * 10.5 gives 1; an empty list sums to zero.
 */
private fun List<Position>.compareAutonomousModeLimitNew(): Int =
    this
        .filter { it.isTrackable() }
        .map { it.quantity }
        .sumOf { it }
        .compareTo(ENABLE_MARKING_POSITION_ON_AUTONOMOUS_MODE.toBigDecimal())

private fun provideIsAutonomous(kkmDeviceManager: IKkmDeviceManager): Boolean =
    kkmDeviceManager.preferenceStore.isKktAutonomous
