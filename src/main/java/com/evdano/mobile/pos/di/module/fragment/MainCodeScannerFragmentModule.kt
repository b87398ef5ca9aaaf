/*
 * Configures the main code scanner fragment's graph. It reads the scan mode from the fragment's
 * arguments and registers the Main view model's assisted factory in the view model factory map. It
 * also declares an optional relay that other modules may or may not bind.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.feature_scanner.CodeScannerMode
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.CodeScanFragmentScope
import com.evdano.mobile.pos.di.CodeScanMode
import com.evdano.mobile.pos.di.ScannerInternal
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerRelay
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerViewModel

import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
abstract class MainCodeScannerFragmentModule {

    companion object {

        @CodeScanFragmentScope
        @Provides
        @CodeScanMode
        fun assortmentIndex(
            fragment: CodeScannerFragment.Main
        ): CodeScannerMode {
            // requireArguments throws if the fragment was created without arguments, and the cast
            // throws if "codeScannerMode" is missing or holds another type.
            return fragment.requireArguments().getSerializable("codeScannerMode") as CodeScannerMode
        }
    }

    @ViewModelKey(CodeScannerViewModel.Main::class)
    @CodeScanFragmentScope
    @Binds
    @IntoMap
    abstract fun bindVMFactory(f: CodeScannerViewModel.Main.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @BindsOptionalOf
    @ScannerInternal
    abstract fun bindRelay(): CodeScannerRelay
}
