/*
 * Wires the graph for MainMarkingScannerFragment. It registers the MarkingScanViewModel factory in
 * the ViewModel map and builds the view model's Args from the fragment's navigation arguments. It
 * also adds a child injector for the embedded code scanner fragment, and takes the page factory
 * from MainMarkingScannerFactoryModule. Args can only be provided after the fragment has an
 * arguments bundle, because they are read through requireArguments.
 */
package com.evdano.mobile.pos.di.module.fragment.mainmarkingscanner

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.CodeScanFragmentScope
import com.evdano.mobile.pos.di.MarkScanAssortmentFragmentScope
import com.evdano.mobile.pos.di.module.fragment.CodeScannerFragmentModule
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.pos.view.main.markingScanner.MainMarkingScannerFragment
import com.evdano.mobile.pos.view.main.markingScanner.MainMarkingScannerFragmentArgs
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel
import com.evdano.pos.components.trackingcodeparser.TrackingType
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(includes = [MainMarkingScannerFactoryModule::class])
abstract class MainMarkingScannerFragmentModule {

    /**
     * This adds the assisted factory to the multibound map under the MarkingScanViewModel class
     * key. That lets a map-based ViewModel provider find it when this view model is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = MarkingScanViewModel::class)
    @MarkScanAssortmentFragmentScope
    abstract fun bindVMFactory(factory: MarkingScanViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        @Provides
        @MarkScanAssortmentFragmentScope
        fun args(fragment: MainMarkingScannerFragment): MarkingScanViewModel.Args {
            // requireArguments throws if the fragment was created without a bundle. fromBundle
            // then reads the typed navigation arguments.
            val args = fragment.requireArguments().let { MainMarkingScannerFragmentArgs.fromBundle(it) }
            // assortmentId and scannerMode pass through unchanged. The raw trackingType is turned
            // into a TrackingType by safeValueOf.
            return MarkingScanViewModel.Args(
                assortmentId = args.assortmentId,
                trackingType = TrackingType.safeValueOf(args.trackingType),
                scannerMode = args.scannerMode,
            )
        }
    }

    /**
     * This generates a child subcomponent for CodeScannerFragment.Default under
     * CodeScanFragmentScope. Its CodeScannerFragmentModule can therefore use any binding visible
     * in this graph.
     */
    @ContributesAndroidInjector(modules = [CodeScannerFragmentModule::class])
    @CodeScanFragmentScope
    abstract fun contributeCodeScannerFragment(): CodeScannerFragment.Default
}
