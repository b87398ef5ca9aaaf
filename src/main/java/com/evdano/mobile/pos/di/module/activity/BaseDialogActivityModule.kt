/*
 * Nested under the base dialog activity's subcomponent, gives the digital cheque dialog its own
 * child injector, scope and module, so the dialog can also reach the activity's bindings.
 */
package com.evdano.mobile.pos.di.module.activity

import com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque.DigitalChequeDialog
import com.evdano.mobile.pos.di.DigitalChequeDialogFragmentScope
import com.evdano.mobile.pos.di.module.fragment.DigitalChequeDialogFragmentModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BaseDialogActivityModule {

    @DigitalChequeDialogFragmentScope
    @ContributesAndroidInjector(modules = [DigitalChequeDialogFragmentModule::class])
    fun contributeDigitalChequeDialogFragment(): DigitalChequeDialog
}
