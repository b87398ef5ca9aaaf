/*
 * Supplies the three sale tabs to a pager: catalog root, code scanner and catalog search, created
 * by position. Only the current tab is resumed. The adapter remembers the scanner page when it is
 * instantiated, so continueScan requests to the container reach it.
 */
package com.evdano.mobile.pos.view.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evdano.mobile.pos.view.main.catalogroot.CatalogRootFragment
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerContainer
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerView
import com.evdano.mobile.pos.view.main.positionSearch.CatalogSearchFragment
import com.evdano.mobile.pos.view.main.sale.ISalePageFragmentFactory

class SaleTabsAdapter(
    fragmentManager: FragmentManager,
    private val salePageFragmentFactory: ISalePageFragmentFactory
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
        CodeScannerContainer {

    private var codeScannerFragment: CodeScannerView? = null

    /**
     * Position 0 gives the catalog root, 1 the factory-made scanner and 2 search. Any other
     * position throws, which matches PAGE_COUNT of 3.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CatalogRootFragment()
            1 -> salePageFragmentFactory.createScannerFragment()
            2 -> CatalogSearchFragment()
            else -> throw IllegalArgumentException()
        }
    }

    override fun getCount():Int = PAGE_COUNT

    /**
     * super.instantiateItem may return a restored fragment without calling getItem, so the scanner
     * is captured here rather than in getItem. The cast throws if the factory's fragment does not
     * implement CodeScannerView.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (position == 1) {
            codeScannerFragment = fragment as CodeScannerView
        }
        return fragment
    }

    /**
     * Does nothing until the scanner page has been instantiated.
     */
    override fun continueScan() {
        codeScannerFragment?.continueScan()
    }

    companion object {
        private const val PAGE_COUNT = 3
    }
}
