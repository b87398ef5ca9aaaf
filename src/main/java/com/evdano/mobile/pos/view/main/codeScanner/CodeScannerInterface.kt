/*
 * Lets a hosting activity receive a barcode whose several matches need a choice from a list.
 */
package com.evdano.mobile.pos.view.main.codeScanner

import com.evdano.mobile.pos.common.BaseFragmentInterface

interface CodeScannerInterface : BaseFragmentInterface {
    fun onAssortmentListFind(barcode: String)
}
