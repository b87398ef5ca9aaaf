/*
 * StockCalc changes the stock and reserve quantities of assortments kept in Realm when goods are
 * taken out (assortmentAdd) or put back (assortmentDelete). Both methods do nothing unless the
 * Realm is already in a transaction, so the caller must open it and commit it. Each method
 * branches on the entity type read from the assortment id. Bundles update their non-service
 * components and then themselves, services are left alone, and any other item updates itself and
 * then recomputes every bundle that contains it. Quantities are written back as strings through
 * dbValue, and the arithmetic uses the operator extensions imported from the model package.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.SettingsRealm
import com.evdano.mobile.poscore.model.compareTo
import com.evdano.mobile.poscore.model.divAndConvertToInt
import com.evdano.mobile.poscore.model.findByIndex
import com.evdano.mobile.poscore.model.findInRealm
import com.evdano.mobile.poscore.model.findInRealmForBundle
import com.evdano.mobile.poscore.model.minus
import com.evdano.mobile.poscore.model.plus
import com.evdano.mobile.poscore.model.times
import io.realm.Realm
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Holds the Realm that every lookup and write goes through, and the settings, which only
 * bundlesRecalc reads; no other state is kept between calls.
 */
class StockCalc(
    val realm: Realm,
    val settings: SettingsRealm
) {

    /**
     * Takes an assortment out of the stock stored in the Realm
     *
     * @param count amount to take out of the stock
     * @param reserve amount to take out of the reserve
     */
    fun assortmentAdd(assortment: AssortmentRealm?, count: BigDecimal, reserve: BigDecimal) {

        // This runs before the transaction and null checks, so it logs even when the call ends up
        // changing nothing.
        Logger.d("reserve", "count: $count, reserve: $reserve")

        // don't calculate anything outside a transaction
        if (!realm.isInTransaction) return

        if (assortment == null) return

        // This is null when the id or its type is missing, and a null type falls through to the
        // else branch, so the assortment is handled as a plain item.
        val entityType = assortment.id?.type?.let { type -> EntityType.fromString(type) }

        // The problem is only logged; processing still continues.
        if (entityType == null) {
            Logger.wtf(javaClass.simpleName, "can't determine an entityType for an assortment with id: ${assortment.id}")
        }

        when (entityType) {

            /**
             * bundle stock changes go through its components
             */
            EntityType.BUNDLE -> {

                // Counts the components that were found and are not services; when it stays zero,
                // the bundle's own stock is not reduced.
                var processed = 0

                for (bcomp in assortment.components) {

                    // Components that cannot be resolved in the Realm are skipped and do not count
                    // toward processed.
                    val a = bcomp.findByIndex(realm)

                    if (a == null) {
                        Logger.wtf(javaClass.simpleName, "can't find a component in the realm for the bundle with id ${assortment.id}")
                        continue
                    }

                    val bcompType = a.id?.type?.let { type -> EntityType.fromString(type) }

                    if (bcompType == null) {
                        Logger.wtf(javaClass.simpleName, "can't determine a bundle component type")
                    }

                    // Service components hold no stock. A component whose type is unknown is still
                    // processed, because only SERVICE is skipped.
                    if(bcompType == EntityType.SERVICE) {
                        continue
                    } else {
                        processed++
                    }

                    // The component loses its per-set quantity times count, so quantity 2 and
                    // count 3 take 6 off. Stock may go below zero, and isEmptyFlag then stays
                    // true.
                    a.stock.dbValue = (a.stock - (bcomp.quantity * count)).toString()
                    a.isEmptyFlag = a.stock <= BigDecimal.ZERO

                    if (reserve > BigDecimal.ZERO) {

                        // out of reserve => reset it to zero
                        if (a.reserve < (bcomp.quantity * reserve)) {
                            // The reserve is clamped at zero instead of going negative. For
                            // example, reserve 4 with quantity 2 and reserve 3 needs 6, so it
                            // becomes 0.
                            a.reserve.value = BigDecimal.ZERO
                        } else {
                            a.reserve.dbValue = (a.reserve - (bcomp.quantity * reserve)).toString()
                        }
                    }
                }

                if (processed > 0) {
                    // The bundle's own stock is reduced by count directly here, not recomputed
                    // from its components.
                    assortment.stock.dbValue = (assortment.stock - count).toString()
                    assortment.isEmptyFlag = assortment.stock <= BigDecimal.ZERO

                    if (reserve > BigDecimal.ZERO) {

                        if (assortment.reserve < reserve) {
                            assortment.reserve.value = BigDecimal.ZERO
                        } else {
                            assortment.reserve.dbValue = (assortment.reserve - reserve).toString()
                        }
                    }
                } else {
                    // A bundle with no stocked component is fixed at 1, the same value
                    // bundlesRecalc gives such bundles; isEmptyFlag is left unchanged.
                    assortment.stock.dbValue = "1"
                }
            }
            EntityType.SERVICE -> {
                /**
                 * services have no stock
                 */
            }
            else -> {

                Logger.d("ORDER", assortment.stock.value.toString())

                // There is no lower bound here, so selling more than is held leaves a negative
                // stock.
                assortment.stock.dbValue = (assortment.stock - count).toString()
                assortment.isEmptyFlag = assortment.stock <= BigDecimal.ZERO

                if (reserve > BigDecimal.ZERO) {

                    // out of reserve => reset it to zero
                    if (assortment.reserve < reserve) {
                        assortment.reserve.value = BigDecimal.ZERO
                    } else {
                        assortment.reserve.dbValue = (assortment.reserve - reserve).toString()
                    }
                }
                // recalculate the bundles that contain this assortment
                if (assortment.bundles.size > 0) {

                    // Changing this item changes how many sets each bundle that contains it can
                    // make, so those bundles are recomputed from all of their components.
                    bundlesRecalc(assortment.findInRealmForBundle(realm))
                }
            }
        }
    }

    /**
     * Puts an assortment back into the stock stored in the Realm
     *
     * @param count amount to return to the stock
     * @param reserve amount to return to the reserve
     */
    fun assortmentDelete(assortment: AssortmentRealm?, count: BigDecimal, reserve: BigDecimal) {
        // don't calculate anything outside a transaction
        if (!realm.isInTransaction) return

        if (assortment == null) return

        val entityType = assortment.id?.type?.let { type -> EntityType.fromString(type) }

        if (entityType == null) {
            Logger.wtf(javaClass.simpleName, "can't determine an entityType for an assortment with id: ${assortment.id}")
        }

        when (entityType) {

            /**
             * bundle stock changes go through its components
             */
            EntityType.BUNDLE -> {

                var processed = 0

                for (bcomp in assortment.components) {

                    val a = bcomp.findByIndex(realm)

                    if (a == null) {
                        Logger.wtf(javaClass.simpleName, "can't find a component in the realm for the bundle with id ${assortment.id}")
                        continue
                    }

                    val bcompType = a.id?.type?.let { type -> EntityType.fromString(type) }

                    if (bcompType == null) {
                        Logger.wtf(javaClass.simpleName, "can't determine a bundle component type")
                    }

                    if(bcompType == EntityType.SERVICE) {
                        continue
                    } else {
                        processed++
                    }

                    // This mirrors assortmentAdd: quantity 2 and count 3 put 6 back on the
                    // component.
                    a.stock.dbValue = (a.stock + (bcomp.quantity * count)).toString()
                    a.isEmptyFlag = a.stock <= BigDecimal.ZERO

                    if (reserve > BigDecimal.ZERO) {
                        // Returned reserve is added with no upper limit, unlike the clamp at zero
                        // used when reserve is taken out.
                        a.reserve.dbValue = (a.reserve + (bcomp.quantity * reserve)).toString()
                    }
                }

                if (processed > 0) {
                    assortment.stock.dbValue = (assortment.stock + count).toString()
                    assortment.isEmptyFlag = assortment.stock <= BigDecimal.ZERO

                    if (reserve > BigDecimal.ZERO) {
                        assortment.reserve.dbValue = (assortment.reserve + reserve).toString()
                    }
                } else {
                    // This matches the same case in assortmentAdd, so a bundle without stocked
                    // components stays at 1.
                    assortment.stock.dbValue = "1"
                }
            }
            EntityType.SERVICE -> {
                /**
                 * services have no stock
                 */
            }
            else -> {

                // A return can bring a negative stock back above zero, which clears isEmptyFlag.
                assortment.stock.dbValue = (assortment.stock + count).toString()
                assortment.isEmptyFlag = assortment.stock <= BigDecimal.ZERO

                if (reserve > BigDecimal.ZERO) {
                    assortment.reserve.dbValue = (assortment.reserve + reserve).toString()
                }
                // recalculate the bundles that contain this assortment
                if (assortment.bundles.size > 0) {

                    // The bundles are recomputed inline here rather than through bundlesRecalc.
                    // This loop uses findInRealm, does not skip service components, does not
                    // subtract reserve from stock, and also recomputes the bundle reserve.
                    var stockCount: Int
                    var reserveCount: Int

                    val bundles = assortment.findInRealmForBundle(realm)

                    for (bundle in bundles) {

                        stockCount = 0
                        reserveCount = 0
                        // The first component that is found seeds both minimums; later components
                        // can only lower them.
                        var first = true

                        for (bcomp in bundle.components) {

                            val a = bcomp.findInRealm(realm)

                            if (a == null) {
                                Logger.wtf(javaClass.simpleName, "can't find a component in the realm for the bundle with id ${assortment.id}")
                                // A missing component leaves first unchanged, so the next
                                // component found seeds the minimums instead. If none is found,
                                // both counts stay 0.
                                continue
                            }
                            if (first) {
                                // The bundle gets the smallest per-component result. For example,
                                // if one component's divAndConvertToInt gives 5 and another gives
                                // 3, the bundle stock is 3.
                                stockCount = a.stock.divAndConvertToInt(bcomp.quantity)
                            } else if (stockCount > a.stock.divAndConvertToInt(bcomp.quantity)) {
                                stockCount = a.stock.divAndConvertToInt(bcomp.quantity)
                            }

                            if (first) {
                                reserveCount = a.reserve.divAndConvertToInt(bcomp.quantity)
                            } else if (reserveCount > a.reserve.divAndConvertToInt(bcomp.quantity)) {
                                reserveCount = a.reserve.divAndConvertToInt(bcomp.quantity)
                            }
                            first = false
                        }

                        bundle.stock.dbValue = stockCount.toString()
                        bundle.isEmptyFlag = stockCount <= 0
                        // The reserve count is written without a lower clamp, the same as
                        // stockCount.
                        bundle.reserve.dbValue = reserveCount.toString()
                    }
                }
            }
        }
    }

    /**
     * Sets each bundle's stock to the smallest number of sets its non-service components allow
     *
     * @param bundles -- an array of bundle assortments
     */
    private fun bundlesRecalc(bundles: List<AssortmentRealm>) {

        // Each bundle is rebuilt from its components' current stock, so this must run after the
        // component change has been written.
        for (bundle in bundles) {

            val stocks = mutableListOf<BigDecimal>()

            for (bcomp in bundle.components) {

                // Components that cannot be resolved are skipped and add no limit.
                val a = bcomp.findByIndex(realm) ?: continue

                // The double bang operators throw if a resolved component has no id or type.
                if (EntityType.fromString(a.id!!.type!!) != EntityType.SERVICE) {
                    // Reserve is subtracted only when both controlShippingStock and sellReserves
                    // are set. The quotient is rounded down to 2 places and then truncated. For
                    // example, stock 7, reserve 2 and quantity 2 give 2.50, so 2 sets. Stock 3.999
                    // and quantity 2 give 1.9995, which rounds down to 1.99, so 1 set.
                    stocks.add(((a.stock.value -
                            (if (settings.controlShippingStock && settings.sellReserves) a.reserve.value else BigDecimal.ZERO)
                            )
                        .divide(bcomp.quantity?.value, 2, RoundingMode.DOWN)).toInt().toBigDecimal()
                    )
                }
            }

            if (stocks.isNotEmpty()) {
                // The result is the smallest set count, raised to at least zero. Counts of 2 and 5
                // give 2, and -1 and 4 give 0.
                bundle.stock.dbValue = BigDecimal.ZERO.max(stocks.minOrNull()).toString()
            } else {
                // A bundle made only of services, or whose components are all missing, is treated
                // as always available with stock 1.
                bundle.stock.dbValue = BigDecimal.ONE.toString()
            }

            // The flag is read from the value just written, so it is true only when the result is
            // 0.
            bundle.isEmptyFlag = bundle.stock.value <= BigDecimal.ZERO
        }
    }
}
