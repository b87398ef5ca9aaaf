/*
 * Supplies the default code scanner screen's dependencies. Its view model factory goes into the
 * class-keyed factory map, the scan mode is read from the fragment's arguments, and a relay is
 * declared as optional.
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

@Module
abstract class CodeScannerFragmentModule {

    @ViewModelKey(CodeScannerViewModel.Default::class)
    @CodeScanFragmentScope
    @Binds
    @IntoMap
    abstract fun bindVMFactory(codeScannerVmFactory: CodeScannerViewModel.Default.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * Lets consumers inject an Optional CodeScannerRelay under the ScannerInternal qualifier, and
     * it is present only when another module in the graph binds that key.
     */
    @BindsOptionalOf
    @ScannerInternal
    abstract fun bindRelay(): CodeScannerRelay

    companion object {
        /**
         * Reads the serialized mode stored under codeScannerMode; if the key is absent, the null
         * value fails the non-null cast and throws.
         */
        @Provides
        @CodeScanFragmentScope
        @CodeScanMode
        fun assortmentIndex(fragment: CodeScannerFragment.Default): CodeScannerMode =
            fragment.requireArguments().getSerializable("codeScannerMode") as CodeScannerMode
    }
}
