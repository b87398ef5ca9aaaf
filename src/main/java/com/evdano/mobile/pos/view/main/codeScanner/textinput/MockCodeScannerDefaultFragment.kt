/*
 * Replaces the camera view of the default scanner screen with a text field, so a code confirmed
 * with Enter goes through the inherited processScannedCode path like a scanned one. closeScreen
 * returns the barcode to the previous screen as a fragment result. Each snackbar tells mScanner to
 * continue scanning when it is dismissed. mSnackbar is shared state that each show call
 * overwrites.
 */
package com.evdano.mobile.pos.view.main.codeScanner.textinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.formatters.BarcodeFormatter
import com.evdano.mobile.pos.databinding.FragmentSimpleInputMarkingCodeBinding
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar

class MockCodeScannerDefaultFragment : CodeScannerFragment.Default() {

    /**
     * Cast of the base class's testBinding, which throws ClassCastException if that binding is of
     * another type.
     */
    private val tBinding get() = testBinding as FragmentSimpleInputMarkingCodeBinding

    override fun inflateTestLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSimpleInputMarkingCodeBinding {
        return FragmentSimpleInputMarkingCodeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tBinding.bEnter.setOnClickListener { processScannedCode(tBinding.etInput.editableText.toString()) }

        bindViewModelEvents()
    }

    override fun closeScreen(barcode: String) {
        // Acts only while this screen is the current navigation destination and is resumed.
        // Otherwise nothing is delivered, so a late or repeated call cannot pop some other
        // destination off the back stack.
        if (this.findNavController().currentDestination?.id == R.id.nav_mock_code_scanner) {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return
            }

            // The result is set before popping, with the key codeScannerKey and the barcode under
            // barcodeResult, so a listener for that key on the screen below receives it.
            setFragmentResult(
                "codeScannerKey",
                bundleOf("barcodeResult" to barcode)
            )
            this.findNavController().popBackStack()
        }
    }

    override fun showCreateProductSnackbar(barcode: String) {
        val barcodeSnackbar =
            layoutInflater.inflate(R.layout.snackbar_barcode_result, null)
                .apply {
                    // Only the displayed text uses prettyFormat; closeScreen still receives the
                    // raw barcode.
                    findViewById<TextView>(R.id.barcode).apply {
                        text = BarcodeFormatter.prettyFormat(barcode)
                    }
                    findViewById<Button>(R.id.btn_submit).apply {
                        setOnClickListener {
                            mSnackbar?.dismiss()
                            closeScreen(barcode)
                        }
                    }
                    findViewById<Button>(R.id.btn_cancel).apply {
                        isEnabled = true
                        setOnClickListener {
                            // Disabled before dismissing, so a second tap during the dismiss
                            // animation is ignored.
                            isEnabled = false
                            mSnackbar!!.dismiss()
                        }
                    }
                }

        // LENGTH_INDEFINITE keeps the prompt up until it is dismissed, for example by Submit or
        // Cancel. Either way, the callback below resumes scanning.
        mSnackbar = CustomLayoutSnackbar.make(
            tBinding.root,
            Snackbar.LENGTH_INDEFINITE,
            barcodeSnackbar
        )
        mSnackbar
            ?.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    if (mScanner != null) {
                        mScanner?.continueScan()
                    }
                    super.onDismissed(transientBottomBar, event)
                }
            })
        mSnackbar?.show()
    }

    /**
     * Shows the given view for LENGTH_LONG, then resumes scanning once it is dismissed, whether by
     * timeout or otherwise.
     */
    override fun showSnackView(snackView: View) {
        mSnackbar = CustomLayoutSnackbar.make(
            tBinding.root,
            Snackbar.LENGTH_LONG,
            snackView
        )
        mSnackbar
            ?.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    mScanner?.continueScan()
                }
            })
        mSnackbar?.show()
    }
}
