/*
 * Decides whether an operation may be printed on the register. On an online connection, a demand
 * holding any alcoholic product is refused. Otherwise a demand goes on to the autonomous-mode
 * limit check from the marking utilities. Refusal is signalled by throwing, so callers should use
 * the returned operation only when no exception escaped. Operations other than demands pass
 * through unchanged.
 */
@file:JvmName("KkmUtils")

package com.evdano.mobile.pos.common.kkm

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Order
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.marking.checkForAutonomousLimit

fun provideIsAutonomous(kkmDeviceManager: IKkmDeviceManager): Boolean {
    return kkmDeviceManager.preferenceStore.isKktAutonomous
}

/**
 * False only when both flags are true: online and alcoholic gives false, while offline and
 * alcoholic gives true.
 */
private fun availableToSellOnKkt(isOnlineKkt: Boolean, isAlcoholic: Boolean) =
    !isOnlineKkt || !isAlcoholic

@Deprecated("use IsAvailableToSellWithKktUC")
fun availableToSellOnKkt(isOnlineKkt: Boolean, order: Order) =
    availableToSellOnKkt(isOnlineKkt, order.isAlcoholic)

@Deprecated("use IsAvailableToSellWithKktUC")
fun availableToSellOnKkt(isOnlineKkt: Boolean, assortment: Assortment) =
    availableToSellOnKkt(isOnlineKkt, assortment.isAlcoholic)

@Deprecated("use IsAvailableToSellWithKktUC")
fun availableToSellOnKkt(isOnlineKkt: Boolean, assortment: AssortmentShort) =
    availableToSellOnKkt(isOnlineKkt, assortment.isAlcoholic)

fun Operation.checkIsOperationAvailableToPrint(
    isAutonomous: Boolean,
    isKktOnlineConnection: Boolean
): Operation {
    return when (this) {
        is Operation.Demand -> {
            this.checkIsDemandOperationAvailableToPrint(isAutonomous, isKktOnlineConnection)
        }
        else -> {
            this
        }
    }
}

fun Operation.Demand.checkIsDemandOperationAvailableToPrint(
    isAutonomous: Boolean,
    isKktOnlineConnection: Boolean
): Operation.Demand {
    // A position whose productShort is null counts as non-alcoholic.
    val isDemandAlcoholic = this.positions.any { it.productShort?.isAlcoholic == true }
    val isDemandAvailableToPrintOnKkt = availableToSellOnKkt(isKktOnlineConnection, isDemandAlcoholic)
    // With the online flag false the alcohol rule never fails, so only the autonomous limit
    // applies.
    return if (isKktOnlineConnection && !isDemandAvailableToPrintOnKkt) {
        if (!isDemandAvailableToPrintOnKkt) {
            throw NotSupportedPositionAddingException()
        } else {
            this
        }
    } else {
        // Reached when online with no alcohol or when offline; this call may throw
        // MarkingPositionsAutonomousLimitReached.
        this.checkForAutonomousLimit(isAutonomous)
    }
}
