/*
 * Answers whether any legal-information rule has tracking type NICOTINE_CONTAINING by scanning the
 * rule list, which it fetches synchronously.
 */
package com.evdano.mobile.settings.domain

import com.evdano.pos.components.trackingcodeparser.TrackingType

import javax.inject.Inject

class IsCheckMinPriceRequiredNcp @Inject constructor(
        private val getLegalInformationUC: IGetLegalInformationUC
) : IIsCheckMinPriceRequiredNcp {

    override fun execute(): Boolean {
        // An empty rule list yields false, and duplicate rules don't change the result.
        return getLegalInformationUC.execute()
                .map { it.trackingType }
                .contains(TrackingType.NICOTINE_CONTAINING)
    }
}
