/*
 * Adjusts the stock, reserve and empty flag of Realm assortment records when an amount is taken
 * out (assortmentAdd) or put back (assortmentDelete). Both methods change nothing unless a Realm
 * transaction is already open and the assortment is non-null, and they leave services alone. For a
 * bundle, each non-service component changes by its per-bundle quantity times the amount, and then
 * the bundle itself changes. For any other item, the bundles that contain it are recounted
 * afterwards. assortmentAdd recounts through bundlesRecalc, which uses the settings, while
 * assortmentDelete recounts inline.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.model.AssortmentRealm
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
import java.util.ArrayList

class StockCalc2(val realm: Realm, val settings: SettingsDB) {

	/**
	 * Lowers stock by count and reserve by reserve, and sets the empty flag when stock reaches
	 * zero or less. A reserve that is smaller than the amount to remove is clamped to zero: a
	 * reserve of 3 with reserve 5 becomes 0, and a reserve of 5 with reserve 2 becomes 3.
	 */
	fun assortmentAdd(assortment: AssortmentRealm?, count: BigDecimal, reserve: BigDecimal) {
		Logger.d("reserve", "count: $count, reserve: $reserve")
		// Outside a transaction the call returns silently, so the caller must open one first.
		if (!realm.isInTransaction || assortment == null) return

		val entityType: EntityType? = assortment.id?.type?.let { EntityType.fromString(it) }

		if (entityType == null) {
			Logger.wtf(this::class.java.simpleName, "can't determine " +
					"an entityType for an assortment with " +
					"id: ${assortment.id}")
		}

		// A null entityType is only logged and falls into the else branch, so it is treated as a
		// plain item.
		when (entityType) {
			EntityType.SERVICE -> {
				return
			}
			EntityType.BUNDLE -> {
				// Counts the components that are found and are not services, and decides below
				// whether the bundle's own stock is changed.
				var checkStock = 0
				assortment.components.forEach { component ->
					//находим компонент по индексу

					val assortmentComp = component.findByIndex(realm)
					if (assortmentComp == null) {
						Logger.wtf(this::class.java.simpleName,
								"can't find a component in the realm for the bundle with id ${assortment.id}")
						return@forEach
					}
					val componentType = assortmentComp.id?.type?.let { EntityType.fromString(it) }

					if (componentType == null) {
						Logger.wtf(this::class.java.simpleName, "can't determine a bundle component type")
					}

					if (componentType == EntityType.SERVICE) {
						return@forEach //skip services
					}

					// Component stock drops by quantity × count. For example, quantity 2 and count
					// 3 remove 6.
					checkStock++
					assortmentComp.stock.dbValue = (assortmentComp.stock - (component.quantity * count)).toString()
					assortmentComp.isEmptyFlag = (assortmentComp.stock <= BigDecimal.ZERO)

					if (reserve > BigDecimal.ZERO) {

						//резерв комплектующих уменьшается на reserve*component.quantity
						//при добавлении комплектов

						val r = component.quantity * reserve

						// Clamps the component reserve at zero instead of letting it go negative.
						if (assortmentComp.reserve < r) {
							assortmentComp.reserve.value = BigDecimal.ZERO
						} else {
							assortmentComp.reserve.dbValue = (assortmentComp.reserve - r).toString()
						}
					}
				}

				//special case. If bundle has only service components bundle stock should be 1
				if (checkStock > 0) {
					// The bundle's own stock drops by count itself, not by any component quantity.
					assortment.stock.dbValue = (assortment.stock - count).toString()
					assortment.isEmptyFlag = (assortment.stock <= BigDecimal.ZERO)

					if (reserve > BigDecimal.ZERO) {
						if (assortment.reserve < reserve) {
							assortment.reserve.value = BigDecimal.ZERO
						} else {
							assortment.reserve.dbValue = (assortment.reserve - reserve).toString()
						}
					}
					return
				} else {
					// A bundle with only service components, or with none found, is set to stock
					// 1, and its reserve and empty flag are left as they were.
					assortment.stock.dbValue = "1"
				}
				return
			}
			else -> {
				Logger.d("ORDER", assortment.stock.value.toString())
				assortment.stock.dbValue = (assortment.stock - count).toString()
				assortment.isEmptyFlag = (assortment.stock <= BigDecimal.ZERO)
				if (reserve > BigDecimal.ZERO) {
					if (assortment.reserve < reserve) {
						assortment.reserve.value = BigDecimal.ZERO
					} else {
						assortment.reserve.dbValue = (assortment.reserve - reserve).toString()
					}
				}

			}
		}

		// Only non-bundle, non-service items reach this point, because the SERVICE and BUNDLE
		// branches return early.
		if (assortment.bundles.isNotEmpty()) {
			bundlesRecalc(assortment.findInRealmForBundle(realm))
		}

	}

	/**
	 * The mirror of assortmentAdd: it raises stock and reserve by the same rules with no clamping,
	 * and it still sets the empty flag from the new stock.
	 */
	fun assortmentDelete(assortment: AssortmentRealm?, count: BigDecimal, reserve: BigDecimal) {
		if (!realm.isInTransaction || assortment == null) return

		val entityType: EntityType? = assortment.id?.type?.let { EntityType.fromString(it) }

		if (entityType == null) {
			Logger.wtf(this::class.java.simpleName, "can't determine " +
					"an entityType for an assortment with " +
					"id: ${assortment.id}")
		}

		// A null entityType is handled by the else branch here too.
		when (entityType) {
			EntityType.SERVICE -> {
				return
			}
			EntityType.BUNDLE -> {
				var checkStock = 0
				assortment.components.forEach { component ->
					val assortmentComp = component.findByIndex(realm)
					if (assortmentComp == null) {
						Logger.wtf(this::class.java.simpleName,
								"can't find a component in the realm for the bundle with id ${assortment.id}")
						return@forEach
					}
					val componentType = assortmentComp.id?.type?.let { EntityType.fromString(it) }

					if (componentType == null) {
						Logger.wtf(this::class.java.simpleName, "can't determine a bundle component type")
					}

					if (componentType == EntityType.SERVICE) {
						return@forEach //skip services
					}

					// Component stock rises by quantity × count, and its reserve rises by quantity
					// × reserve.
					checkStock++
					assortmentComp.stock.dbValue = (assortmentComp.stock + (component.quantity * count)).toString()
					assortmentComp.isEmptyFlag = (assortmentComp.stock <= BigDecimal.ZERO)

					if (reserve > BigDecimal.ZERO) {
						//резерв комплектующих увеличивается на reserve*component.quantity
						assortmentComp.reserve.dbValue = (assortmentComp.reserve + (component.quantity * reserve)).toString()
					}
				}

				if (checkStock > 0) {
					assortment.stock.dbValue = (assortment.stock + count).toString()
					assortment.isEmptyFlag = (assortment.stock <= BigDecimal.ZERO)

					if (reserve > BigDecimal.ZERO) {
						assortment.reserve.dbValue = (assortment.reserve + reserve).toString()
					}
					return
				} else {
					// As when adding, a bundle with only services is set to stock 1.
					assortment.stock.dbValue = "1"
				}
				return
			}

			else -> {
				assortment.stock.dbValue = (assortment.stock + count).toString()
				assortment.isEmptyFlag = (assortment.stock <= BigDecimal.ZERO)
				if (reserve > BigDecimal.ZERO) {
					assortment.reserve.dbValue = (assortment.reserve + reserve).toString()
				}
			}
		}

		//найдем все комплекты для ассортимента
		if (assortment.bundles.isNotEmpty()) {
			// Unlike bundlesRecalc, this inline recount looks components up with findInRealm,
			// includes services, never subtracts reserve, and also writes the bundle reserve.
			val bundles = assortment.findInRealmForBundle(realm)
			bundles.forEach { bundle ->
				var stock = 0
				// This local reserve hides the method parameter for the rest of the loop.
				var reserve = 0
				// The first component found sets both minimums, so no sentinel start value is
				// needed.
				var first = true
				bundle.components.forEach { component ->
					val assortmentComp = component.findInRealm(realm)
					if (assortmentComp == null) {
						Logger.wtf(this::class.java.simpleName,
								"can't find a component in the realm for the bundle with id ${assortment.id}")
						return@forEach
					}

					// The bundle stock and reserve are the minimum over components of value /
					// quantity. The first found component sets the starting value.
					stock = if (first) {
						assortmentComp.stock.divAndConvertToInt(component.quantity)
					} else if (stock > assortmentComp.stock.divAndConvertToInt(component.quantity)) {
						assortmentComp.stock.divAndConvertToInt(component.quantity)
					} else stock

					//резерв комплекта это минимальный резерв комплектующих / количество в наборе

					reserve = if (first) {
						assortmentComp.reserve.divAndConvertToInt(component.quantity)
					} else {
						if (reserve > assortmentComp.reserve.divAndConvertToInt(component.quantity)) {
							assortmentComp.reserve.divAndConvertToInt(component.quantity)
						} else reserve
					}
					first = false
				}
				// If no component is found, stock and reserve stay 0, so the bundle is written as
				// 0 and marked empty.
				bundle.stock.dbValue = "$stock"
				bundle.isEmptyFlag = stock <= 0

				bundle.reserve.dbValue = reserve.toString()
			}
		}

	}

	/**
	 * Sets each bundle's stock to the smallest whole number of bundles that its non-service
	 * components can supply. Components that are not found are skipped.
	 */
	private fun bundlesRecalc(bundles: List<AssortmentRealm>) {
		//найдем все комплекты для ассортимента.
		//минимальный остаток в наборе это минимальное целое количество комплектующих / количество в наборе
		//for each компонент, который не считаем бесконечным

		bundles.forEach { bundle ->
			val minCount = ArrayList<BigDecimal>()
			bundle.components.forEach { component ->
				val assortmentComp = component.findByIndex(realm)
				if (assortmentComp == null) return@forEach

				// The component type comes from the id's type string. Only SERVICE components are
				// excluded from the minimum.
				val componentType = EntityType.fromString(assortmentComp.id?.type as String)
				if (componentType == EntityType.SERVICE) {
					return@forEach //skip services
				}

				// A component's bundle count is stock, minus reserve only when both
				// controlShippingStock and sellReserves are on, divided by the quantity per
				// bundle. It is rounded down to 2 decimals and then truncated by toInt. Example: stock
				// 7, reserve 2, quantity 2 gives 5/2 = 2.50, so 2 bundles.
				val count = assortmentComp.stock.value
						.subtract(
								if (settings.controlShippingStock && settings.sellReserves)
									assortmentComp.reserve.value
								else BigDecimal.ZERO)
						.divide(component.quantity?.value, 2, RoundingMode.DOWN)
						.toInt()

				// Collects one candidate count per usable component, and the smallest one limits
				// the bundle.
				minCount.add(BigDecimal(count))
			}
			// With no usable component, for example services only, the bundle gets stock 1, as in
			// the bundle branches above.
			if (minCount.isEmpty()) {
				bundle.stock.dbValue = BigDecimal.ONE.toString()
			} else {
				// Negative counts are raised to zero. For example, candidates [2, -1] give a stock
				// of 0.
				bundle.stock.dbValue = BigDecimal.ZERO.max(minCount.minOrNull()).toString()
			}

			// The flag is read back from the value just written, so a stock of 1 for services only
			// leaves the bundle not empty.
			bundle.isEmptyFlag = bundle.stock.value <= BigDecimal.ZERO
		}
	}


}
