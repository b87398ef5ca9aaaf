/*
 * Dagger module mapping five concrete presenters onto the protocol interfaces their fragments
 * request, each scoped with FragmentScope so one presenter is shared inside a single fragment
 * component.
 */
package com.evdano.mobile.pos.di

import com.evdano.mobile.pos.view.discount.DiscountChangePresenter
import com.evdano.mobile.pos.view.discount.DiscountChangeProtocol
import com.evdano.mobile.pos.view.settings.correctioncheque.CorrectionChequePresenter
import com.evdano.mobile.pos.view.settings.correctioncheque.CorrectionChequeProtocol
import com.evdano.mobile.pos.view.shift.ShiftFragmentProtocol
import com.evdano.mobile.pos.view.shift.ShiftPresenter
import com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing.ShiftClosingPresenter
import com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing.ShiftClosingProtocol
import com.evdano.mobile.pos.view.shift.shiftswitch.shiftopening.ShiftOpeningPresenter
import com.evdano.mobile.pos.view.shift.shiftswitch.shiftopening.ShiftOpeningProtocol

import dagger.Binds
import dagger.Module

@Module
interface BindPresenters {

    /**
     * Binds only aliases the interface to ShiftPresenter, whose own binding does the construction;
     * the scope annotation means this module compiles only in a component carrying FragmentScope.
     */
    @FragmentScope
    @Binds
    fun bindShiftPresenter3(shiftPresenter: ShiftPresenter): ShiftFragmentProtocol.ShiftPresenterInterface

    @FragmentScope
    @Binds
    fun bindShiftOpeningPresenter(shiftOpeningPresenter: ShiftOpeningPresenter): ShiftOpeningProtocol.ShifOpeningPresenter

    @FragmentScope
    @Binds
    fun bindShiftClosingPresenter(shiftClosingPresenter: ShiftClosingPresenter): ShiftClosingProtocol.ShiftClosingPresenter

    @FragmentScope
    @Binds
    fun bindDiscountChangePresenter(discountChangePresenter: DiscountChangePresenter): DiscountChangeProtocol.DiscountChangePresenter

    /**
     * Requests for the interface and for CorrectionChequePresenter itself are separate keys, so
     * this scoped binding caches only the interface key.
     */
    @FragmentScope
    @Binds
    fun bindCorrectionChequePresenter(correctionChequePresenter: CorrectionChequePresenter): CorrectionChequeProtocol.CorrectionChequePresenter

}
