/*
 * Lets fragments and dialog fragments get their host as MainActivity; the cast throws if any other
 * activity hosts them.
 */
package com.evdano.mobile.pos.common

import androidx.viewbinding.ViewBinding

import com.evdano.mobile.mvibase.BaseDialogFragment
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.MainActivity

fun <T : ViewBinding> BaseFragment<T>.requireMainActivity() = requireActivity() as MainActivity
fun <T : ViewBinding> BaseDialogFragment<T>.requireMainActivity() = requireActivity() as MainActivity
