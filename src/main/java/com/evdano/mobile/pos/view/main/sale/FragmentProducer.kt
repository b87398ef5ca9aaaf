/*
 * Function object returning the same fragment instance on every call.
 */
package com.evdano.mobile.pos.view.main.sale

import androidx.fragment.app.Fragment

class FragmentProducer<T : Fragment>(private val fragment: T) : () -> T {
    override fun invoke(): T = fragment
}
