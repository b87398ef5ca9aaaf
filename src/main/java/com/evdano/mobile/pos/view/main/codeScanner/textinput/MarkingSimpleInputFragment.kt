/*
 * Gives a text field and an Enter button that hand a typed code to a scanner screen in the same
 * fragment manager. A click passes the field text, unchanged, to processScannedCode of the first
 * CodeScannerFragment among the parent manager's fragments.
 */
package com.evdano.mobile.pos.view.main.codeScanner.textinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.evdano.mobile.pos.databinding.FragmentSimpleInputMarkingCodeBinding
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment

class MarkingSimpleInputFragment : Fragment() {

    private lateinit var binding: FragmentSimpleInputMarkingCodeBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSimpleInputMarkingCodeBinding.inflate(inflater, container, false)
        binding.bEnter.setOnClickListener { processMarkingCode(binding.etInput.editableText.toString()) }
        return binding.root
    }

    /**
     * If no CodeScannerFragment is attached to the parent fragment manager, the typed text is
     * dropped without any message.
     */
    private fun processMarkingCode(result: String) {
        parentFragmentManager.fragments.firstOrNull { it is CodeScannerFragment }?.apply {
            (this as CodeScannerFragment).processScannedCode(result)
        }
    }
}
