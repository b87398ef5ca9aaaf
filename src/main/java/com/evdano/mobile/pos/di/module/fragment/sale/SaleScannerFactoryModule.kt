/*
 * Supplies the sale screen's page factory, which decides which scanner fragment a sale tab shows.
 * The debug toggle is checked each time a page is created, so a toggle change affects only pages
 * created afterwards.
 */
package com.evdano.mobile.pos.di.module.fragment.sale

import androidx.fragment.app.Fragment

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.feature_scanner.CodeScannerMode
import com.evdano.mobile.pos.di.SaleFragmentScope
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.pos.view.main.codeScanner.textinput.MockCodeScannerDefaultFragment
import com.evdano.mobile.pos.view.main.sale.ISalePageFragmentFactory

import dagger.Module
import dagger.Provides

@Module
abstract class SaleScannerFactoryModule {

    companion object {
        // The debug toggle replaces the camera scanner with a text input fragment
        @Provides
        @SaleFragmentScope
        fun salePageFragmentFactory(configuration: ModuleConfiguration): ISalePageFragmentFactory {
            // The lambda implements the single-method factory interface, and configuration is read
            // inside it, at each page creation rather than once at provision.
            return ISalePageFragmentFactory {
                if (configuration.debugToggles.isTextBarcodeInputEnabled)
                    // Both branches are cast to Fragment so the lambda has one common return type.
                    MockCodeScannerDefaultFragment() as Fragment
                else
                    CodeScannerFragment.Default.newInstance(CodeScannerMode.COMMON, true, true) as Fragment
            }
        }
    }
}
