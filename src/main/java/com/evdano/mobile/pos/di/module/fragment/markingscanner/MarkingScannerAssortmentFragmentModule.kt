/*
 * Wires the graph for MarkingScannerFragment. It puts the MarkingScanViewModel factory into the
 * ViewModel map and derives the view model's Args from the fragment's argument bundle. It adds a
 * child injector for the code scanner fragment, and the included MarkingScannerFactoryModule
 * supplies the page factory. All providers here are read after the fragment has been handed its
 * arguments, since args() calls requireArguments.
 */
package com.evdano.mobile.pos.di.module.fragment.markingscanner

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.CodeScanFragmentScope
import com.evdano.mobile.pos.di.MarkScanAssortmentFragmentScope
import com.evdano.mobile.pos.di.module.fragment.CodeScannerFragmentModule
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.pos.view.main.markingScanner.MainMarkingScannerFragmentArgs
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerFragment
import com.evdano.pos.components.trackingcodeparser.TrackingType
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(includes = [MarkingScannerFactoryModule::class])
abstract class MarkingScannerAssortmentFragmentModule {

    /**
     * The key is the MarkingScanViewModel class. Map-based ViewModel creation looks up this
     * assisted factory by that key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = MarkingScanViewModel::class)
    @MarkScanAssortmentFragmentScope
    abstract fun bindVMFactory(factory: MarkingScanViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        @Provides
        @MarkScanAssortmentFragmentScope
        fun args(fragment: MarkingScannerFragment): MarkingScanViewModel.Args {
            // The bundle is parsed through MainMarkingScannerFragmentArgs.fromBundle.
            // requireArguments throws when no bundle was set.
            val args =
                fragment.requireArguments().let { MainMarkingScannerFragmentArgs.fromBundle(it) }
            // The raw tracking type string goes through TrackingType.safeValueOf. The assortment
            // id and scanner mode are copied as they are.
            return MarkingScanViewModel.Args(
                assortmentId = args.assortmentId,
                trackingType = TrackingType.safeValueOf(args.trackingType),
                scannerMode = args.scannerMode,
            )
        }
    }

    /**
     * This is a subcomponent for the embedded CodeScannerFragment.Default with its own
     * CodeScanFragmentScope. Being a child, it inherits this module's bindings.
     */
    @ContributesAndroidInjector(modules = [CodeScannerFragmentModule::class])
    @CodeScanFragmentScope
    abstract fun contributeCodeScannerFragment(): CodeScannerFragment.Default
}
