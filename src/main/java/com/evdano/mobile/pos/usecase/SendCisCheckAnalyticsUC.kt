/*
 * Reports the outcome of a remote marking-code check as one CisCheck analytics event. The mark's
 * status is mapped to an event state and message, and an OK mark is re-checked against a minimum
 * price. The event also records the validation channel, the configured PIOT mode and the tracking
 * type. All of this work, including the repository reads and the tracking call, runs inside the
 * injected IO dispatcher.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent.CisCheck.CisCheckPiotType
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent.CisCheck.CisCheckValidationType
import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.piot.models.PiotResult.Validated
import com.evdano.mobile.piot.models.PiotValidationType
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendCisCheckAnalyticsUC @Inject constructor(
    private val checkMarkingPriceUC: ICheckMarkingPriceUC,
    private val getMinPriceForMarkingUC: IGetMinPriceForMarkingUC,
    private val legalInformationSettingsRepository: ILegalInformationSettingsRepository,
    private val markingSettingsRepo: IMarkingSettingsRepo,
    private val analytics: IUniversalAnalytics,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : ISendCisCheckAnalyticsUC {
    override suspend fun execute(
        piotResult: PiotResult,
        key: CodeValidationKey,
    ) {
        withContext(dispatcher) {
            // A key without a tracking type is reported with the literal tracking type "unknown".
            val trackingType = key.trackingType?.apiValue ?: "unknown"

            // Every status yields a state and message pair; for each status other than OK, the
            // message is the mark's own description.
            val (state, message) = when (piotResult.mark.piotCisStatus) {
                PiotCisStatus.OK -> {
                    // Pack size and the single-sale flag are passed only for SinglePDSale keys;
                    // for other keys, pack size is null and the flag is false.
                    val minPrice = getMinPriceForMarkingUC.execute(
                        piotResult.mark.productInfo.minPrice,
                        piotResult.mark.productInfo.quantity?.toBigDecimal(),
                        (key as? CodeValidationKey.SinglePDSale)?.packSize,
                        key is CodeValidationKey.SinglePDSale
                    )

                    // Compares the key's product price with that minimum, using the min-price
                    // tracking rules from legal settings.
                    val priceCheckResult = checkMarkingPriceUC.execute(
                        key.trackingType,
                        key.productPrice,
                        minPrice,
                        legalInformationSettingsRepository.getAllMinPriceTrackingRules()
                    )

                    // A mark reported as OK is still logged as INVALID when the price check
                    // returns PriceIsLessThanMin. The message then names the minimum price, and a
                    // null minimum is shown as 0.
                    if (priceCheckResult is ICheckMarkingPriceUC.Result.PriceIsLessThanMin) {
                        UniversalAnalyticsEvent.CisCheck.CisCheckState.INVALID to makeMinPriceErrorDescription(
                            minPrice ?: BigDecimal.ZERO
                        )
                    } else {
                        UniversalAnalyticsEvent.CisCheck.CisCheckState.OK to piotResult.mark.description
                    }
                }
                PiotCisStatus.INVALID -> {
                    UniversalAnalyticsEvent.CisCheck.CisCheckState.INVALID to piotResult.mark.description
                }
                PiotCisStatus.UNKNOWN -> {
                    UniversalAnalyticsEvent.CisCheck.CisCheckState.UNKNOWN to piotResult.mark.description
                }
                PiotCisStatus.DENY_SALE -> {
                    UniversalAnalyticsEvent.CisCheck.CisCheckState.DENY_SALE to piotResult.mark.description
                }
                PiotCisStatus.EMERGENCY_MODE -> {
                    UniversalAnalyticsEvent.CisCheck.CisCheckState.EMERGENCY_MODE to piotResult.mark.description
                }
            }

            // Only Validated results carry a validation type, so any other result maps to UNKNOWN.
            // OFFLINE maps to LOCAL_MODULE and ONLINE maps to CALRERA.
            val validationType = when ((piotResult as? Validated)?.piotValidationType) {
                null -> CisCheckValidationType.UNKNOWN
                PiotValidationType.OFFLINE -> CisCheckValidationType.LOCAL_MODULE
                PiotValidationType.ONLINE -> CisCheckValidationType.CALRERA
            }

            // PiotMode NONE is reported as MS_LIB, so the event names a PIOT type in both modes.
            val piotType = when (markingSettingsRepo.piotMode) {
                PiotMode.ESP -> CisCheckPiotType.ESP
                PiotMode.NONE -> CisCheckPiotType.MS_LIB
            }

            analytics.track(
                UniversalAnalyticsEvent.CisCheck(
                    state = state,
                    validationType = validationType,
                    description = message,
                    piotType = piotType,
                    trackingType = trackingType
                )
            )
        }
    }

    /**
     * Builds the message for a price below the minimum: a fixed text followed by the price
     * formatted with priceFormat.
     */
    private fun makeMinPriceErrorDescription(minPrice: BigDecimal): String {
        return "Цена меньше минимально допустимой: ${minPrice.priceFormat()}"
    }
}
