/*
 * Decides whether a product may be sold with marking by running checks in a fixed order. Each
 * check returns a result to stop at or null to continue, and the first non-null result wins. If
 * every check passes, the answer is AVAILABLE. Unmarked products and order or sales-return scanner
 * modes are allowed before any settings, FFD, payment or validation use case is consulted.
 */
package com.evdano.mobile.pos.usecase.marking

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.utils.isTypeTrackable
import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUC
import com.evdano.mobile.piot.uc.IsPiotValidationNotRequiredOrReady
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalValidationNotRequiredOrReadyUC
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.ICheckChestnyFfdVersionRequirementsUC
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject

/**
 * Marking sell prohibition reasons ordered by priority
 * The first prohibition reason found is taken as the state of discovery
 */
class MarkingSellProhibitedUC @Inject constructor(
    private val ffd11SellProhibitedUC: ICheckChestnyFfdVersionRequirementsUC,
    private val isChestnyLocalValidationNotRequiredOrReadyUC: IIsChestnyLocalValidationNotRequiredOrReadyUC,
    private val isMarkingPaymentMadeOrNotRequired: IIsMarkingPaymentMadeOrNotRequiredUC,
    private val markingSettings: IMarkingSettingsRepo,
    private val isPiotValidationNotRequiredOrReady: IsPiotValidationNotRequiredOrReady
) : IMarkingSellProhibitedUC {

    override suspend fun execute(
        product: Assortment?,
        mode: MarkingScannerMode?
    ): MarkingAvailability {
        // The order sets which reason is reported. An unmarked product is AVAILABLE even when
        // marking is disabled. A marked product with an unknown FFD and no payment gets
        // PROHIBITED_UNKNOWN_FFD, because the FFD check runs before the payment check.
        return getAvailabilityByProduct(product) ?: getAvailabilityByMode(mode)
        ?: getAvailabilityByMarkingMode() ?: getAvailabilityByFFD(product)
        ?: getAvailabilityByPayment() ?: getAvailabilityByPiotAidl(product)
        ?: getAvailabilityByChestnyLocal(product)
        ?: MarkingAvailability.AVAILABLE
    }

    /**
     * Non-trackable products end the chain as AVAILABLE. Trackable ones give null here, so the
     * later checks run.
     */
    private fun getAvailabilityByProduct(product: Assortment?): MarkingAvailability? {
        return if (isNotMarked(product)) MarkingAvailability.AVAILABLE else null
    }

    /**
     * A null mode, or any other mode, falls through to the remaining checks.
     */
    private fun getAvailabilityByMode(mode: MarkingScannerMode?): MarkingAvailability? {
        return when (mode) {
            MarkingScannerMode.ORDER -> MarkingAvailability.AVAILABLE
            MarkingScannerMode.SALES_RETURN_ADD_CODE -> MarkingAvailability.AVAILABLE
            MarkingScannerMode.SALES_RETURN_REMOVE_CODE -> MarkingAvailability.AVAILABLE
            else -> null
        }
    }

    private fun getAvailabilityByMarkingMode(): MarkingAvailability? {
        return if (!markingSettings.isMarkingEnabled) {
            MarkingAvailability.MARKING_NOT_ENABLED
        } else {
            null
        }
    }

    private suspend fun getAvailabilityByFFD(product: Assortment?): MarkingAvailability? {
        // A null product or tracking type passes a null type to the FFD use case, and onTap
        // defaults to false.
        val type = product?.trackingType?.let { TrackingType.safeValueOf(it) }
        return when (ffd11SellProhibitedUC.execute(type, product?.onTap ?: false)) {
            ICheckChestnyFfdVersionRequirementsUC.Result.NOT_FFD_1_2 -> MarkingAvailability.PROHIBITED_NOT_FFD12
            ICheckChestnyFfdVersionRequirementsUC.Result.UNKNOWN -> MarkingAvailability.PROHIBITED_UNKNOWN_FFD
            // The when covers every Result value. A new Result value therefore needs a branch
            // here.
            ICheckChestnyFfdVersionRequirementsUC.Result.FFD_1_2_OR_NOT_REQUIRED -> null
        }
    }

    private suspend fun getAvailabilityByPayment(): MarkingAvailability? {
        // A false result from the payment use case blocks the sale.
        return if (!isMarkingPaymentMadeOrNotRequired.execute()) MarkingAvailability.PROHIBITED_NOT_PAID else null
    }

    private suspend fun getAvailabilityByPiotAidl(product: Assortment?): MarkingAvailability? {
        // Unlike the FFD check, a missing tracking type is passed on as UNKNOWN rather than null.
        val type = TrackingType.safeValueOf(product?.trackingType.orEmpty())
        val isOnTap = product?.onTap ?: false

        return if (!isPiotValidationNotRequiredOrReady.execute(type, isOnTap)) MarkingAvailability.PIOT_ESP_AIDL_ERROR else null
    }

    private suspend fun getAvailabilityByChestnyLocal(product: Assortment?): MarkingAvailability? {
        // The type is built the same way as in the PIOT check, so both use cases receive the same
        // type and onTap flag.
        val type = TrackingType.safeValueOf(product?.trackingType.orEmpty())
        val isOnTap = product?.onTap ?: false

        return if (!isChestnyLocalValidationNotRequiredOrReadyUC.execute(
                type,
                isOnTap
            )
        ) MarkingAvailability.PROHIBITED_CHESTNY_NOT_INITIALIZED else null
    }

    /**
     * A product counts as marked only if its tracking type is trackable.
     */
    private fun isNotMarked(
        assortment: Assortment?
    ) = !isTypeTrackable(assortment?.trackingType)
}
