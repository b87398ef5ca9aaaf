/*
 * Builds the marking sell-prohibited check by delegating the whole IMarkingSellProhibitedUC
 * interface to a MarkingSellProhibitedUC. Four dependencies pass through unchanged. The fifth is
 * wrapped in an adapter so that an ICheckFfdVersionUC can stand where
 * ICheckChestnyFfdVersionRequirementsUC is expected.
 */
package com.evdano.mobile.pos.usecase.marking

import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUC
import com.evdano.mobile.piot.uc.IsPiotValidationNotRequiredOrReady
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalValidationNotRequiredOrReadyUC
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.ICheckChestnyFfdVersionRequirementsUC
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.ICheckFfdVersionUC
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject

/**
 * The checks of MarkingSellProhibitedUC in the same order, with the FFD version read through ICheckFfdVersionUC.
 */
class MarkingSellProhibitedUC2 @Inject constructor(
    ffd11SellProhibitedUC: ICheckFfdVersionUC,
    isChestnyLocalValidationNotRequiredOrReadyUC: IIsChestnyLocalValidationNotRequiredOrReadyUC,
    isMarkingPaymentMadeOrNotRequiredUC: IIsMarkingPaymentMadeOrNotRequiredUC,
    markingSettings: IMarkingSettingsRepo,
    isPiotValidationNotRequiredOrReady: IsPiotValidationNotRequiredOrReady
) : IMarkingSellProhibitedUC by MarkingSellProhibitedUC(
    object : ICheckChestnyFfdVersionRequirementsUC {
        /**
         * Converts the result by constant name. valueOf throws IllegalArgumentException if
         * ICheckFfdVersionUC returns a constant whose name
         * ICheckChestnyFfdVersionRequirementsUC.Result lacks.
         */
        override suspend fun execute(trackingType: TrackingType?, onTap: Boolean) =
            ICheckChestnyFfdVersionRequirementsUC.Result.valueOf(ffd11SellProhibitedUC.execute(trackingType, onTap).name)
    },
    isChestnyLocalValidationNotRequiredOrReadyUC,
    isMarkingPaymentMadeOrNotRequiredUC,
    markingSettings,
    isPiotValidationNotRequiredOrReady
)
