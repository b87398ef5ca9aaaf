package com.evdano.mobile.cart.uc

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import javax.inject.Inject

/**
 * Используется ли онлайн-касса. Возвращает true,
 *  если касса онлайн или у организации фискальный тип CLOUD
 */
class IsKktOnlineConnectionUC @Inject constructor(
    private val kkmPrefHelper: IKkmPrefHelper,
    private val fiscalSettingsRepo: IFiscalSettingsRepo
) : IIsKktOnlineConnectionUC {
    /**
     * The device flag is checked first; because || short-circuits, getFiscalType is called only
     * when that flag is false.
     */
    override fun execute(): Boolean =
        kkmPrefHelper.isKktOnlineConnection || fiscalSettingsRepo.fiscalType == FiscalType.CLOUD
}
