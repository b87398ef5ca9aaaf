/*
 * Decides whether a marked item may be sold at a given price, running on the injected default
 * dispatcher. Remote validation modes ALL and ALL_CHECKED return true before any lookup. Otherwise
 * a minimum price is derived from the marking and pack data, and then checked against the stored
 * min-price tracking rules together with the tracking type and price.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsCodeSellableByPriceUC @Inject constructor(
    private val legalInformationSettingsRepository: ILegalInformationSettingsRepository,
    private val checkMarkingPriceUC: ICheckMarkingPriceUC,
    private val getMinPriceUC: IGetMinPriceForMarkingUC,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : IIsCodeSellableByPriceUC {

    override suspend fun execute(
        remoteValidationMode: Settings.RemoteCodeValidationMode,
        trackingType: TrackingType,
        price: BigDecimal,
        minPriceFromMarkingCents: BigDecimal?,
        partialDisposable: Boolean,
        quantityInPackFromMarking: BigDecimal?,
        quantityInPackFromProduct: BigDecimal?
    ) = withContext(dispatcher) {
        // In these two modes the price is never compared, so neither the rules repository nor the
        // min-price use case is called.
        if (remoteValidationMode == Settings.RemoteCodeValidationMode.ALL || remoteValidationMode == Settings.RemoteCodeValidationMode.ALL_CHECKED) {
            return@withContext true
        }

        // The marking's minimum, given in cents, is combined with the pack quantities from the
        // marking and from the product and with the partial-disposal flag, so a per-pack price can
        // differ from the raw marking value.
        val minPrice = getMinPriceUC.execute(
            minPriceFromMarkingCents,
            quantityInPackFromMarking,
            quantityInPackFromProduct,
            partialDisposable
        )

        val rules = legalInformationSettingsRepository.getAllMinPriceTrackingRules()
        val checkResult = checkMarkingPriceUC.execute(trackingType, price,
            minPrice,
            rules)

        // Any result other than Ok counts as not sellable.
        return@withContext checkResult == ICheckMarkingPriceUC.Result.Ok
    }
}
