/*
 * A contract for synchronously getting the list of MinPriceInfoTrackingRule entries.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.MinPriceInfoTrackingRule

interface IGetLegalInformationUC {
    fun execute(): List<MinPriceInfoTrackingRule>
}
