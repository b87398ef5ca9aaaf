/*
 * Supplies the two pages of the marking scanner pager. Position 0 comes from the injected factory,
 * and position 1 is a CodeScannerFragment in the code scanner mode mapped from the marking mode.
 * instantiateItem records both pages whether they are new or restored from saved state, so
 * continueScan can reach the scanner page directly; until page 1 exists it does nothing.
 */
package com.evdano.mobile.pos.view.main.markingScanner.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evdano.mobile.feature_scanner.CodeScannerMode
import com.evdano.mobile.pos.common.marking.mapToCodeScannerMode
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerContainer
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerView
import com.evdano.mobile.pos.view.main.markingScanner.IMarkingPageFragmentFactory
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode

/**
 * Pages 0 and 1; getItem treats any position other than 0 as the scanner page.
 */
const val PAGE_COUNT = 2

class MarkingScannerPagerAdapter(
    fm: FragmentManager,
    markingScannerMode: MarkingScannerMode,
    private val fragmentFactory: IMarkingPageFragmentFactory,
) : FragmentStatePagerAdapter(fm), CodeScannerContainer {

    private val codeScannerMode: CodeScannerMode = mapToCodeScannerMode(markingScannerMode)
    private var stubFragment: Fragment? = null
    private var scannerFragment: CodeScannerView? = null

    /**
     * FragmentStatePagerAdapter calls getItem only when no saved fragment exists for the position,
     * which is why the references are taken in instantiateItem instead.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> fragmentFactory.createScannerFragment()
            else -> CodeScannerFragment.Default.newInstance(codeScannerMode, false, false)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        return when (position) {
            0 -> fragment.also { stubFragment = it }
            // The page-1 fragment is cast to CodeScannerView; a fragment not implementing it would
            // throw ClassCastException here.
            1 -> fragment.also { scannerFragment = it as CodeScannerView }
            else -> fragment
        }
    }

    override fun continueScan() {
        scannerFragment?.continueScan()
    }

    override fun getCount(): Int = PAGE_COUNT
}
