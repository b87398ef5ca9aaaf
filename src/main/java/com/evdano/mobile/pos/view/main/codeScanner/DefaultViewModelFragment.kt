/*
 * Returns the fragment it was built with on every call, acting as a fixed Fragment producer.
 */
package com.evdano.mobile.pos.view.main.codeScanner

import androidx.fragment.app.Fragment

class DefaultViewModelFragment(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
