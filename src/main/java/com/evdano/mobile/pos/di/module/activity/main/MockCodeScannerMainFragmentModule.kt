/*
 * Mirrors the default mock scanner module for MockCodeScannerMainFragment, binding the Main
 * scanner view model's factory in place of the Default one, alongside the same optional relay and
 * argument-based scanner mode.
 */
package com.evdano.mobile.pos.di.module.activity.main

import androidx.lifecycle.ViewModel

import com.evdano.mobile.feature_scanner.CodeScannerMode
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.CodeScanMode
import com.evdano.mobile.pos.di.MockCodeScanFragmentScope
import com.evdano.mobile.pos.di.ScannerInternal
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerRelay
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerViewModel
import com.evdano.mobile.pos.view.main.codeScanner.textinput.MockCodeScannerMainFragment

import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class MockCodeScannerMainFragmentModule {

    /**
     * Because the key is CodeScannerViewModel.Main, this entry must not also be bound under that
     * key in any ancestor component, or Dagger reports a duplicate.
     */
    @MockCodeScanFragmentScope
    @ViewModelKey(CodeScannerViewModel.Main::class)
    @Binds
    @IntoMap
    abstract fun bindVMFactory(factory: CodeScannerViewModel.Main.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * The Optional is empty unless a ScannerInternal CodeScannerRelay is bound somewhere in the
     * graph.
     */
    @BindsOptionalOf
    @ScannerInternal
    abstract fun scannerEventRelay(): CodeScannerRelay

    companion object {
        @Provides
        @CodeScanMode
        @MockCodeScanFragmentScope
        fun assortmentIndex(fragment: MockCodeScannerMainFragment): CodeScannerMode {
            // For example, a bundle that lacks "codeScannerMode" gives null, the cast throws, and
            // COMMON is returned.
            return try {
                fragment.requireArguments().getSerializable("codeScannerMode") as CodeScannerMode
            } catch (e: Exception) {
                CodeScannerMode.COMMON
            }
        }
    }
}
