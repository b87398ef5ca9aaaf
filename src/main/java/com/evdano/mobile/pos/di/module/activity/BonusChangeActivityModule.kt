/*
 * Dagger module that generates a subcomponent injector for BonusChangeFragment, using
 * BonusChangeFragmentModule's bindings under BonusChangeFragmentScope.
 */
package com.evdano.mobile.pos.di.module.activity

import com.evdano.mobile.pos.di.BonusChangeFragmentScope
import com.evdano.mobile.pos.di.module.fragment.BonusChangeFragmentModule
import com.evdano.mobile.pos.view.bonus.BonusChangeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BonusChangeActivityModule {

    @ContributesAndroidInjector(
            modules = [BonusChangeFragmentModule::class]
    )
    /**
     * Scoped bindings in the fragment module are created once per generated fragment subcomponent.
     */
    @BonusChangeFragmentScope
    fun contributeBonusChangeFragment(): BonusChangeFragment

}
