/*
 * Provides the create-product screen with an ICodeScannerNavigator that opens a code scanner
 * through the Navigation component, scoped to CreateProductFragmentScope. The navigator holds the
 * module configuration and picks the destination each time it opens.
 */
package com.evdano.mobile.pos.di.module.fragment.createproduct

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.Navigation

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.feature_scanner.CodeScannerMode
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.di.CreateProductFragmentScope
import com.evdano.mobile.pos.view.creation.product.ICodeScannerNavigator

import dagger.Module
import dagger.Provides

@Module
class CreateProductScannerNavigatorModule {
    @Provides
    @CreateProductFragmentScope
    fun getScanNavigator(configuration: ModuleConfiguration): ICodeScannerNavigator {
        // The anonymous object captures configuration, so the debug toggle is read on every
        // openScan call rather than once at provision time.
        return object : ICodeScannerNavigator {
            override fun openScan(requireView: View) {
                // The debug toggle swaps the camera scanner for text input of the barcode
                if (configuration.debugToggles.isTextBarcodeInputEnabled) {
                    // findNavController throws IllegalStateException if the view is not inside a
                    // navigation host; both branches pass the same CREATE_PRODUCT mode and differ
                    // only in the destination action.
                    Navigation.findNavController(requireView).navigate(
                        R.id.action_create_to_mock_code_scanner,
                        bundleOf("codeScannerMode" to CodeScannerMode.CREATE_PRODUCT)
                    )
                } else {
                    Navigation.findNavController(requireView).navigate(
                        R.id.action_create_to_code_scanner,
                        bundleOf("codeScannerMode" to CodeScannerMode.CREATE_PRODUCT)
                    )
                }
            }
        }
    }
}
