/*
 * Supplies the factory that picks the page fragment for the marking scan screen. A debug toggle in
 * ModuleConfiguration makes the choice.
 */
package com.evdano.mobile.pos.di.module.fragment.mainmarkingscanner

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.di.MarkScanAssortmentFragmentScope
import com.evdano.mobile.pos.view.main.codeScanner.textinput.MarkingSimpleInputFragment
import com.evdano.mobile.pos.view.main.markingScanner.HardwareScannerStubFragment
import com.evdano.mobile.pos.view.main.markingScanner.IMarkingPageFragmentFactory
import dagger.Module
import dagger.Provides

@Module
class MainMarkingScannerFactoryModule {

    /**
     * There is one factory per MarkScanAssortmentFragmentScope instance. The lambda keeps the
     * configuration and reads the toggle on every call, not once when Dagger provides it.
     */
    @MarkScanAssortmentFragmentScope
    @Provides
    fun markingPageFragmentFactory(configuration: ModuleConfiguration) =
        IMarkingPageFragmentFactory {
            when {
                // With text barcode input enabled, each call returns a new manual text entry page.
                // Otherwise each call returns a new HardwareScannerStubFragment.
                configuration.debugToggles.isTextBarcodeInputEnabled -> {
                    MarkingSimpleInputFragment()
                }
                else -> HardwareScannerStubFragment()
            }
        }
}
