/*
 * Provides the page factory for the sale position scanner. Each call returns a text input page or
 * a hardware scanner stub, depending on a debug toggle.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.di.SalePositionScannerFragmentScope
import com.evdano.mobile.pos.view.main.codeScanner.textinput.MarkingSimpleInputFragment
import com.evdano.mobile.pos.view.main.markingScanner.HardwareScannerStubFragment
import com.evdano.mobile.pos.view.main.markingScanner.IMarkingPageFragmentFactory
import dagger.Module
import dagger.Provides

@Module
class SalePositionScannerFactoryModule {

    /**
     * There is one factory per SalePositionScannerFragmentScope instance. It holds the
     * configuration and reads the toggle on each invocation.
     */
    @Provides
    @SalePositionScannerFragmentScope
    fun markingPageFragmentFactory(configuration: ModuleConfiguration): IMarkingPageFragmentFactory {
        return IMarkingPageFragmentFactory {
            when {
                // An enabled text barcode toggle yields MarkingSimpleInputFragment. Any other
                // state yields HardwareScannerStubFragment.
                configuration.debugToggles.isTextBarcodeInputEnabled -> MarkingSimpleInputFragment()
                else -> HardwareScannerStubFragment()
            }
        }
    }
}
