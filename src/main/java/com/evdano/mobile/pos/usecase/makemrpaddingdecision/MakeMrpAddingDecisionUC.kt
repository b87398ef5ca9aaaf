/*
 * Decides how a scanned MRP string turns into an add-to-cheque decision. It reads the tobacco MRP
 * control type from settings, decodes the string and checks the decoded value against EMC data for
 * the given moment. It then passes the result to one of three strategy use cases, picked by that
 * control type. Settings are read first because the handling of a decode failure also depends on
 * the control type.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision

import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.model.domain.MrpAddingException
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.emc.IValidateMrpByEmcUC
import com.evdano.mobile.pos.usecase.parser.IDecodeMrpUC
import kotlinx.coroutines.rx2.await
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class MakeMrpAddingDecisionUC @Inject constructor(
        private val decodeMrp: IDecodeMrpUC,
        private val validateMrpByEmcUC: IValidateMrpByEmcUC,
        private val settingsRepository: ISettingsRepository,
        private val banSellIfMrpDoesNotMatchPrice: IBanSellIfMrpDoesNotMatchPriceUC,
        private val sellWithMrpPriceDecision: ISellWithMrpPriceDecisionUC,
        private val sellIgnoringMrp: ISellIgnoringMrpUC
) : IMakeMrpAddingDecisionUC {

    override suspend fun execute(mrpString: String,
                                 moment: Date,
                                 positionsInCheque: List<Position>,
                                 assortmentIndex: String,
                                 assortmentPrice: BigDecimal
                                 ): MrpAddingDecision {
        // Only the first settings emission is used, and await suspends until it arrives;
        // firstOrError makes the call fail if the stream completes without emitting.
        val controlType: Settings.TobaccoMrpControlType = settingsRepository.observeDbSettings()
                .firstOrError()
                .await()
                .tobaccoMrpControlType

        val decodedMrp = try {
            decodeMrp.execute(mrpString)
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here. Under MRC_PRICE or SAME_PRICE an
            // undecodable string stops the add, while USER_PRICE still adds the item at the
            // default price and carries the error along as a warning.
            return when (controlType) {
                Settings.TobaccoMrpControlType.MRC_PRICE,
                Settings.TobaccoMrpControlType.SAME_PRICE -> throw MrpAddingException.MrpStringIsInvalidException()
                Settings.TobaccoMrpControlType.USER_PRICE -> MrpAddingDecision.AddWithDefaultPrice(
                        MrpAddingException.MrpStringIsInvalidException()
                )
            }
        }

        // Only NoEmcInfo is caught, and missing EMC data then counts as valid, so other failures
        // of the EMC check propagate to the caller.
        val mrpValidByEmc: Boolean = try {
            validateMrpByEmcUC.execute(moment, decodedMrp)
        } catch (e: IValidateMrpByEmcUC.NoEmcInfo) {
            // without EMC data the MRP is treated as valid
            true
        }

        // The when has no else branch, so adding a control type to the enum breaks compilation
        // until it is routed here.
        return when (controlType) {
            Settings.TobaccoMrpControlType.SAME_PRICE -> banSellIfMrpDoesNotMatchPrice.execute(
                    decodedMrp,
                    mrpValidByEmc,
                    assortmentPrice
            )
            Settings.TobaccoMrpControlType.MRC_PRICE -> sellWithMrpPriceDecision.execute(
                    decodedMrp,
                    mrpValidByEmc,
                    positionsInCheque,
                    assortmentIndex
            )
            Settings.TobaccoMrpControlType.USER_PRICE -> sellIgnoringMrp.execute(
                    decodedMrp,
                    mrpValidByEmc,
                    positionsInCheque,
                    assortmentIndex,
                    assortmentPrice
            )
        }
    }

}
