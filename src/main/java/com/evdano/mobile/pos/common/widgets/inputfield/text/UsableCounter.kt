/*
 * Counts reentrant calls to use; the returned action runs after the count drops back.
 */
package com.evdano.mobile.pos.common.widgets.inputfield.text

internal class UsableCounter {

    private var count = 0

    fun use(lambda: (Int) -> (() -> Unit)) {
        try {
            lambda(++count)
        } finally {
            count--
        }.also { it.invoke() }
    }
}
