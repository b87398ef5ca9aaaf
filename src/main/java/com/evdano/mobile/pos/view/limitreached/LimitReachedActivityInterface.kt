/*
 * Callback the limit-reached fragment uses to ask its host to close.
 */
package com.evdano.mobile.pos.view.limitreached

import com.evdano.mobile.pos.common.BaseFragmentInterface

interface LimitReachedActivityInterface: BaseFragmentInterface {
    fun closeScreen()
}
