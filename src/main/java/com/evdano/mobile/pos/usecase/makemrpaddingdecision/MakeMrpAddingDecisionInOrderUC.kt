/*
 * Decides how a marked item enters an order: it reads the tobacco MRP control setting, decodes the
 * marking, checks it against EMC at the given moment, and then either returns a decision carrying
 * a warning exception or throws, depending on the control type.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.model.domain.MrpAddingException
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.emc.IValidateMrpByEmcUC
import com.evdano.mobile.pos.usecase.parser.IDecodeMrpUC

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

/**
 * Решение о добавлении товара с маркировкой [mrpString] в заказ в зависимости от настройки контроля МРЦ.
 */
class MakeMrpAddingDecisionInOrderUC @Inject constructor(
        private val decodeMrpUc: IDecodeMrpUC,
        private val validateMrpByEmcUc: IValidateMrpByEmcUC,
        private val settingsRepository: ISettingsRepository
) : IMakeMrpAddingDecisionInOrderUC {

    override suspend fun execute(mrpString: String, moment: Date, price: BigDecimal): MrpAddingDecision {
        // Suspends until the Rx stream emits its first settings value; if the stream completes
        // empty, firstOrError fails here.
        val settings = settingsRepository.observeDbSettings().firstOrError().await()
        val mrpControlType = settings.tobaccoMrpControlType

        // Decode failures never escape at this point: an IllegalArgumentException becomes
        // MrpStringIsInvalidException, any other exception is kept as is, and both stay inside the
        // failed Result.
        val decodedMrp = runCatching {
            decodeMrpUc.execute(mrpString)
        }.recoverCatching {
            when (it) {
                is IllegalArgumentException -> throw MrpAddingException.MrpStringIsInvalidException()
                else -> throw it
            }
        }

        // A failed decode counts as not valid by EMC, while NoEmcInfo counts as valid, so missing
        // EMC data never blocks the item; other validation errors propagate.
        val mrpValidByEmc = try {
            decodedMrp.getOrNull()?.let { validateMrpByEmcUc.execute(moment, it) } ?: false
        } catch (notSupported: IValidateMrpByEmcUC.NoEmcInfo) {
            true
        }

        return when (mrpControlType) {
            Settings.TobaccoMrpControlType.USER_PRICE,
            Settings.TobaccoMrpControlType.MRC_PRICE -> {
                // These modes never throw: the first failing check, in the order string, EMC,
                // price, is attached to the decision, and any decode failure is reported as
                // MrpStringIsInvalidException.
                val exception = when {
                    decodedMrp.isFailure -> MrpAddingException.MrpStringIsInvalidException()
                    !mrpValidByEmc -> MrpAddingException.MrpNotValidByEmcException()
                    price.compareTo(decodedMrp.getOrThrow()) != 0 ->
                        MrpAddingException.MrpDoesNotMatchPriceException(decodedMrp.getOrThrow())
                    else -> null
                }
                MrpAddingDecision.AddWithDefaultPrice(exception)
            }
            // Decode failures and price mismatches are thrown, but an EMC failure with matching
            // prices is only attached; e.g. price 150.00 against MRP 150 compares equal, while
            // price 140 throws MrpDoesNotMatchPriceException(150).
            Settings.TobaccoMrpControlType.SAME_PRICE -> {
                val exception = when {
                    decodedMrp.isFailure -> throw decodedMrp.exceptionOrNull()!!
                    price.compareTo(decodedMrp.getOrThrow()) == 0 && !mrpValidByEmc ->
                        MrpAddingException.MrpNotValidByEmcException()
                    price.compareTo(decodedMrp.getOrThrow()) != 0 ->
                        throw MrpAddingException.MrpDoesNotMatchPriceException(decodedMrp.getOrNull()!!)
                    else -> null
                }
                MrpAddingDecision.AddWithDefaultPrice(exception)
            }
        }
    }
}
