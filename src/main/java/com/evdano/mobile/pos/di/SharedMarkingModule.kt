/*
 * Binds each marking-related use case interface to its concrete class, so Dagger injects the
 * implementation wherever the interface is requested. Every method here is an abstract @Binds, so
 * Dagger constructs the concrete class itself, and each class needs an injectable constructor or a
 * provider elsewhere in the graph. No scope is set here, so instance lifetime follows whatever
 * scope the implementation classes declare.
 */
package com.evdano.mobile.pos.di

import com.evdano.mobile.pos.usecase.CheckMarkingPriceUC
import com.evdano.mobile.pos.usecase.GetMinPriceForMarkingUC
import com.evdano.mobile.pos.usecase.ICheckMarkingPriceUC
import com.evdano.mobile.pos.usecase.IGetMinPriceForMarkingUC
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.usecase.IIsEmergencyModeEnabledAndAvailableUC
import com.evdano.mobile.pos.usecase.IIsKktResultAcceptableUC
import com.evdano.mobile.pos.usecase.IIsMarkingCodeAcceptableUC
import com.evdano.mobile.pos.usecase.IIsPiotResultAcceptableUC
import com.evdano.mobile.pos.usecase.ISendCisCheckAnalyticsUC
import com.evdano.mobile.pos.usecase.IsChesniiValidationRequiredUC
import com.evdano.mobile.pos.usecase.IsEmergencyModeEnabledAndAvailableUC
import com.evdano.mobile.pos.usecase.IsKktResultAcceptableUC
import com.evdano.mobile.pos.usecase.IsMarkingCodeAcceptableUC
import com.evdano.mobile.pos.usecase.IsPiotResultAcceptableUC
import com.evdano.mobile.pos.usecase.SendCisCheckAnalyticsUC
import dagger.Binds
import dagger.Module

/**
 * Internal, so only code in the same Kotlin module can include it.
 */
@Module
internal interface SharedMarkingModule {
    /**
     * Swapping an implementation means changing only the parameter type; injection sites keep the
     * interface.
     */
    @Binds
    fun checkMarkingPrice(uc: CheckMarkingPriceUC): ICheckMarkingPriceUC

    @Binds
    fun getMinPriceForMarking(uc: GetMinPriceForMarkingUC): IGetMinPriceForMarkingUC

    @Binds
    fun isKktResultAcceptableUC(uc: IsKktResultAcceptableUC): IIsKktResultAcceptableUC

    @Binds
    fun isPiotResultAcceptableUC(uc: IsPiotResultAcceptableUC): IIsPiotResultAcceptableUC

    @Binds
    fun isChesniiValidationRequired(useCase: IsChesniiValidationRequiredUC): IIsChesniiValidationRequiredUC

    @Binds
    fun isEmergencyModeEnabledAndAvailableUC(uc: IsEmergencyModeEnabledAndAvailableUC): IIsEmergencyModeEnabledAndAvailableUC

    @Binds
    fun isMarkingCodeAcceptable(uc: IsMarkingCodeAcceptableUC): IIsMarkingCodeAcceptableUC

    @Binds
    fun sendCisCheckAnalyticsUC(uc: SendCisCheckAnalyticsUC): ISendCisCheckAnalyticsUC
}
