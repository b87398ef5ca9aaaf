package com.evdano.mobile.pos.view.main.markingScanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.databinding.FragmentHardwareScannerStubBinding

/**
 * Scanner page shown when codes come from the device's hardware scanner: the screen's key listener
 * reads them, so the page only tells the cashier to scan.
 */
class HardwareScannerStubFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHardwareScannerStubBinding.inflate(inflater, container, false)
        binding.textView5.setText(R.string.hardware_scanner_stub_hint)
        return binding.root
    }
}
