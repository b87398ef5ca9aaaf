package com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory

import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingProtocol

/**
 * Фабрика по созданию презентеров для различных предметных областей.
 * Например
 * - Облако
 */
interface IRetailProcessingPresenterFactory {
    /**
     * The presenter type follows the subtype of retailProcessingData. An implementation may throw
     * for subtypes it does not handle.
     */
    fun create(retailProcessingData: RetailProcessingData): RetailProcessingProtocol.Presenter
}
