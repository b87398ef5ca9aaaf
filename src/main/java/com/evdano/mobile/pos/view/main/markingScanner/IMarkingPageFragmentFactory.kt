/*
 * Lambda-friendly factory that returns the Fragment used as the scanner page.
 */
package com.evdano.mobile.pos.view.main.markingScanner

import androidx.fragment.app.Fragment

fun interface IMarkingPageFragmentFactory {
    fun createScannerFragment(): Fragment
}
