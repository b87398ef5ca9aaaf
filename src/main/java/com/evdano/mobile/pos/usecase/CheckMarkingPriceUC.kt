/*
 * Checks a price against a minimum only when the minimum is known and some rule names the given
 * tracking type. execute returns Ok at once for a null minPrice. Otherwise it compares against the
 * first rule whose trackingType matches. A shortfall is written to IWriteLogUC, reported through
 * Logger.wtfWithCrashlytics with a PriceIsLessThanMinException, and returned as
 * PriceIsLessThanMin.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal
import javax.inject.Inject

class CheckMarkingPriceUC @Inject constructor(
    private val writeLogUC: IWriteLogUC,
) : ICheckMarkingPriceUC {
    override fun execute(
        trackingType: TrackingType?,
        price: BigDecimal,
        minPrice: BigDecimal?,
        minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>
    ): ICheckMarkingPriceUC.Result {
        if (minPrice == null) {
            return ICheckMarkingPriceUC.Result.Ok
        }

        minPriceInfoTrackingRules.forEach { minPriceInfoTrackingRule ->
            if (minPriceInfoTrackingRule.trackingType != trackingType) {
                return@forEach
            }

            // BigDecimal >= goes through compareTo, so scale is ignored: 150.00 against a minimum
            // of 150 passes, while 149.99 returns PriceIsLessThanMin(150).
            return if (price >= minPrice) ICheckMarkingPriceUC.Result.Ok
            else {
                logPriceIsLessThanMin(trackingType, minPrice)
                ICheckMarkingPriceUC.Result.PriceIsLessThanMin(minPrice)
            }
        }

        // Reached when no rule matches the type or the list is empty, so the price is not checked.
        return ICheckMarkingPriceUC.Result.Ok
    }

    private fun logPriceIsLessThanMin(
        trackingType: TrackingType?,
        minPrice: BigDecimal
    ) {
        val message = "$TAG $trackingType PriceIsLessThanMin $minPrice"
        writeLogUC.execute(logLevel = LogLevel.INFO, message = message)
        Logger.wtfWithCrashlytics(
            tag = TAG,
            message = message,
            exception = PriceIsLessThanMinException(message),
        )
    }

    companion object {
        private const val TAG = "CheckMarkingPriceUC"
    }

    internal class PriceIsLessThanMinException(
        message: String,
    ) : Exception(message)
}
