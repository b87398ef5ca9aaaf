/*
 * Provides the marking page factory used inside MarkScanAssortmentFragmentScope. A configuration
 * debug toggle decides which fragment each call produces.
 */
package com.evdano.mobile.pos.di.module.fragment.markingscanner

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.di.MarkScanAssortmentFragmentScope
import com.evdano.mobile.pos.view.main.codeScanner.textinput.MarkingSimpleInputFragment
import com.evdano.mobile.pos.view.main.markingScanner.HardwareScannerStubFragment
import com.evdano.mobile.pos.view.main.markingScanner.IMarkingPageFragmentFactory
import dagger.Module
import dagger.Provides

@Module
class MarkingScannerFactoryModule {

    /**
     * One lambda is kept per scope instance. Because the toggle is checked inside the lambda, a
     * change in configuration affects later pages.
     */
    @MarkScanAssortmentFragmentScope
    @Provides
    fun markingPageFragmentFactory(configuration: ModuleConfiguration) =
        IMarkingPageFragmentFactory {
            when {
                // The text input page is built when isTextBarcodeInputEnabled is true. Otherwise
                // the hardware scanner stub is built, new on every call.
                configuration.debugToggles.isTextBarcodeInputEnabled -> {
                    MarkingSimpleInputFragment()
                }
                else -> HardwareScannerStubFragment()
            }
        }
}
