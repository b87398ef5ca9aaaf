/*
 * Declares a single continueScan callback that an implementing class must provide.
 */
package com.evdano.mobile.pos.view.main.codeScanner

interface CodeScannerContainer {
    fun continueScan()
}
