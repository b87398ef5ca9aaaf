/*
 * Contributes a dagger-android subcomponent for SaleFragment, scoped with @SaleFragmentScope and
 * with SaleFragmentModule installed, so its scoped bindings exist once per SaleFragment instance.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.pos.di.SaleFragmentScope
import com.evdano.mobile.pos.di.module.fragment.sale.SaleFragmentModule
import com.evdano.mobile.pos.view.main.sale.SaleFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("unused")
@Module
abstract class MainSaleFragmentModule {

    @SaleFragmentScope
    @ContributesAndroidInjector(modules = [SaleFragmentModule::class])
    abstract fun contributeSaleFragment2(): SaleFragment
}
