/*
 * Pulls DigitalChequeData out of the dialog's arguments and gives it to a new
 * DigitalChequePresenter, which is scoped to the dialog's component.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque.DigitalChequeDialog
import com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque.DigitalChequePresenter
import com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque.DigitalChequeProtocol
import com.evdano.mobile.pos.di.DigitalChequeDialogFragmentScope
import com.evdano.mobile.pos.model.cheque.DigitalChequeData

import dagger.Module
import dagger.Provides

@Module
object DigitalChequeDialogFragmentModule {

    /**
     * This is unscoped, so it reads the bundle on each request. A missing "arg_contact" entry
     * throws from !!.
     */
    @Provides
    fun args(fragment: DigitalChequeDialog): DigitalChequeData {
        return fragment.requireArguments().getParcelable<DigitalChequeData>("arg_contact")!!
    }

    /**
     * Because the presenter is scoped, args is resolved only when the presenter is first built in
     * a component.
     */
    @DigitalChequeDialogFragmentScope
    @Provides
    fun presenter(args: DigitalChequeData): DigitalChequeProtocol.DigitalChequePresenter {
        return DigitalChequePresenter(
            data = args,
        )
    }
}
