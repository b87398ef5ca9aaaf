/*
 * Replaces the camera view of the main scanner screen with a text field and an Enter button, so
 * typed codes go through the inherited processScannedCode like scanned ones. Unlike the default
 * variant, it overrides no result or closing logic, only how snack views are shown.
 */
package com.evdano.mobile.pos.view.main.codeScanner.textinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.pos.databinding.FragmentSimpleInputMarkingCodeBinding
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar

class MockCodeScannerMainFragment : CodeScannerFragment.Main() {

    /**
     * Throws ClassCastException if the base class's testBinding is of another binding type.
     */
    private val tBinding get() = testBinding as FragmentSimpleInputMarkingCodeBinding

    override fun inflateTestLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentSimpleInputMarkingCodeBinding {
        return FragmentSimpleInputMarkingCodeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tBinding.bEnter.setOnClickListener { processScannedCode(tBinding.etInput.editableText.toString()) }

        bindViewModelEvents()

    }

    /**
     * Attaches the snack view to this layout's root for LENGTH_LONG and continues scanning after
     * dismissal. Each call overwrites mSnackbar.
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
