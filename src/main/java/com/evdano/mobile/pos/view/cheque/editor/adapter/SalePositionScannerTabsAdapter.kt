/*
 * Supplies a two-page ViewPager2 with scanner fragments for a sale position. Page 0 comes from the
 * injected factory, and page 1 is a CodeScannerFragment in MARKING_EDIT_POSITION mode. Pages are
 * built on demand from a map of position to builder, and the map's size is the page count.
 */
package com.evdano.mobile.pos.view.cheque.editor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evdano.mobile.feature_scanner.CodeScannerMode
import com.evdano.mobile.pos.view.cheque.editor.data.PositionTrackingCodeScannerMode
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.pos.view.main.markingScanner.IMarkingPageFragmentFactory

class SalePositionScannerTabsAdapter(
        parent: Fragment,
        mode: PositionTrackingCodeScannerMode,
        private val stubFragmentFactory: IMarkingPageFragmentFactory
) : FragmentStateAdapter(parent) {

    /**
     * FragmentStateAdapter adds its pages to the parent's child fragment manager, so continueScan
     * can reach them through it.
     */
    private val fragmentManager: FragmentManager = parent.childFragmentManager

    private val fragments: Map<Int, () -> Fragment> = mapOf(
            0 to { stubFragmentFactory.createScannerFragment() },
            1 to {
                when (mode) {
                    PositionTrackingCodeScannerMode.ADD_CODE, PositionTrackingCodeScannerMode.DELETE_CODE -> {
                        CodeScannerFragment.Default.newInstance(CodeScannerMode.MARKING_EDIT_POSITION, true, false)
                    }
                }
            }
    )

    /**
     * Each call builds a fresh fragment. The !! throws for any position other than 0 or 1.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]!!()

    fun continueScan() {
        fragmentManager.fragments.asSequence()
                .mapNotNull { it as? CodeScannerFragment }
                .forEach { it.continueScan() }
    }

    override fun getItemCount(): Int = fragments.size
}
