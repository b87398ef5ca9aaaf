/*
 * Lets the marking scanner activity inject its scanner fragment through a child subcomponent. The
 * fragment gets the assortment module's bindings plus anything the activity graph provides.
 */
package com.evdano.mobile.pos.di.module.activity

import com.evdano.mobile.pos.di.MarkScanAssortmentFragmentScope
import com.evdano.mobile.pos.di.module.fragment.markingscanner.MarkingScannerAssortmentFragmentModule
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MarkingScannerActivityModule {

    @MarkScanAssortmentFragmentScope
    @ContributesAndroidInjector(modules = [MarkingScannerAssortmentFragmentModule::class])
    abstract fun contributeMarkingAssortmentScanFragment(): MarkingScannerFragment
}
