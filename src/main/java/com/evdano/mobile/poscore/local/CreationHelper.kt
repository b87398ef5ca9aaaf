/*
 * Builds fresh domain objects for the point-of-sale core: local ids, blank operations, sale
 * positions and a sales return. Nested objects group the factories, and none of them keeps state
 * of its own. The three blank operations share the same literal "00001", an empty string and an
 * all-zero ComplexSum. SalesReturn.create copies the positions chosen by index out of a demand,
 * overwrites their quantity, discount and tracking codes, and wraps them with the caller's totals
 * in a DemandRefund.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.UniversalOperationPosition
import com.evdano.mobile.domain.toDomain
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import io.realm.RealmList

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.UUID

import kotlin.jvm.JvmStatic

/**
 * The class has no members of its own, so callers use the nested objects directly.
 */
class CreationHelper {

    /**
     * Ids made here for the same entity type differ only in their random UUID part.
     */
    object Id {
        /** A new local id: no server id yet, a random sync id and the entity type's name. */
        fun randomId(entityType: EntityType): com.evdano.mobile.poscore.model.BaseId =
            com.evdano.mobile.poscore.model.BaseId("", UUID.randomUUID().toString(), entityType.toString())
    }

    object CurrentOperation {
        /**
         * Kotlin callers may omit positions, which then defaults to an empty list, but Java
         * callers must pass both arguments because there is no JvmOverloads.
         */
        @JvmStatic
        fun emptyDemandOperation(isPayerVat: Boolean, positions: List<Position> = emptyList()): Operation.Demand =
                Operation.Demand(
                        null, null, null, null,
                        "00001",
                        null,
                        "",
                        ComplexSum(
                                BigDecimal.ZERO,
                                BigDecimal.ZERO,
                                BigDecimal.ZERO,
                                BigDecimal.ZERO),
                        null,
                        positions,
                        isPayerVat = isPayerVat)

        /**
         * The vat value comes from the caller, taxSystem is left null, and no positions are
         * passed.
         */
        @JvmStatic
        fun emptyAdvanceOperation(vat: BigDecimal): Operation.Advance =
            Operation.Advance(
                null, null, null, null,
                "00001",
                null,
                "",
                ComplexSum(
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO),
                null,
                vat = vat,
                taxSystem = null)

        /**
         * Takes no arguments, so only the shared blank fields are set.
         */
        @JvmStatic
        fun emptyDebtRepaymentOperation(): Operation.DebtRepayment =
            Operation.DebtRepayment(
                null, null, null, null,
                "00001",
                null,
                "",
                ComplexSum(
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO),
                null)
    }

    /**
     * The object and its create method are both deprecated, so every use compiles with a warning
     * that points to CreatePositionUC.
     */
    @Deprecated(message = "use CreatePositionUC")
    object OperationPosition {

        @Deprecated(message = "use CreatePositionUC")
        @JvmStatic
        fun create(count: BigDecimal, manualPrice: BigDecimal?, discount: BigDecimal, assortment: Assortment, priceType: String): Position {
            val short = AssortmentShort(assortment)
            // A non-null manualPrice overrides the assortment's price for priceType; for example,
            // a manualPrice of 50 gives 50 whatever the list price is.
            val resultPrice = (manualPrice ?: assortment.getPrice(priceType))
            // Only the upper bound is enforced: 150 becomes 100, while values of 100 or less pass
            // through unchanged.
            val resultDiscount = if (discount > BigDecimal(100)) BigDecimal(100) else discount

            // The third, sixth and eighth arguments start at zero, and a new empty RealmList goes
            // last. A null assortment VAT becomes zero; any other value is converted with
            // BigDecimal.
            return Position(
                    short,
                    count,
                    BigDecimal.ZERO,
                    resultPrice,
                    resultDiscount,
                    BigDecimal.ZERO,
                    if (assortment.vat == null) BigDecimal.ZERO else BigDecimal(assortment.vat),
                    BigDecimal.ZERO,
                    RealmList()
            ).apply {
                // The position ends up holding both the short form and the full assortment.
                product = assortment
                // A trackable position gets an empty list to fill, while any other position keeps
                // null, so callers must check for null before adding codes.
                trackingCodes = if (isTrackable()) RealmList() else null
            }
        }

    }

    object SalesReturn {

        /**
         * Each key in changes and in returnTrackingCodes is a position index written as a decimal
         * string; a non-numeric key throws NumberFormatException.
         */
        @JvmStatic
        fun create(id: BaseId, moment: Date, demand: Demand?, name: String, changes: Map<String, List<BigDecimal>>,
                   returnTrackingCodes: Map<String, List<FullTrackingCode>>,
                   comment: String?, cardPaymentInfo: CardPaymentInfo?, cashier: Cashier, shift: Shift, environment: Environment,
                   totalSum: ComplexSum, demandPrepaymentCash: BigDecimal, demandPrepaymentNoCash: BigDecimal, demandPrepaymentQr: BigDecimal, demandLocalIndex: String?): DemandRefund {

            // Only positions named in changes reach the refund, and they are added in the map's
            // iteration order.
            val positions = ArrayList<UniversalOperationPosition>()

            changes.forEach { (key, value) ->
                val pos = demand?.positions?.get(key.toInt())?.apply {
                    // value[1] is the returned quantity and value[0] the discount, so a list
                    // shorter than two elements throws; for example, "2" mapped to [0, 3] sets
                    // quantity 3 and discount 0.
                    this.quantity = value[1]
                    this.discount = value[0]
                }?.also { uop ->
                    uop.trackingCodes?.run {
                        // Earlier codes are dropped so that the position carries only the codes
                        // listed for this key.
                        clear()
                        // A missing key leaves the list empty rather than null.
                        addAll(returnTrackingCodes[key]?.map { it.toDomain() } ?: emptyList())
                        // The raw codes are stored as a separate list, or null if the key is
                        // missing; this only runs when trackingCodes is non-null, because it sits
                        // inside run.
                        uop.fullTrackingCodes = returnTrackingCodes[key]?.toMutableList()
                    }
                }
                // Entries whose position could not be resolved are dropped without any error.
                pos?.let { positions.add(it) }
            }

            // The index is derived from id, and the counterparty, demand id and QR payment info
            // are null when there is no demand. totalSum comes from the caller and is not
            // recomputed from positions.
            return DemandRefund(
                    id = id,
                    index = id.generateIndex(),
                    moment = moment,
                    name = name,
                    desctiption = comment,
                    positions = positions,
                    counterpartyId = demand?.counterpartyId,
                    demandId = demand?.id,
                    demandLocalIndex = demandLocalIndex,
                    demandPrepaymentCash = demandPrepaymentCash,
                    demandPrepaymentNoCash = demandPrepaymentNoCash,
                    demandPrepaymentQr = demandPrepaymentQr,
                    cardPaymentInfo = cardPaymentInfo,
                    qrPaymentInfo = demand?.qrPaymentInfo,
                    cashierName = cashier.name,
                    shift = shift,
                    totalSum = totalSum,
                    environment = environment)
        }

    }
}
