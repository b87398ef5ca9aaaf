/*
 * Declares a single-method factory that the sale page uses to create its scanner fragment.
 */
package com.evdano.mobile.pos.view.main.sale

import androidx.fragment.app.Fragment

fun interface ISalePageFragmentFactory {
    fun createScannerFragment(): Fragment
}
