/*
 * Lets a fragment receive key events for the given codes from its host BaseActivity. When the host
 * is another activity, the fragment gets an empty flow.
 */
package com.evdano.mobile.pos.common.keylistener

import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.common.BaseActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

fun BaseFragment<*>.observeKeyEvents(
    keyCodes: Set<Int>
): Flow<KeyboardEvent> {
    return (requireActivity() as? BaseActivity)?.observeKeyEvents(keyCodes) ?: emptyFlow()
}
